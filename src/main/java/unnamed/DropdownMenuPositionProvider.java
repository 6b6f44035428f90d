package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the menu position from lists of horizontal and vertical candidates, taking the first one
 * that fits inside the window (or the last one), and reports the result.
 *
 * @param contentOffset The offset applied to the final position of the pop-up.
 * @param density The density of the window displaying the pop-up.
 * @param onPositionCalculated A listener called when the final pop-up position is determined.
 */
public final class DropdownMenuPositionProvider implements PopupPositionProvider {

    public final Density density;

    public final VerticalAnchor yAnchorBottom;
    public final VerticalAnchor yAnchorTop;
    public final VerticalAnchor yAnchorCenter;
    public final HorizontalOffset xOffsetStart;
    public final HorizontalOffset xOffsetEnd;
    public final HorizontalAnchor anchorRight;
    public final HorizontalAnchor anchorLeft;
    public final PositionCallback onPositionCalculated;
    public final VerticalRange startRangeY;
    public final VerticalRange endRangeY;

    public final long contentOffset;
    public final int verticalMargin;
    /**
     * The offset and the 48 dp vertical margin are converted to pixels once, here. equals and
     * hashCode compare density as well, so another density makes a different provider.
     */
    public DropdownMenuPositionProvider(long contentOffset, Density density, PositionCallback onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;

        float paddingSmall = DropdownMenuParts.paddingSmall;
        int verticalMargin = density.roundToPx(48.0F);
        this.verticalMargin = verticalMargin;

        // Both horizontal anchors share the same pixel x offset and differ only in edge.
        int centerX = density.roundToPx(OffsetUtils.getXOffset(contentOffset));
        HorizontalEdge horizontalAnchor = Alignments.START;

        this.anchorLeft = new HorizontalAnchor(horizontalAnchor, horizontalAnchor, centerX);
        horizontalAnchor = Alignments.END;

        this.anchorRight = new HorizontalAnchor(horizontalAnchor, horizontalAnchor, centerX);
        this.xOffsetStart = new HorizontalOffset(Alignments.LEFT);
        this.xOffsetEnd = new HorizontalOffset(Alignments.RIGHT);
        int centerY = density.roundToPx(OffsetUtils.getYOffset(contentOffset));
        VerticalEdge topEdge = Alignments.TOP;
        VerticalEdge bottomEdge = Alignments.BOTTOM;
        this.yAnchorTop = new VerticalAnchor(topEdge, bottomEdge, centerY);
        this.yAnchorBottom = new VerticalAnchor(bottomEdge, topEdge, centerY);
        this.yAnchorCenter = new VerticalAnchor(Alignments.CENTER, topEdge, centerY);
        // The last vertical candidates pair the top or bottom edge with verticalMargin.
        this.startRangeY = new VerticalRange(topEdge, verticalMargin);
        this.endRangeY = new VerticalRange(bottomEdge, verticalMargin);
    }

