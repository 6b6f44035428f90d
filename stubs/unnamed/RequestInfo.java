package unnamed;

/** Stand-in: Media3's MediaSourceEventListener.EventDispatcher as FailureDelivery reads it: the window index and the media period it reports for. */
public final class RequestInfo {
    public final int index;
    public final Object source;

    public RequestInfo(int index, Object source) {
        this.index = index;
        this.source = source;
    }
}
