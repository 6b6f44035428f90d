package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose ui's PathBuilder: each command adds its path node (SVG letter and numbers)
 * to a. n moveTo, l lineTo, h curveToRelative, r verticalLineToRelative, k horizontalLineToRelative,
 * f close.
 */
public final class da2 {
    public final ArrayList<String> a = new ArrayList<>();

    public da2(int mask) {
    }

    private void add(String command, float... values) {
        StringBuilder node = new StringBuilder(command);
        for (float value : values) {
            node.append(' ').append(value);
        }
        a.add(node.toString());
    }

    public void n(float x, float y) {
        add("M", x, y);
    }

    public void l(float x, float y) {
        add("L", x, y);
    }

    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void r(float dy) {
        add("v", dy);
    }

    public void k(float dx) {
        add("h", dx);
    }

    public void f() {
        add("Z");
    }
}
