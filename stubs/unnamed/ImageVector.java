package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose ui's ImageVector and ImageVector.Builder: a named vector image of filled
 * paths (each path's nodes and its fill) in a viewport.
 */
public final class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    public final List<Object[]> paths;

    private ImageVector(Builder builder) {
        name = builder.name;
        width = builder.width;
        height = builder.height;
        viewportWidth = builder.viewportWidth;
        viewportHeight = builder.viewportHeight;
        autoMirror = builder.autoMirror;
        paths = builder.paths;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Builder {
        final String name;
        final float width;
        final float height;
        final float viewportWidth;
        final float viewportHeight;
        final boolean autoMirror;
        final List<Object[]> paths = new ArrayList<>();

        /**
         * The tint colour and tint blend mode are dropped here, unlike Compose's ImageVector,
         * which keeps them as properties.
         */
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this.name = name;
            this.width = width;
            this.height = height;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.autoMirror = autoMirror;
        }

        /** Adds a path of these nodes filled with fill (material icons' path defaults). */
        public static void addPath(Builder builder, List nodes, SolidColor fill) {
            builder.paths.add(new Object[]{new ArrayList<>(nodes), fill});
        }

        public ImageVector build() {
            return new ImageVector(this);
        }
    }
}
