package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Compose ui's DrawScope: it draws nothing
 * and records each call (name and arguments, colours as #AARRGGBB) in order, so that the drawers can
 * be checked. Its draw context's canvas keeps the translation that text is drawn at.
 */
public class DrawScope implements Density {
    public final List<String> calls = new ArrayList<>();
    public float width;
    public float height;
    public float density = 1f;
    float translateX;
    float translateY;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    private final SlotHolder drawContext = new SlotHolder(this);

    public DrawScope(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void record(String name, Object... args) {
        calls.add(name + Arrays.deepToString(args));
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }

    /** The size, width's float bits high and height's low. */
    public long getSize() {
        return Density.pack(width, height);
    }

    public float toPx(float dp) {
        return toPxFromDp(dp);
    }

    public SlotHolder getDrawContext() {
        return drawContext;
    }

    void save() {
        saved.push(new float[] {translateX, translateY});
    }

    void restore() {
        float[] state = saved.pop();
        translateX = state[0];
        translateY = state[1];
    }

    public void drawPath(PlatformPath path, long color) {
        record("drawPath", path.toString(), Colors.hex(color));
    }

    /** drawLine with the default-arguments mask (cap, path effect, alpha, colour filter and blend mode left at their defaults). */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int defaults) {
        scope.record("drawLine", x(start), y(start), x(end), y(end), strokeWidth, Colors.hex(color));
    }

    /** drawRect with the default-arguments mask: bit 1 unset takes topLeft, else (0, 0); bit 2 unset takes size, else the rest of the scope. */
    public static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        if ((defaults & 2) != 0) topLeft = 0L;
        if ((defaults & 4) != 0) size = Density.pack(scope.width - x(topLeft), scope.height - y(topLeft));
        scope.record("drawRect", x(topLeft), y(topLeft), x(size), y(size), Colors.hex(color), alpha);
    }

    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center, Object style, int blendMode, int defaults) {
        // The defaults mask is ignored, so a defaulted radius or centre is recorded as passed;
        // Compose would use half the smaller dimension and the scope's centre.
        scope.record("drawCircle", x(center), y(center), radius, Colors.hex(color));
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