    /**
     * Sizes and positions are packed longs: x in the high 32 bits, y in the low 32. For example,
     * x=10, y=20 packs to (10L << 32) | 20. subject's halves are the bounds each fit is tested
     * against. horizontalOffset's halves are the content size added to a candidate position.
     */
    @Override
    public final long calculatePosition(IntRect anchorBounds, long subject, LayoutDirection contentSize, long horizontalOffset) {
        int objectXAnchor = (int) (anchorBounds.center() >> 32);
        int verticalOffset = (int) (subject >> 32);
        // Last horizontal fallback: xOffsetStart when the anchor's x is in the left half of the
        // bounds, xOffsetEnd otherwise. With width 1080, an anchor at x=400 (< 540) picks
        // xOffsetStart.
        HorizontalOffset horizontalPositionProvider = objectXAnchor < (verticalOffset / 2) ? xOffsetStart : xOffsetEnd;
        HorizontalPositionProvider[] elements = new HorizontalPositionProvider[] {anchorLeft, anchorRight, horizontalPositionProvider};
        List<HorizontalPositionProvider> horizontalProviders = CollectionsKt.listOf(elements);

        int horizontalPosition = 0;
        int horizontalProvidersSize = horizontalProviders.size();
        int i = 0;
        // Keeps the first candidate with x >= 0 and x + content width <= bound width. The last
        // candidate is taken even if it does not fit, so horizontalPosition is always set by some
        // provider.
        while (i < horizontalProvidersSize) {
            HorizontalPositionProvider horizontalPositionProvider2 = horizontalProviders.get(i);
            horizontalPosition = horizontalPositionProvider2.position(anchorBounds, subject, (int) (horizontalOffset >> 32), contentSize);
            if (i == horizontalProviders.size() - 1 || (horizontalPosition >= 0 && ((int) (horizontalOffset >> 32)) + horizontalPosition <= verticalOffset)) {
                break;
            }
            i++;
        }
        int anchorMiddle = (int) (anchorBounds.center() & 0xFFFFFFFFL);
        int verticalCenter = (int) (subject & 0xFFFFFFFFL);
        // Vertical fallback is chosen the same way: startRangeY when the anchor's y is in the
        // upper half, endRangeY otherwise.
        VerticalRange verticalPositionProvider = anchorMiddle < (verticalCenter / 2) ? startRangeY : endRangeY;
        List<VerticalPositionProvider> verticalProviders = CollectionsKt.listOf(new VerticalPositionProvider[] {yAnchorTop, yAnchorBottom, yAnchorCenter, verticalPositionProvider});
        int verticalPosition = 0;
        int verticalProvidersSize = verticalProviders.size();
        int verticalI = 0;
        // A vertical fit also needs verticalMargin clear at both edges. With height 2000 and a
        // margin of 126 px, y must be >= 126 and y + content height <= 1874.
        while (verticalI < verticalProvidersSize) {
            VerticalPositionProvider verticalPositionProvider2 = verticalProviders.get(verticalI);
            verticalPosition = verticalPositionProvider2.position(anchorBounds, subject, (int) (horizontalOffset & 0xFFFFFFFFL));
            if (verticalI == verticalProviders.size() - 1 || (verticalPosition >= verticalMargin && ((int) (horizontalOffset & 0xFFFFFFFFL)) + verticalPosition <= verticalCenter - verticalMargin)) {
                break;
            }
            verticalI++;
        }
        // y is masked to 32 bits before packing, so a negative y cannot spill sign bits into x.
        long menuPosition = ((long) horizontalPosition << 32) | (verticalPosition & 0xFFFFFFFFL);
        // The listener gets the final rectangle before the position is returned.
        onPositionCalculated.invoke(anchorBounds, MixedUtils.unpackIntRect(menuPosition, horizontalOffset));
        return menuPosition;
    }

    /**
     * Equality covers contentOffset, density, verticalMargin and the listener. The anchor fields
     * are built only from these.
     */
    @Override
    public final boolean equals(Object otherDropdownMenuPositionProvider) {
        if (this != otherDropdownMenuPositionProvider) {
            if (otherDropdownMenuPositionProvider instanceof DropdownMenuPositionProvider) {
                DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) otherDropdownMenuPositionProvider;
                if (this.contentOffset != provider.contentOffset) {
                    return false;
                } else if (!Intrinsics.areEqual(this.density, provider.density)) {
                    return false;
                } else if (this.verticalMargin != provider.verticalMargin) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onPositionCalculated, provider.onPositionCalculated)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.contentOffset);
        result = result * 31;
        result += this.density.hashCode();
        result *= 31;
        // A fixed 0 is folded in where toString reports horizontalMargin=0.
        result = ComposableHelper.combine(0, ComposableHelper.combine(this.verticalMargin, result, 31), 31);
        return result + this.onPositionCalculated.hashCode();
    }


    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetUtils.formatOffset(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", horizontalMargin=0, onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
