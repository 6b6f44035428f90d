package unnamed;

/** Stand-in for Compose animation-core's AnimationVector: a fixed number of float components. */
public final class AnimationVector {
    private final float[] values;

    public AnimationVector(float... values) {
        this.values = values.clone();
    }

    public AnimationVector newInstance() {
        return new AnimationVector(new float[values.length]);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
