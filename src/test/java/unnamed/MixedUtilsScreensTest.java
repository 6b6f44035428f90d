/*
 * Composes MixedUtils' screens in a Robolectric activity through ComposeHost and drives them as a
 * user would, finding nodes by text and clicking or changing them. Each test collects handler
 * calls into a list and compares the order at the end, so the list shows which handler each
 * control reaches and what it passes. Main-looper work, such as a state flow update, is flushed by
 * idle before the tree is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

/** MixedUtils' composables, composed through the stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class MixedUtilsScreensTest {
    private static ComposeHost host(Function2<Object, Object, Unit> content) {
        // setup takes the activity through its start-up lifecycle before the content is set.
        return ComposeHost.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted recompositions and effects have
        // happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A ticket with fixed text, action label and duration that records which of its callbacks the
     * snackbar invokes.
     */
    private static final class Message extends GateTicket {
        final List<String> events = new ArrayList<>();

        Message() {
            super(new GateRequest("Project saved", RequestPriority.Short), null);
        }

        @Override
        public String getMessage() {
            return "Project saved";
        }

        @Override
        public String getActionLabel() {
            return "Undo";
        }

        @Override
        public long getDurationMillis() {
            return 4000L;
        }

        @Override
        public void performAction() {
            events.add("action");
        }

        @Override
        public void dismiss() {
            events.add("dismiss");
        }
    }

    @Test
    public void snackbarHostShowsTheMessageAndItsActionClickReachesTheData() {
        RequestGate state = new RequestGate();
        ComposeHost host = host((composer, changed) -> {
            MixedUtils.SnackbarHost(state, null, null, (Composer) composer, 0, 2);
            return Unit.INSTANCE;
        });
        Message message = new Message();
        // The host shows whatever ticket the gate's state flow holds, and idle lets that change
        // recompose.
        state.getStateFlow().setValue(message);
        idle();
        assertEquals("Project saved", host.find("Project saved").text);
        assertEquals("Box", host.find("Alert").kind);
        // Clicking the action calls performAction only; no dismiss is recorded.
        assertTrue(host.click("Undo"));
        assertEquals(List.of("action"), message.events);
    }

    @Test
    public void timelineItemHandlersAreReachedByClickingTheirNodes() {
        List<String> calls = new ArrayList<>();
        // One handler for each sheet parameter after the dismiss callback, numbered from 1, each
        // with the arity the sheet expects: four arguments for the eleventh, three for seven
        // others and two for the rest.
        Object[] handlers = new Object[25];
        for (int i = 0; i < 25; i++) {
            int number = i + 1;
            if (number == 11) {
                // Every handler records its number and first two arguments, so the list tells
                // which parameter a click reached and what it passed.
                handlers[i] = (Function4) (a, b, c, d) -> calls.add(number + ":" + a + "," + b);
            } else if (number == 3 || number == 4 || number == 5 || number == 17 || number == 20 || number == 24 || number == 25) {
                handlers[i] = (Function3) (a, b, c) -> calls.add(number + ":" + a + "," + b);
            } else {
                handlers[i] = (Function2) (a, b) -> calls.add(number + ":" + a + "," + b);
            }
        }
        SheetItem item = new ClipItem(new Clip(), new Track());
        Object[] h = handlers;
        ComposeHost host = host((composer, changed) -> {
            // Each cast must match its handler's arity, because a lambda made as one FunctionN
            // type fails the cast to another.
            MixedUtils.TimelineItemSheet(new SheetState(), item, "Clip 1", 2_000_000L, () -> calls.add("dismiss"), (Function2) h[0], (Function2) h[1], (Function3) h[2], (Function3) h[3],
                    (Function3) h[4], (Function2) h[5], (Function2) h[6], (Function2) h[7], (Function2) h[8], (Function2) h[9], (Function4) h[10], (Function2) h[11], (Function2) h[12], (Function2) h[13],
                    (Function2) h[14], (Function2) h[15], (Function3) h[16], (Function2) h[17], (Function2) h[18], (Function3) h[19], (Function2) h[20], (Function2) h[21], (Function2) h[22],
                    (Function3) h[23], (Function3) h[24], (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("Clip 1", host.find("Clip 1").text);
        // a text clip (the default content): its fade in is the tenth
        host.click("Fade In");
        // the sheet takes the thirteenth and fourteenth handlers before the twelfth: the thirteenth adds the keyframe
        host.click("Toggle keyframe");
        // Close sheet calls the dismiss lambda, which is recorded last.
        host.click("Close sheet");
        assertEquals(List.of("10:,RustTransitionSnapshot(kind=Fade, durationUs=500000)",
                "13:,RustKeyframe(timeUs=2000000000, property=opacity, value=1.0, easing=Linear)", "dismiss"), calls);
    }

    @Test
    public void progressBarShowsItsValuesAndCallsItsHandlers() {
        List<Object> calls = new ArrayList<>();
        ComposeHost host = host((composer, changed) -> {
            MixedUtils.TransportBar(2_000L, 10_000L, true, () -> calls.add("click"), value -> calls.add("change " + value),
                    () -> calls.add("secondary"), () -> calls.add("tertiary"), value -> calls.add("finished " + value), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The slider is found by position: the fifth child of the first child of the root's first
        // child.
        ComposeNode slider = host.root().children.get(0).children.get(0).children.get(4);
        // The slider's value reads as the position, a slash and the duration.
        assertEquals("2000 / 10000", slider.value);
        // Changing the slider calls the change handler and then the finished handler, both with
        // the new value.
        slider.change(5_000L);
        // Start reaches the first click handler and Forward 5s the tertiary one, while the
        // secondary handler is never called here.
        host.click("Start");
        host.click("Forward 5s");
        assertEquals(List.of("change 5000", "finished 5000", "click", "tertiary"), calls);
    }

    @Test
    public void layoutsComposeTheirContent() {
        List<String> items = new ArrayList<>();
        ComposeHost host = host((composer, changed) -> {
            // The row content adds one Text node, so "chip" exists only if FlowRow composes its
            // content.
            ComposableLambdaImpl row = new ComposableLambdaImpl(1, true, (Function3) (scope, c, ch) -> ((Composer) c).addNode("Text").text = "chip");
            MixedUtils.FlowRow(null, () -> 8f, () -> 4f, null, 2, 2, row, (Composer) composer, 0);
            // SkippableItem calls its content exactly once with the given index and key.
            MixedUtils.SkippableItem((index, key, c, ch) -> items.add(index + "/" + key), new SaveableStateHolder(), 3, "k", (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("FlowRow", host.find("chip").parent.kind);
        assertEquals(List.of("3/k"), items);
    }
}
