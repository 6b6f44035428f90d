package unnamed;

import java.util.Objects;

/** Stand-in: Media3's MediaMetadata (what the player knows about the media; the title is what the app reads). */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());
    public final CharSequence title;

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
    }

    public MediaMetadataBuilder buildUpon() {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.title = title;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaMetadata && Objects.equals(title, ((MediaMetadata) obj).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
