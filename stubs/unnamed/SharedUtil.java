package unnamed;

/**
 * Stand-in: a step of a data class's hashCode, (hash + Float.hashCode(value)) ·
 * multiplier; restoreCanvas ends a DrawScope's withTransform (the canvas restored, the size set back).
 */
public final class SharedUtil {
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static void restoreCanvas(SlotHolder drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
