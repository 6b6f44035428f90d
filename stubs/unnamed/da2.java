package unnamed;

import java.util.List;

/**
 * Stand-in for Compose ui's PathBuilder under its short R8 names (see PathBuilder): n moveTo,
 * l lineTo, h curveToRelative, r verticalLineToRelative, k horizontalLineToRelative, f close,
 * a the nodes.
 */
public final class da2 extends PathBuilder {
    public final List<PathNode> a = nodes;

    public da2(int mask) {
        super(mask);
    }

    public void n(float x, float y) {
        moveTo(x, y);
    }

    public void l(float x, float y) {
        lineTo(x, y);
    }

    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void r(float dy) {
        verticalLineToRelative(dy);
    }

    public void k(float dx) {
        horizontalLineToRelative(dx);
    }

    public void f() {
        close();
    }
}
