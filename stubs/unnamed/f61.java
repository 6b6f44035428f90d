package unnamed;

import java.util.List;

/** Stand-in for Compose ui's ImageVector.Builder under its short R8 name: a adds a filled path, b builds the image. */
public final class f61 extends ImageVector.Builder {
    public f61(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void a(f61 builder, List nodes, mg3 fill) {
        addPath(builder, nodes, fill);
    }

    public g61 b() {
        return new g61(this);
    }
}
