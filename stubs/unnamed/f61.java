package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose ui's ImageVector.Builder: a adds a filled path (its nodes and fill), b builds the image. */
public final class f61 {
    private final String name;
    private final float width;
    private final float height;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<Object[]> paths = new ArrayList<>();

    public f61(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void a(f61 builder, List nodes, mg3 fill) {
        builder.paths.add(new Object[]{new ArrayList<>(nodes), fill});
    }

    public g61 b() {
        return new g61(name, width, height, viewportWidth, viewportHeight, paths);
    }
}
