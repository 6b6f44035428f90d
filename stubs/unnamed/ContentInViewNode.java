package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's ContentInViewNode, the scrolling container that brings children into view. Its
 * size is a packed IntSize (width in the high 32 bits, height in the low), -1 until it is placed; offsets are packed
 * Offsets (x and y as float bits).
 */
public final class ContentInViewNode {
    public long placedSize = -1L;
    public final BringIntoViewRequestPriorityQueue bringIntoViewRequests = new BringIntoViewRequestPriorityQueue();
    public boolean pendingReveal;
    // the focused child's bounds provider
    public Function0 currentBounds;

    public long viewportSize() {
        return placedSize;
    }

    /** The scroll that brings bounds into a viewport of the given size, 0 when they are in view; pending counts as already scrolled. */
    public long offsetOf(GeometryRect bounds, long viewport, long pending) {
        float x = Float.intBitsToFloat((int) (pending >> 32));
        float y = Float.intBitsToFloat((int) pending);
        // Both axes are scrolled here; Compose's ContentInViewNode measures the distance only
        // along its orientation.
        float dx = distance(bounds.left - x, bounds.right - x, (int) (viewport >> 32));
        float dy = distance(bounds.top - y, bounds.bottom - y, (int) viewport);
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    // Nothing moves when the span fits, or when it covers the whole viewport; otherwise the nearer edge is aligned.
    private static float distance(float leading, float trailing, float size) {
        if (leading >= 0f && trailing <= size || leading < 0f && trailing > size) {
            return 0f;
        }
        return Math.abs(leading) < Math.abs(trailing - size) ? leading : trailing - size;
    }

    /** Whether bounds are in view; bit 0 of defaults takes the owner's viewport, bit 1 no pending scroll. */
    public static boolean isInView(ContentInViewNode owner, GeometryRect bounds, long viewport, long pending, int defaults) {
        if ((defaults & 1) != 0) {
            viewport = owner.viewportSize();
        }
        if ((defaults & 2) != 0) {
            pending = 0L;
        }
        return owner.offsetOf(bounds, viewport, pending) == 0L;
    }

    /** The scroll still needed: toward the focused child while a reveal is pending, else toward the innermost queued request. */
    public static long computeOffset(ContentInViewNode owner, BringIntoViewSpec spec, long pending) {
        GeometryRect target = null;
        if (owner.pendingReveal && owner.currentBounds != null) {
            target = (GeometryRect) owner.currentBounds.invoke();
        } else if (owner.bringIntoViewRequests.requests.getSize() > 0) {
            MutableVector requests = owner.bringIntoViewRequests.requests;
            target = (GeometryRect) ((BringIntoViewRequest) requests.content[requests.getSize() - 1]).bounds.invoke();
        }
        // The spec argument is ignored and the stub's own distance rule applies; Compose asks the
        // BringIntoViewSpec for the distance.
        return target == null ? 0L : owner.offsetOf(target, owner.viewportSize(), pending);
    }
}
