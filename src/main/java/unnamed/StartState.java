/*
 * Holds the first position a StepRunner hands to its stepper.
 */
package unnamed;

/** Where a StepRunner starts. */
public final class StartState {
    public final int position;

    public StartState(int position) {
        this.position = position;
    }
}
