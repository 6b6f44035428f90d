package unnamed;

/** The preview that a pinch, pan or rotate zooms; with none, the gesture moves the start values (GestureTransform). */
public interface ZoomHost {
}
