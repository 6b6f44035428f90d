/*
 * Immutable density and font-scale pair compared by value. Equality uses Float.compare on each
 * field, so NaN equals NaN while 0.0f and -0.0f differ. Density is checked first and fontScale
 * only when densities match.
 */
package unnamed;

public final class DensityImpl implements Density {
  public final float density;

  public final float fontScale;

  public DensityImpl(float density, float fontScale) {
    this.density = density;
    this.fontScale = fontScale;
  }

  @Override
  public final float getDensity() {
    return this.density;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DensityImpl)) {
      return false;
    }
    final DensityImpl that = (DensityImpl) other;
    if (Float.compare(density, that.density) != 0) {
      return false;
    }
    return Float.compare(this.fontScale, that.fontScale) == 0;

  }

  @Override
  public final int hashCode() {
    // Float.hashCode follows the same rules as Float.compare, so equal instances always hash
    // alike, including NaN and signed zeros.
    int result = Float.hashCode(this.density);
    result = 31 * result + Float.hashCode(this.fontScale);
    return result;
  }

  @Override
  public final String toString() {
    return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
  }

  @Override
  public final float getFontScale() {
    return this.fontScale;
  }
}
