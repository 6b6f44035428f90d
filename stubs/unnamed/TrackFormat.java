package unnamed;

/** Stand-in: Media3's Format: the facts of one track that the app and the renderers read. */
public final class TrackFormat {
    public String sampleMimeType;
    public String codecs;
    public int bitrate = -1;
    public float frameRate = -1f;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int cryptoType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
