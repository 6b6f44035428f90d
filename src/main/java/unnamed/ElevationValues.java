/*
 * A value holder whose equality and hash use only fixed zero constants. As a result, any two
 * instances compare equal and share one hash, whatever their factor values.
 */
package unnamed;

public final class ElevationValues {
    public final float factor;

    public ElevationValues(float factor) {
        this.factor = factor;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj != null && obj instanceof ElevationValues && DpMath.dpEquals(0.0f, 0.0f) && DpMath.dpEquals(0.0f, 0.0f) && DpMath.dpEquals(0.0f, 0.0f)
                && DpMath.dpEquals(0.0f, 0.0f) && DpMath.dpEquals(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + SharedUtil.hashFloat(0.0f, SharedUtil.hashFloat(0.0f, SharedUtil.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
