/*
 * A mutable position that StepRunner advances while stepping and keeps in its frame.
 */
package unnamed;

/** The step a StepRunner is at. */
public final class StepHandle {
    public int position;

    public StepHandle(int position) {
        this.position = position;
    }
}
