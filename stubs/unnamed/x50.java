package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a kotlinx.coroutines continuation: f is its context, h resumeWith. */
public interface x50 extends w50 {
    CoroutineContext f();
}
