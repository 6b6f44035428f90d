/*
 * A single callback for leaving the current screen upward.
 */
package unnamed;

/** The app's navigator: where a screen's back action goes. */
public interface Navigator {
    void navigateUp();
}
