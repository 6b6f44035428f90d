package unnamed;

/** Stand-in: a type of unknown origin that RenderStep hands to RenderStepContent (nothing of it is read). */
public interface ClockSource {
}
