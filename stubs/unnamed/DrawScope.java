package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Compose ui's DrawScope: it draws nothing and records each call (name and
 * arguments) in order, so that the drawers can be checked. The drawing scopes that the screens
 * name extend it.
 */
public class DrawScope {
    public final List<String> calls = new ArrayList<>();
    public float width;
    public float height;

    public DrawScope(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void record(String name, Object... args) {
        calls.add(name + Arrays.deepToString(args));
    }
}
