package unnamed;

/** Stand-in: Media3's MediaMetadata.Builder. */
public final class MediaMetadataBuilder {
    public CharSequence title;
}
