/*
 * Decodes one MediaMetadata record from a byte buffer. read takes its values in a fixed sequence:
 * an 8-byte duration, two 4-byte dimensions, an 8-byte frame rate, a length-prefixed UTF-8 codec
 * string, a flag byte, three 4-byte ints, then two more flag bytes. That totals 43 bytes plus the
 * codec length. lift and liftBuffer use FfiConverter's defaults and cast the result to
 * MediaMetadata.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

public final class MetadataConverter implements FfiConverter {
    public static final MetadataConverter INSTANCE = new MetadataConverter();

    @Override
    public final Object lift(RustBuffer.ByValue buf) {
        return (MediaMetadata) FfiConverter.super.lift(buf);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buf) {
        return (MediaMetadata) FfiConverter.super.liftBuffer(buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // The order and width of each read must match the writer exactly, because changing one
        // shifts every later field.
        long durationUs = buf.getLong();
        int width = buf.getInt();
        int height = buf.getInt();
        double frameRate = buf.getDouble();
        int codecLength = buf.getInt();
        byte[] codecBytes = new byte[codecLength];
        buf.get(codecBytes);
        String codec = new String(codecBytes, Charsets.UTF_8);
        // Any nonzero byte reads as true, not only 1.
        boolean hasAudio = buf.get() != 0;
        int sampleRate = buf.getInt();
        int channels = buf.getInt();
        int bitrate = buf.getInt();
        boolean isHdr = buf.get() != 0;
        boolean hasSubtitles = buf.get() != 0;
        MediaMetadata metadata = new MediaMetadata();
        metadata.durationUs = durationUs;
        metadata.width = width;
        metadata.height = height;
        metadata.frameRate = frameRate;
        metadata.codec = codec;
        metadata.hasAudio = hasAudio;
        metadata.sampleRate = sampleRate;
        metadata.channels = channels;
        metadata.bitrate = bitrate;
        metadata.isHdr = isHdr;
        metadata.hasSubtitles = hasSubtitles;
        return metadata;
    }
}
