package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose ui's graphicsLayer modifier (the node's drawing records
 * "graphicsLayer[scaleX, scaleY, alpha, pivotX, pivotY]" as its block sets them) and the runtime's
 * rememberComposableLambda.
 */
public final class ComposeHelpers {
    public static UiModifier graphicsLayer(UiModifier modifier, Function1 block) {
        return modifier.then((ModifierElement) node -> {
            GraphicsLayerScope layer = new GraphicsLayerScope();
            block.invoke(layer);
            if (node.drawing == null) {
                node.drawing = new DrawScope(0, 0);
            }
            node.drawing.record("graphicsLayer", layer.scaleX, layer.scaleY, layer.alpha, Float.intBitsToFloat((int) (layer.transformOrigin >> 32)),
                    Float.intBitsToFloat((int) layer.transformOrigin));
        });
    }

    /**
     * Makes a new lambda on every call, where rememberComposableLambda remembers one and updates
     * its block.
     */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    /** CardDefaults.cardColors(containerColor): the container colour. */
    public static Object contentColor(long containerColor, Composer composer) {
        return containerColor;
    }
}
