/*
 * A width and height pair used as an export resolution. Equality, hashing and toString all use
 * both values. The three-argument constructor serves deserialization and checks that both fields
 * were read; the two-argument one builds a value directly.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CustomSize implements ExportResolution {
    public static final CustomSizeCompanion Companion = new CustomSizeCompanion();
    public final int width;
    public final int height;

    /**
     * seenFields has bit 0 set when width was read and bit 1 when height was. Both are required,
     * so the masked value must be 3. For example, seenFields 1 gives 1 & 3 = 1, so the
     * missing-field error is raised.
     */
    public CustomSize(int seenFields, int width, int height) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CustomSizeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSize)) {
            return false;
        }
        CustomSize customSize = (CustomSize) obj;
        if (width != customSize.width) {
            return false;
        }
        return height == customSize.height;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * width + height, so a 2 by 3 size hashes to 65.
        return Integer.hashCode(height) + (Integer.hashCode(width) * 31);
    }

    @Override
    public final String toString() {
        return "Custom(width=" + width + ", height=" + height + ")";
    }

    public CustomSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
