/*
 * Draws the timeline ruler, the event markers and the scrim into a DrawScope that records every
 * draw call as a string, and checks those strings. drawRuler gives one 4000 px wide scope to both
 * the TextMeasurer and the ruler drawer. starting keeps the calls of one kind, in the order they
 * were drawn. The marker test writes to the shared EventTypes.BY_ID map, and the @After method
 * removes that entry again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function0;

/** The timeline ruler and the draw actions, drawn into the recording DrawScope. */
@RunWith(RobolectricTestRunner.class)
public class RulerAndMarkersTest {
    private static final long GREY = Colors.fromArgb(0xFF808080L);
    private static final long WHITE = Colors.fromArgb(0xFFFFFFFFL);
    private static final long RED = Colors.fromArgb(0xFFFF0000L);

    /**
     * Recorded x positions are ms × zoom × density: at zoom 0.1 and density 2, 5000 ms lands at x
     * 1000, and its label 3 px further right.
     */
    private static DrawScope drawRuler(float zoom, long end, float density, float height, long playhead) {
        DrawScope scope = new DrawScope(4000f, height);
        scope.density = density;
        TextMeasurer measurer = new TextMeasurer(new Renderer() { }, scope, LayoutDirection.Ltr);
        new TimelineRulerDrawer(zoom, end, scope, GREY, measurer, WHITE, playhead, RED).invoke(scope);
        return scope;
    }

    private static List<String> starting(DrawScope scope, String name) {
        return scope.calls.stream().filter(call -> call.startsWith(name)).collect(Collectors.toList());
    }

    @Test
    public void rulerAtZoomTenthHasFiveSecondLabelsAndThePlayhead() {
        // Ticks fall every second (200 px) with a major one every 5 s, so 0 to 12 s gives 13
        // ticks, and the playhead line at 7500 ms, x 1500, is the 14th line.
        DrawScope scope = drawRuler(0.1f, 12000L, 2f, 40f, 7500L);

        assertEquals(Arrays.asList("drawText[0.0s, 3.0, 2.0, #FFFFFFFF]", "drawText[5.0s, 1003.0, 2.0, #FFFFFFFF]",
                "drawText[10.0s, 2003.0, 2.0, #FFFFFFFF]"), starting(scope, "drawText"));
        List<String> lines = starting(scope, "drawLine");
        assertEquals(14, lines.size());
        // Major ticks start at 0.6 of the height (y 16 of 40) with width 1.5, minor ones at 0.3 (y
        // 28) with width 0.5 and a lower alpha; widths do not follow the density.
        assertEquals("drawLine[1000.0, 16.0, 1000.0, 40.0, 1.5, #FF808080]", lines.get(5));
        assertEquals("drawLine[1200.0, 28.0, 1200.0, 40.0, 0.5, #66808080]", lines.get(6));
        assertEquals("drawLine[2400.0, 28.0, 2400.0, 40.0, 0.5, #66808080]", lines.get(12));
        // The playhead is a triangle 20 px wide that reaches down to y 20, then a 2 px line from
        // there to the bottom, drawn after all ticks.
        assertEquals("drawPath[M 1490.0,0.0 L 1510.0,0.0 L 1500.0,20.0 Z, #FFFF0000]", starting(scope, "drawPath").get(0));
        assertEquals("drawLine[1500.0, 20.0, 1500.0, 40.0, 2.0, #FFFF0000]", lines.get(13));
    }

