package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import unnamed.RustImage;

/**
 * Reads a single RustImage with the same layout as one list item in ImageListConverter.
 */
public final class ImageConverter implements FfiConverter {
    public static final ImageConverter INSTANCE = new ImageConverter();

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (RustImage) FfiConverter.super.lift(value);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buffer_) {
        return (RustImage) FfiConverter.super.liftBuffer(buffer_);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int width = buf.getInt();
        int height = buf.getInt();
        // A negative length throws NegativeArraySizeException; too few bytes left throws
        // BufferUnderflowException.
        int len = buf.getInt();
        byte[] pixels_mem = new byte[len];
        buf.get(pixels_mem);
        byte[] pixels = pixels_mem;
        // The timestamp comes after the variable-length pixels, so it can only be read after them.
        long timestamp_us = buf.getLong();
        RustImage rustImage = new RustImage();
        rustImage.width = width;
        rustImage.height = height;
        rustImage.pixels = pixels;
        rustImage.timestampUs = timestamp_us;
        return rustImage;
    }
}
