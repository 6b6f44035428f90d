package unnamed;

/**
 * Stand-in for the composable that RenderStep restarts (origin unknown): it shows its step as a RenderStep
 * node whose value is the step's start, end and duration (ms) and its alpha.
 */
public final class RenderStepContent {
    public static void render(RenderScope scope, ClockSource clock, long start, long end, long duration, float alpha, EasingCurve easing,
            StepListener listener, Composer composer, int changed) {
        composer.addNode("RenderStep").value = start + ".." + end + "/" + duration + " alpha=" + alpha;
    }

    private RenderStepContent() {
    }
}
