package unnamed;

/** Stand-in for the bring-into-view animation a frame belongs to (no members are called). */
public final class Request {
}
