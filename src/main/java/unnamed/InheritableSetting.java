/*
 * An immutable setting that every instance, built by the only constructor, holds as Inherit mode,
 * visible and enabled. Equality and hashing use all three fields.
 */
package unnamed;

public final class InheritableSetting {
    public final InheritPolicy mode = InheritPolicy.Inherit;
    public final boolean isVisible;
    public final boolean isEnabled;

    public InheritableSetting() {
        this.isVisible = true;
        this.isEnabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InheritableSetting) {
                InheritableSetting other = (InheritableSetting) obj;
                // Compares mode by identity. Because all instances hold the same three values, any
                // two instances are equal.
                if (this.mode == other.mode && this.isEnabled == other.isEnabled && this.isVisible == other.isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) + HashHelper.hashBoolean(this.mode.hashCode() * 31, 29791, this.isVisible);
    }
}
