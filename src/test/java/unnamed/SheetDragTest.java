/*
 * Shows the clip sheet in a plain activity, drags it through ComposeHost and checks the sheet
 * state's offset, its settled value and whether dismiss ran. The SheetState field exists before
 * the content and is expanded first, so the tests read its draggable state directly. calls records
 * the dismiss callback. runFrames advances two seconds of looper time, which the tests rely on for
 * a settle to finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The clip sheet (MixedUtils.TimelineItemSheet's ModalBottomSheet) dragged through the stand-in host: AnchoredDraggableNode, the
 * anchored-draggable node, moves the sheet's offset and settles it on an anchor. Robolectric's screen is mdpi, 470 px
 * high: Expanded at 0, Hidden at 470; the touch slop is 8 px, the positional threshold 56 px.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetDragTest {
    /** Every handler of the sheet's buttons, none of them pressed here. */
    private static final class Handler implements Function2, Function3, Function4 {
        @Override
        public Object invoke(Object a, Object b) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return Unit.INSTANCE;
        }
    }

    private final List<String> calls = new ArrayList<>();
    private final SheetState sheetState = new SheetState();

    private ComposeHost showSheet() {
        Handler h = new Handler();
        SheetItem item = new ClipItem(new Clip(), new Track());
        // the sheet's show effect has expanded it
        sheetState.expand();
        // The content lambda has the composable's (composer, changed) form; every button handler
        // is the same no-op Handler, so only dismiss leaves a trace.
        Function2<Object, Object, Unit> content = (composer, changed) -> {
            MixedUtils.TimelineItemSheet(sheetState, item, "Clip 1", 2_000_000L, () -> calls.add("dismiss"), h, h, h, h, h, h, h, h, h, h, h, h, h, h,
                    h, h, h, h, h, h, h, h, h, h, h, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        return ComposeHost.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
    }

    private static void runFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aDragMovesTheSheetAndItSettlesBackShortOfTheThreshold() {
        ComposeHost host = showSheet();
        assertTrue(host.print().contains(" [drag]\n    Scrim"));
        AnchoredDraggableState draggable = sheetState.draggableState;
        assertEquals(0f, draggable.offset, 0f);

        // within the touch slop no drag starts
        assertTrue(host.drag("Clip 1", 5f));
        assertEquals(0f, draggable.offset, 0f);

        // 40 px down moves it 32 px past the slop; 32 < 56, so it springs back to Expanded
        host.drag("Clip 1", 40f);
        assertEquals(32f, draggable.offset, 0f);
        runFrames();
        assertEquals(0f, draggable.offset, 0f);
        assertEquals(SheetValue.Expanded, sheetState.currentValue);
        // A spring back to Expanded never calls dismiss.
        assertEquals(List.of(), calls);

        // a drag up stays at the top anchor
        host.drag("Clip 1", -100f);
        assertEquals(0f, draggable.offset, 0f);
    }

    @Test
    public void aDragDownPastTheThresholdHidesAndDismissesTheSheet() {
        ComposeHost host = showSheet();
        AnchoredDraggableState draggable = sheetState.draggableState;
        host.drag("Clip 1", 100f);
        // 100 px minus the 8 px slop leaves 92, past the 56 px threshold, so the release settles
        // toward Hidden.
        assertEquals(92f, draggable.offset, 0f);
        // the settle runs on the frames: mid-way it heads for Hidden, and a new touch would catch it at once
        for (int task = 0; task < 1000 && draggable.offset == 92f; task++) {
            // Running one task at a time stops the loop at the first frame that moves the offset,
            // with at most 1000 tasks.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(draggable.offset > 92f && draggable.offset < 470f);
        assertEquals(SheetValue.Hidden, draggable.dragTarget.getValue());
        runFrames();
        // After the settle the offset sits on the Hidden anchor and dismiss has run exactly once.
        assertEquals(470f, draggable.offset, 0f);
        assertEquals(SheetValue.Hidden, sheetState.currentValue);
        assertEquals(List.of("dismiss"), calls);
    }
}
