package unnamed;

/** Stand-in: Media3's MediaItem.RequestMetadata (nothing requested). */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();
}
