/*
 * Decodes one image from a native buffer read in big-endian order: width, height and a byte count
 * as 4-byte ints, that many pixel bytes, then an 8-byte timestamp, 20 + len bytes in all. An image
 * with 4 pixel bytes takes 24 bytes. lift and liftBuffer only cast the default result, so a value
 * that is not a RustImage throws ClassCastException.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import unnamed.RustImage;

/**
 * Reads a single RustImage with the same layout as one list item in ImageListConverter.
 */
public final class ImageConverter implements FfiConverter {
    public static final ImageConverter INSTANCE = new ImageConverter();

    @Override
    public final Object lift(RustBuffer.ByValue buf) {
        return (RustImage) FfiConverter.super.lift(buf);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buf) {
        return (RustImage) FfiConverter.super.liftBuffer(buf);
    }

    /**
     * The fields must be read in exactly this order, because each read advances the buffer's
     * position.
     */
    @Override
    public final Object read(ByteBuffer buf) {
        int width = buf.getInt();
        int height = buf.getInt();
        // A negative length throws NegativeArraySizeException; too few bytes left throws
        // BufferUnderflowException.
        int len = buf.getInt();
        byte[] pixels = new byte[len];
        buf.get(pixels);
        // The timestamp comes after the variable-length pixels, so it can only be read after them.
        long timestampUs = buf.getLong();
        // The image is created only after every read succeeds, so a failed read never leaves a
        // partly filled image.
        RustImage image = new RustImage();
        image.width = width;
        image.height = height;
        image.pixels = pixels;
        image.timestampUs = timestampUs;
        return image;
    }
}
