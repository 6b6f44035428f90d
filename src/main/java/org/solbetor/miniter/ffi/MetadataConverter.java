package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

/**
 * Reads MediaMetadata in fixed wire order. Adding, removing or reordering a field needs the same
 * change on the Rust side.
 */
public final class MetadataConverter implements FfiConverter {
    public static final MetadataConverter INSTANCE = new MetadataConverter();

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (MediaMetadata) FfiConverter.super.lift(value);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buffer_) {
        return (MediaMetadata) FfiConverter.super.liftBuffer(buffer_);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        long duration_us = buf.getLong();
        int width = buf.getInt();
        int height = buf.getInt();
        double frame_rate = buf.getDouble();
        // With a 4-byte codec string such as "h264", the record is 43 + 4 = 47 bytes.
        int len = buf.getInt();
        byte[] buffer = new byte[len];
        buf.get(buffer);
        String codec = new String(buffer, Charsets.UTF_8);
        // Booleans are one byte each, and any nonzero value means true.
        boolean has_audio = buf.get() != 0;
        int sample_rate = buf.getInt();
        int channels = buf.getInt();
        int bitrate = buf.getInt();
        boolean is_hdr = buf.get() != 0;
        boolean has_subtitles = buf.get() != 0;
        MediaMetadata mediaMetadata = new MediaMetadata();
        mediaMetadata.durationUs = duration_us;
        mediaMetadata.width = width;
        mediaMetadata.height = height;
        mediaMetadata.frameRate = frame_rate;
        mediaMetadata.codec = codec;
        mediaMetadata.hasAudio = has_audio;
        mediaMetadata.sampleRate = sample_rate;
        mediaMetadata.channels = channels;
        mediaMetadata.bitrate = bitrate;
        mediaMetadata.isHdr = is_hdr;
        mediaMetadata.hasSubtitles = has_subtitles;
        return mediaMetadata;
    }
}
