package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3 DropdownMenu's position callback: from the anchor's and the menu's
 * bounds it sets the transform origin (pivot fractions packed as two floats, x high) that the menu
 * surface scales from: the side of the menu that faces the anchor, or the middle of their overlap.
 */
public final class PositionCallback implements Function2<Object, Object, Unit> {
    public static final long CENTER = pack(0.5f, 0.5f);
    private final MutableState<Long> transformOrigin;

    public PositionCallback(MutableState<Long> transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float pivot(int anchorStart, int anchorEnd, int menuStart, int menuEnd) {
        if (menuStart >= anchorEnd) {
            return 0f;
        }
        if (menuEnd <= anchorStart) {
            return 1f;
        }
        if (menuEnd == menuStart) {
            return 0f;
        }
        return ((Math.max(anchorStart, menuStart) + Math.min(anchorEnd, menuEnd)) / 2f - menuStart) / (menuEnd - menuStart);
    }

    @Override
    public Unit invoke(Object anchor, Object menu) {
        IntRect a = (IntRect) anchor;
        IntRect m = (IntRect) menu;
        transformOrigin.setValue(pack(pivot(a.left, a.right, m.left, m.right), pivot(a.top, a.bottom, m.top, m.bottom)));
        return Unit.INSTANCE;
    }
}
