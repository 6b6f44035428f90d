/*
 * Mirrors the native buffer struct for JNA, which lays out the fields in the FieldOrder given.
 * ByValue lets native calls pass and return the struct by value. asByteBuffer gives the converters
 * their view of the bytes.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * A byte buffer owned by the Rust side: capacity, length and data pointer, passed by value.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final RustBufferFreer Companion = new RustBufferFreer();
    public long capacity;
    public long len;
    public Pointer data;

    /**
     * The bytes as a big-endian view; null when there is no data pointer.
     */
    public final ByteBuffer asByteBuffer() {
        if (this.data == null) {
            return null;
        }
        // Maps len bytes from offset zero. The big-endian order set here is the order the
        // converters' getInt and getLong calls read in.
        return this.data.getByteBuffer(0L, this.len).order(ByteOrder.BIG_ENDIAN);
    }

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }
}
