package unnamed;

import android.content.Context;

/** Stand-in: Media3's DefaultRenderersFactory as the controller configures it (the engine decodes nothing itself). */
public final class CustomRenderersFactory {
    public final Object codecSelector;
    public final Context context;
    public int extensionRendererMode;
    public boolean enableDecoderFallback;

    public CustomRenderersFactory(Object codecSelector, Context context) {
        this.codecSelector = codecSelector;
        this.context = context;
    }
}
