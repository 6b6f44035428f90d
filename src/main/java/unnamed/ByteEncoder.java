/*
 * Implementers supply encodeTo. compress runs it in default mode into a fresh buffer through a
 * sink and wraps the finished bytes.
 */
package unnamed;

public interface ByteEncoder {
    default Encoded compress(byte[] input, int offset, int length) {
        Buffer buffer = Buffers.create();
        BufferSink sink = new BufferSink(20, buffer);
        this.encodeTo(input, offset, length, Mode.DEFAULT, sink);
        return new EncodedResult(buffer.finish());
    }

    default void reset() {
    }

    void encodeTo(byte[] input, int offset, int length, Mode mode, Encoder out);
}
