package unnamed;

/** Stand-in: Media3's AudioAttributes, here only its usage. */
public final class AudioSettings {
    public final int usage;

    public AudioSettings(int usage) {
        this.usage = usage;
    }
}
