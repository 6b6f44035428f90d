package unnamed;

/**
 * Stand-in: a holder of library defaults. initialValue is the starting value of the velocityVector of
 * VelocityTracker; METADATA_DECODER_FACTORY is Media3's MetadataDecoderFactory.DEFAULT, here for ID3
 * ("application/id3") only.
 */
public final class SharedDefaults {
    public static final Object initialValue = new Object();
    public static final SharedDefaults METADATA_DECODER_FACTORY = new SharedDefaults();

    /**
     * Media3's default factory also decodes EMSG, ICY, SCTE-35 and other formats.
     */
    public boolean supportsFormat(TrackFormat format) {
        return "application/id3".equals(format.sampleMimeType);
    }

    public MetadataDecoder createDecoder(TrackFormat format) {
        if (!supportsFormat(format)) throw new IllegalArgumentException("No decoder for " + format.sampleMimeType);
        return new Id3Decoder();
    }

    private SharedDefaults() {
    }
}
