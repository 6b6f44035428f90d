/*
 * Receives extracted track data: a format, an optional duration, sample bytes read from a
 * ByteReader or copied from ParsableBytes, and per-sample commit metadata. The default methods
 * forward to readData and writeData, and setDuration does nothing unless overridden.
 */
package unnamed;

public interface ExtractorOutput {

    int readData(ByteReader input, int length, boolean allowEndOfInput);

    void writeData(ParsableBytes byteData, int length, int offset);

    /**
     * Takes length before data, the reverse of writeData, and always writes from offset 0.
     */
    default void writeSample(int length, ParsableBytes byteData) {
        writeData(byteData, length, 0);
    }

    void commitSample(long presentationTimeNs, int cryptoFlags, int sampleSize, int offset, CryptoData encryptionData);

    default int readFrom(ByteReader input, int length, boolean allowEndOfInput) {
        return readData(input, length, allowEndOfInput);
    }

    void setFormat(TrackFormat format);

    default void setDuration(long durationUs) {}

}
