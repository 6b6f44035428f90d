package unnamed;

/** Stand-in: Media3's MediaLoadData, handed through to a DeliveryListener unread. */
public final class SessionData {
}
