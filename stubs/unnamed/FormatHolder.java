package unnamed;

/** Stand-in: Media3's FormatHolder: the format a sample stream hands over when it changes. */
public final class FormatHolder {
    public Object format;

    public void clear() {
        format = null;
    }
}
