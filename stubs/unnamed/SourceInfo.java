package unnamed;

import android.net.Uri;
import java.util.List;

/** Stand-in: Media3's MediaItem.LocalConfiguration: where the media is. */
public final class SourceInfo {
    public final Uri uri;
    public final String mimeType;
    /**
     * Unlike Media3's LocalConfiguration, this stub has no adsConfiguration, customCacheKey or
     * tag, and drmConfiguration is untyped.
     */
    public final Object drmConfiguration;
    public final List<?> streamKeys;
    public final List<?> subtitleConfigurations;
    public final long imageDurationMs;

    public SourceInfo(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, List<?> subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
