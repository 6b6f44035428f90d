package unnamed;

import java.util.function.Supplier;

/** Stand-in: a Guava Supplier lambda of ExoPlayer.Builder; it hands back the value it holds. */
public final class RenderersFactorySupplier implements Supplier<Object> {
    private final int kind;
    private final Object value;

    public RenderersFactorySupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
