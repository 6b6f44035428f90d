/*
 * Computes a time-based alpha. It is zero before startTime, then fades in toward 0.5, with an
 * optional final phase once a non-negative fadeOutStartTime is reached.
 */
package unnamed;

public final class FadeAnimation {
    public float alphaAt(long t) {

        // Before animation starts
        if (t < startTime) {
            return 0f;
        }

        // Final phase: ramps from (1 - fadeOutTargetAlpha) up to 1
        if (fadeOutStartTime >= 0 && t >= fadeOutStartTime) {
            long fadeOutTime = t - fadeOutStartTime;

            // Progress is clamped, so times past the phase duration hold the end value.
            float progress = (float) fadeOutTime / fadeOutDuration;
            progress = MathUtil.clamp(progress, 0f, 1f);

            return (1f - fadeOutTargetAlpha) + fadeOutTargetAlpha * progress;
        }

        // First phase: ramps from 0 up to 0.5
        long fadeInTime = t - startTime;

        // For example, fadeInDuration 200 and t 100 after startTime give 0.25.
        float progress = (float) fadeInTime / fadeInDuration;
        progress = MathUtil.clamp(progress, 0f, 1f);

        return 0.5F * progress;
    }

    public long startTime;
    public long endTime;
    public int fadeInDuration;
    public float fadeOutTargetAlpha;
    public long fadeOutStartTime;
    public int fadeOutDuration;
    public int lineIndex;
    public float positionX;
    public float positionY;
}
