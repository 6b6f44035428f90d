/*
 * Decodes a 4-byte count followed by that many image records, each in the same layout
 * ImageConverter reads. The list keeps the order of the buffer. A list of two images with 4 and 0
 * pixel bytes takes 4 + 24 + 20 = 48 bytes. lift and liftBuffer only cast the default result to a
 * list.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.RustImage;

/**
 * Reads a length-prefixed list of RustImage records from a Rust buffer. The field order in read
 * must match the writer exactly, or every later field shifts.
 */
public final class ImageListConverter implements FfiConverter {
    public static final ImageListConverter INSTANCE = new ImageListConverter();

    @Override
    public final Object lift(RustBuffer.ByValue buf) {
        return (List<RustImage>) FfiConverter.super.lift(buf);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buf) {
        return (List<RustImage>) FfiConverter.super.liftBuffer(buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw; zero yields an empty list.
        int count = buf.getInt();
        // The count is used as the starting capacity, so the list does not grow while it is
        // filled.
        List images = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int width = buf.getInt();
            int height = buf.getInt();
            int len = buf.getInt();
            // The pixel count is read per item, so each image can have a different size.
            byte[] pixels = new byte[len];
            buf.get(pixels);
            // Each item takes 20 + len bytes; 16 pixel bytes make 36.
            long timestampUs = buf.getLong();
            RustImage image = new RustImage();
            image.width = width;
            image.height = height;
            image.pixels = pixels;
            image.timestampUs = timestampUs;
            // Images are appended in buffer order, so index i of the list is the i-th record
            // written.
            images.add(image);
        }
        return images;
    }
}
