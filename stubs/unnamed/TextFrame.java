package unnamed;

import java.util.Objects;

/** Stand-in: Media3's TextInformationFrame (T*** frames); TIT2 is the title. */
public final class TextFrame extends MetadataFrame {
    public final String value;

    public TextFrame(String id, String value) {
        super(id);
        this.value = value;
    }

    @Override
    public void populateMediaMetadata(MediaMetadataBuilder builder) {
        // Only TIT2 maps here; Media3 also maps artist, album and others.
        if (id.equals("TIT2")) builder.title = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TextFrame && id.equals(((TextFrame) obj).id) && Objects.equals(value, ((TextFrame) obj).value);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Objects.hashCode(value);
    }
}
