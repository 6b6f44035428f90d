/*
 * Launches the BootstrapCall body in the given scope with the default context and default start,
 * passing mode through to choose what the body waits for. The returned Job lets the caller cancel
 * or join the body.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Owner of the coroutine body BootstrapCall: handle is what the body waits on. Mode 0 waits until the handle is
 * started; any other mode marks the handle as closing and waits until it is finished.
 */
public final class BootstrapOwner {
    public final BootstrapHandle handle;

    public BootstrapOwner(BootstrapHandle handle) {
        this.handle = handle;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Job launch(CoroutineScope scope, int mode) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new BootstrapCall(this, null, mode));
    }
}