    @Test
    public void rulerAtZoomHalfLabelsEverySecondWithMinutes() {
        DrawScope scope = drawRuler(0.5f, 75000L, 1f, 30f, 0L);

        List<String> labels = starting(scope, "drawText");
        // At zoom 0.5 one second is 500 px, so every second from 0 to 75 s is labelled, 76 labels,
        // and from 60 s on the label reads in minutes.
        assertEquals(76, labels.size());
        assertEquals("drawText[1.0s, 503.0, 2.0, #FFFFFFFF]", labels.get(1));
        assertEquals("drawText[1:00.0, 30003.0, 2.0, #FFFFFFFF]", labels.get(60));
        assertEquals("drawText[1:15.0, 37503.0, 2.0, #FFFFFFFF]", labels.get(75));
        List<String> lines = starting(scope, "drawLine");
        // Ticks every 200 ms give 75000 / 200 + 1 = 376, plus the playhead line, which is drawn
        // even at 0 ms.
        assertEquals(376 + 1, lines.size());
        assertEquals("drawLine[100.0, 21.0, 100.0, 30.0, 0.5, #66808080]", lines.get(1));
        assertEquals("drawLine[500.0, 12.0, 500.0, 30.0, 1.5, #FF808080]", lines.get(5));
    }

    @After
    public void forgetTheRegisteredEventType() {
        EventTypes.BY_ID.remove("cut");
    }

    @Test
    public void markersStackPerTimeWithAnOverflowDot() {
        EventTypes.BY_ID.put("cut", new EventType(Colors.fromArgb(0xFF00FF00L)));
        Map<Long, List<TimelineEvent>> events = new LinkedHashMap<>();
        events.put(250L, Arrays.asList(new TimelineEvent("cut"), new TimelineEvent("filter.blur"), new TimelineEvent("note")));
        TimelineEvent note = new TimelineEvent("note");
        events.put(1000L, Arrays.asList(note, note, note, note, note, note));
        DrawScope scope = new DrawScope(400f, 60f);

        // With 1000 ms across 400 px, 250 ms maps to x 100 and 1000 ms to the right edge, where
        // the diamond with its 5 px half-width is pulled in to x 395. Diamonds are 10 px tall with
        // 1 px gaps, stacked up from the bottom with the first event highest; past four events
        // only four are drawn and a 2 px dot sits above them.
        new DrawAction(2, 1000L, events).invoke(scope);

        assertEquals(Arrays.asList(
                "drawPath[M 100.0,28.0 L 105.0,33.0 L 100.0,38.0 L 95.0,33.0 Z, #FF00FF00]",
                "drawPath[M 100.0,39.0 L 105.0,44.0 L 100.0,49.0 L 95.0,44.0 Z, #FFEF5350]",
                "drawPath[M 100.0,50.0 L 105.0,55.0 L 100.0,60.0 L 95.0,55.0 Z, #FF9E9E9E]",
                "drawPath[M 395.0,17.0 L 400.0,22.0 L 395.0,27.0 L 390.0,22.0 Z, #FF9E9E9E]",
                "drawPath[M 395.0,28.0 L 400.0,33.0 L 395.0,38.0 L 390.0,33.0 Z, #FF9E9E9E]",
                "drawPath[M 395.0,39.0 L 400.0,44.0 L 395.0,49.0 L 390.0,44.0 Z, #FF9E9E9E]",
                "drawPath[M 395.0,50.0 L 400.0,55.0 L 395.0,60.0 L 390.0,55.0 Z, #FF9E9E9E]",
                "drawCircle[395.0, 11.0, 2.0, #FF9E9E9E]"), scope.calls);
    }

    @Test
    public void scrimCoversTheCanvasWithItsAlphaClamped() {
        DrawScope scope = new DrawScope(400f, 60f);
        long scrim = Colors.fromArgb(0x99000000L);

        // The provider's alpha is clamped to 0..1, so 1.3 draws at 1.0 and -0.2 at 0.0, both over
        // the whole canvas.
        new DrawAction(scrim, (Function0) () -> 1.3f).invoke(scope);
        new DrawAction(scrim, (Function0) () -> -0.2f).invoke(scope);

        assertEquals(Arrays.asList("drawRect[0.0, 0.0, 400.0, 60.0, #99000000, 1.0]", "drawRect[0.0, 0.0, 400.0, 60.0, #99000000, 0.0]"),
                scope.calls);
    }
}
