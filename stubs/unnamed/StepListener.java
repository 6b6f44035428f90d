package unnamed;

/** Stand-in: the listener a RenderStepContent step is given; the plain tree reads nothing of it. */
public interface StepListener {
}
