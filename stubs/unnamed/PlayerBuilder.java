package unnamed;

import android.content.Context;

/** Stand-in: Media3's ExoPlayer.Builder, the fields the controller sets before building its one engine. */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public RenderersFactorySupplier renderersFactorySupplier;
    public boolean handleAudioBecomingNoisy;
    public int wakeMode;
    public boolean wakeModeSet;
    public AudioSettings audioSettings;
    public boolean handleAudioFocus;
    public long timeoutMs;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
