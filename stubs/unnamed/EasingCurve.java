package unnamed;

/** Stand-in: the easing a RenderStepContent step is given; the plain tree reads nothing of it. */
public interface EasingCurve {
}
