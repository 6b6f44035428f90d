package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose ui's MeasureScope: layout(...) (newLayout) gives a result of the given size whose
 * placing runs the block with a PlacementReceiver; newLayoutWithDispatch also takes the rulers block.
 */
public interface MeasureScope extends IntrinsicScope {
    default MeasureResult newLayout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return newLayoutWithDispatch(width, height, alignmentLines, null, placementBlock);
    }

    /**
     * No size range check is made here, while Compose's layout rejects a width or height outside 0
     * to 16777215.
     */
    default MeasureResult newLayoutWithDispatch(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return new MeasureResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map getAlignmentLines() {
                return alignmentLines;
            }

            public void placeChildren() {
                placementBlock.invoke(new PlacementReceiver(getLayoutDirection()));
            }
        };
    }
}
