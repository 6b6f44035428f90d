/*
 * A zero-by-zero measure result with no alignment lines, whose placeChildren places nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyLayoutResult implements MeasureResult {

    /**
     * Returns the shared EmptyMaps.EMPTY instance on every call.
     */
    @Override
    public final Map getAlignmentLines() {
        return EmptyMaps.EMPTY;
    }

    @Override
    public final void placeChildren() {

    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}
