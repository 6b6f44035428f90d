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

    public final VerticalAnchor bottomToAnchorTop;
    public final VerticalAnchor topToAnchorBottom;
    public final VerticalAnchor centerToAnchorTop;
    public final HorizontalOffset leftToWindowLeft;
    public final HorizontalOffset rightToWindowRight;
    public final HorizontalAnchor endToAnchorEnd;
    public final HorizontalAnchor startToAnchorStart;
    public final PositionCallback onPositionCalculated;
    public final VerticalRange topToWindowTop;
    public final VerticalRange bottomToWindowBottom;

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

        int verticalMargin = density.roundToPx(48.0F);
        this.verticalMargin = verticalMargin;

        // Both horizontal anchors share the same pixel x offset and differ only in edge.
        int offsetX = density.roundToPx(OffsetUtils.getXOffset(contentOffset));

        this.startToAnchorStart = new HorizontalAnchor(Alignments.START, Alignments.START, offsetX);
        this.endToAnchorEnd = new HorizontalAnchor(Alignments.END, Alignments.END, offsetX);
        this.leftToWindowLeft = new HorizontalOffset(Alignments.LEFT);
        this.rightToWindowRight = new HorizontalOffset(Alignments.RIGHT);
        int offsetY = density.roundToPx(OffsetUtils.getYOffset(contentOffset));
        VerticalEdge topEdge = Alignments.TOP;
        VerticalEdge bottomEdge = Alignments.BOTTOM;
        this.topToAnchorBottom = new VerticalAnchor(topEdge, bottomEdge, offsetY);
        this.bottomToAnchorTop = new VerticalAnchor(bottomEdge, topEdge, offsetY);
        this.centerToAnchorTop = new VerticalAnchor(Alignments.CENTER, topEdge, offsetY);
        // The last vertical candidates pair the top or bottom edge with verticalMargin.
        this.topToWindowTop = new VerticalRange(topEdge, verticalMargin);
        this.bottomToWindowBottom = new VerticalRange(bottomEdge, verticalMargin);
    }

    /**
     * Sizes and positions are packed longs: x in the high 32 bits, y in the low 32. For example,
     * x=10, y=20 packs to (10L << 32) | 20. windowSize's halves are the bounds each fit is tested
     * against. popupSize's halves are the content size added to a candidate position.
     */
    @Override
    public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int anchorCenterX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // Last horizontal fallback: leftToWindowLeft when the anchor's x is in the left half of the
        // bounds, rightToWindowRight otherwise. With width 1080, an anchor at x=400 (< 540) picks
        // leftToWindowLeft.
        HorizontalOffset windowAlignedX = anchorCenterX < (windowWidth / 2) ? leftToWindowLeft : rightToWindowRight;
        List<HorizontalPositionProvider> horizontalProviders = CollectionsKt.listOf(new HorizontalPositionProvider[] {startToAnchorStart, endToAnchorEnd, windowAlignedX});

        int horizontalPosition = 0;
        int horizontalCount = horizontalProviders.size();
        int horizontalIndex = 0;
        // Keeps the first candidate with x >= 0 and x + content width <= bound width. The last
        // candidate is taken even if it does not fit, so horizontalPosition is always set by some
        // provider.
        while (horizontalIndex < horizontalCount) {
            HorizontalPositionProvider provider = horizontalProviders.get(horizontalIndex);
            horizontalPosition = provider.position(anchorBounds, windowSize, (int) (popupSize >> 32), layoutDirection);
            if (horizontalIndex == horizontalProviders.size() - 1 || (horizontalPosition >= 0 && ((int) (popupSize >> 32)) + horizontalPosition <= windowWidth)) {
                break;
            }
            horizontalIndex++;
        }
        int anchorCenterY = (int) (anchorBounds.center() & 0xFFFFFFFFL);
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);
        // Vertical fallback is chosen the same way: topToWindowTop when the anchor's y is in the
        // upper half, bottomToWindowBottom otherwise.
        VerticalRange windowAlignedY = anchorCenterY < (windowHeight / 2) ? topToWindowTop : bottomToWindowBottom;
        List<VerticalPositionProvider> verticalProviders = CollectionsKt.listOf(new VerticalPositionProvider[] {topToAnchorBottom, bottomToAnchorTop, centerToAnchorTop, windowAlignedY});
        int verticalPosition = 0;
        int verticalCount = verticalProviders.size();
        int verticalIndex = 0;
        // A vertical fit also needs verticalMargin clear at both edges. With height 2000 and a
        // margin of 126 px, y must be >= 126 and y + content height <= 1874.
        while (verticalIndex < verticalCount) {
            VerticalPositionProvider provider = verticalProviders.get(verticalIndex);
            verticalPosition = provider.position(anchorBounds, windowSize, (int) (popupSize & 0xFFFFFFFFL));
            if (verticalIndex == verticalProviders.size() - 1 || (verticalPosition >= verticalMargin && ((int) (popupSize & 0xFFFFFFFFL)) + verticalPosition <= windowHeight - verticalMargin)) {
                break;
            }
            verticalIndex++;
        }
        // y is masked to 32 bits before packing, so a negative y cannot spill sign bits into x.
        long menuPosition = ((long) horizontalPosition << 32) | (verticalPosition & 0xFFFFFFFFL);
        // The listener gets the final rectangle before the position is returned.
        onPositionCalculated.invoke(anchorBounds, MixedUtils.unpackIntRect(menuPosition, popupSize));
        return menuPosition;
    }

    /**
     * Equality covers contentOffset, density, verticalMargin and the listener. The anchor fields
     * are built only from these.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DropdownMenuPositionProvider) {
                DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) other;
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
