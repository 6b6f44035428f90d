package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import unnamed.MediaEngine;

/** Stand-in: Media3's PlayerView: the view that shows a player, with its subtitle view on top. */
public class PlayerView extends FrameLayout {
    private final SubtitleView subtitleView;
    private MediaEngine player;

    public PlayerView(Context context) {
        super(context);
        subtitleView = new SubtitleView(context);
        addView(subtitleView);
    }

    /**
     * Only stores the player, whereas Media3's setPlayer also attaches its views and its listener
     * to the player.
     */
    public void setPlayer(MediaEngine player) {
        this.player = player;
    }

    public MediaEngine getPlayer() {
        return player;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
