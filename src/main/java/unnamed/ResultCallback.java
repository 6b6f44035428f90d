/*
 * A single-method callback that takes one CallbackResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackResult callbackResult);
}
