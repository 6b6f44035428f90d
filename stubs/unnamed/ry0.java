package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader: the font request it loads from. */
public final class ry0 {
    public final Context context;
    public final qy0 request;

    public ry0(Context context, qy0 request) {
        this.context = context;
        this.request = request;
    }
}
