/*
 * Any two instances are equal, since after the class check equals only compares 0.0f with itself,
 * and hashCode is the same constant for every instance.
 */
package unnamed;

public final class ZeroValueHolder {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                int result = Float.compare(0.0f, 0.0f);
                if (result == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
