package unnamed;

/** Stand-in: the Encoder that collects into a Buffer, with its chunk size (ByteEncoder's sink). */
public final class BufferSink implements Encoder {
    public final int chunkSize;
    public final Buffer buffer;

    public BufferSink(int chunkSize, Buffer buffer) {
        this.chunkSize = chunkSize;
        this.buffer = buffer;
    }
}
