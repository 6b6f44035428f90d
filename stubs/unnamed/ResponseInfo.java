package unnamed;

/** Stand-in: Media3's LoadEventInfo, handed through to a DeliveryListener unread. */
public final class ResponseInfo {
}
