package unnamed;

/**
 * Always yields the value given at construction.
 */
public final class ConstantFloatProvider implements Cancellable {

    public final float value;

    @Override
    public final Object get() {
        return Float.valueOf(value);
    }

    public ConstantFloatProvider(float f) {
        this.value = f;
    }
}
