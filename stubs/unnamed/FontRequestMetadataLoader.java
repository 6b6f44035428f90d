package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the font request it loads from. */
public final class FontRequestMetadataLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
