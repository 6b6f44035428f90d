/*
 * Subclasses implement run; onStart may be overridden and does nothing by default.
 */
package unnamed;

public abstract class OneShotTask {

    public abstract void run();

    public void onStart() {
    }
}
