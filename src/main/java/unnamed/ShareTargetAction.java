/*
 * A one-argument callback that passes the stored context, resolve info, pinned flag and label,
 * plus a TimestampHolder wrapping the stored timestamp, to the share method of the SHARE_TARGET
 * builder. It then closes the SinkScope it receives.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function1;

public final class ShareTargetAction implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean pinned;
    public final CharSequence label;
    public final long timestamp;

    public ShareTargetAction(Context context, ResolveInfo resolveInfo, boolean pinned, CharSequence label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.pinned = pinned;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope) {
        SinkScope sinkScope = (SinkScope) scope;

        ShortcutBuilder shortcutBuilder = CoroutineScopeKt.SHARE_TARGET;

        shortcutBuilder.share(context, resolveInfo, pinned, label, new TimestampHolder(timestamp));
        // close runs only after share returns; an exception from share leaves the scope open.
        sinkScope.close();
        return Unit.INSTANCE;
    }
}
