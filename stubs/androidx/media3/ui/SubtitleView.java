package androidx.media3.ui;

import android.content.Context;
import android.widget.TextView;
import unnamed.SubtitleStyles;

/** Stand-in: Media3's SubtitleView: shows the cues in the given colours. */
public class SubtitleView extends TextView {
    public SubtitleView(Context context) {
        super(context);
    }

    /**
     * Colours this view itself; Media3 applies the style to each cue it draws.
     */
    public void setStyle(SubtitleStyles style) {
        setTextColor(style.foregroundColor);
        setBackgroundColor(style.backgroundColor);
    }
}
