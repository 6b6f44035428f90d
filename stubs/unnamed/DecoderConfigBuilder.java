package unnamed;

import android.content.Context;

/** Stand-in: the builder of Media3's codec selection for the renderers factory. */
public final class DecoderConfigBuilder {
    private final Context context;

    public DecoderConfigBuilder(Context context) {
        this.context = context;
    }

    public Object build() {
        return this;
    }
}
