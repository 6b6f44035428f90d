/*
 * Has only public mutable fields, which start as zero, false and null, so a record is usable
 * before every field is set.
 */
package org.solbetor.miniter.ffi;

/**
 * The native probe record of a media file, filled by MetadataConverter in wire order.
 */
public final class MediaMetadata {
    public long durationUs;
    public int width;
    public int height;
    public double frameRate;
    public String codec;
    public boolean hasAudio;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public boolean isHdr;
    public boolean hasSubtitles;
}
