/*
 * Reads an image that may be absent. A zero flag byte gives null, and any other flag is followed
 * by the same record ImageConverter reads. lift and liftBuffer cast the default result to
 * RustImage, and a null result passes that cast.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import unnamed.RustImage;

public final class OptionalImageConverter implements FfiConverter {
  public static final OptionalImageConverter INSTANCE = new OptionalImageConverter();

  @Override
  public final Object read(ByteBuffer buf) {
    // After a nonzero flag come width, height and data length (4 bytes each), the data, then an
    // 8-byte timestamp. Read order must match the writer; a 2-byte image takes 1+4+4+4+2+8 = 23
    // bytes.
    byte flag = buf.get();
    RustImage image;
    // Only a zero flag means absent; every other byte value, including a negative one, reads an
    // image.
    if (flag == 0) {
      image = null;
    } else {
      int width = buf.getInt();
      int height = buf.getInt();
      byte[] data = new byte[buf.getInt()];
      buf.get(data);
      long timestampUs = buf.getLong();
      image = new RustImage();
      image.width = width;
      image.height = height;
      image.pixels = data;
      image.timestampUs = timestampUs;
    }

    // The image is built only after every field has been read, so a read that throws returns
    // nothing partial.
    return image;
  }

  @Override
  public final Object lift(RustBuffer.ByValue buf) {
    return (RustImage) FfiConverter.super.lift(buf);
  }

  @Override
  public final Object liftBuffer(RustBuffer.ByValue buf) {
    return (RustImage) FfiConverter.super.liftBuffer(buf);
  }
}
