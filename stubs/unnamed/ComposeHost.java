package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose ui's ComposeView and setContent: puts a View holding the composition into
 * an Activity, runs the content (again when a snapshot state is written, or after a click,
 * change or drag), prints the node tree as indented text, finds nodes by text and performs their
 * click, change or drag. Its coroutine scope runs on the main thread with the Choreographer's frames.
 */
public final class ComposeHost {
    /** The View that holds the composition. */
    public static final class HostView extends View {
        public final ComposeHost host;

        HostView(Activity activity, ComposeHost host) {
            super(activity);
            this.host = host;
        }
    }

    private static final Map<ComposeHost, Boolean> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    static {
        // Any snapshot write marks every live host for a whole pass, where Compose recomposes only
        // the scopes that read the written state.
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            synchronized (LIVE) {
                for (ComposeHost host : LIVE.keySet()) {
                    host.requestRecompose();
                }
            }
            return Unit.INSTANCE;
        });
    }

    private final Composer composer = new Composer();
    private final Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean pending;
    public final HostView view;

    private ComposeHost(Activity activity, Function2 content) {
        this.content = content;
        composer.context = activity;
        composer.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()).plus(ChoreographerFrameClock.INSTANCE));
        composer.invalidation = this::requestRecompose;
        view = new HostView(activity, this);
        LIVE.put(this, Boolean.TRUE);
    }

    /** Sets content (a composable taking the composer and its changed flags) as the Activity's content. */
    public static ComposeHost setContent(Activity activity, Function2 content) {
        // Makes a new view on each call, where ComponentActivity.setContent reuses a ComposeView
        // already at the content's first child.
        ComposeHost host = new ComposeHost(activity, content);
        activity.setContentView(host.view);
        host.recompose();
        return host;
    }

    /** The host of a View that setContent made, else null. */
    public static ComposeHost of(View view) {
        return view instanceof HostView ? ((HostView) view).host : null;
    }

    /** The host of the Activity's content, else null. */
    public static ComposeHost of(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
            return of(((android.view.ViewGroup) content).getChildAt(0));
        }
        return null;
    }

    public void recompose() {
        pending = false;
        composer.compose(content);
    }

    private void requestRecompose() {
        if (!pending) {
            pending = true;
            // The pass runs as a main-thread message, not on the next frame of the frame clock as
            // Compose's recomposer does.
            handler.post(() -> {
                if (pending) {
                    recompose();
                }
            });
        }
    }

    public ComposeNode root() {
        return composer.root();
    }

    public String print(String indent) {
        StringBuilder out = new StringBuilder();
        root().print(out, indent);
        return out.toString();
    }

    public String print() {
        return print("");
    }

    /** The first node whose text or content description is text; fails when there is none. */
    public ComposeNode find(String text) {
        ComposeNode node = root().find(text);
        if (node == null) {
            throw new IllegalStateException("No node \"" + text + "\" in\n" + print());
        }
        return node;
    }

    /** Clicks the node of text (or its clickable parent), then composes again. */
    public boolean click(String text) {
        boolean clicked = find(text).click();
        recompose();
        return clicked;
    }

    /** Hands value to the node of text (or its parent that takes changes), then composes again. */
    public boolean change(String text, Object value) {
        boolean changed = find(text).change(value);
        recompose();
        return changed;
    }

    /** Drags the node of text (or its parent that takes drags) by distance, then composes again. */
    public boolean drag(String text, float distance) {
        boolean dragged = find(text).drag(distance);
        recompose();
        return dragged;
    }
}
