/*
 * Exercises ActionTask, a Function0 built from a target, an argument, an extra value and an
 * integer kind that selects what invoke does. The run helper builds one task, invokes it once and
 * returns whatever invoke returns. got collects the values passed to record and the names of
 * resumed waiters, so the tests check order as well as contents. The scope runs on the unconfined
 * dispatcher, so work launched by a task starts at once in the calling thread, up to its first
 * suspension, and its effects are visible right after run returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** ActionTask's kinds, each run through invoke() as UpdatableAnimationState and the other callers run it. */
public class ActionTaskTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final List<Object> got = new ArrayList<>();
    private final Function1<Object, Object> record = value -> {
        got.add(value);
        return Unit.INSTANCE;
    };

    /**
     * Structural equality, so setting an equal value does not count as a change.
     */
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static Object run(Object target, Object arg, Object extra, int kind) {
        Function0<?> task = new ActionTask(target, arg, extra, kind);
        return task.invoke();
    }

    /**
     * A continuation that records its name when resumed and ignores the result, so a test can see
     * which requests were resumed.
     */
    private Continuation<Object> waiter(String name) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                got.add(name);
            }
        };
    }

    @Test
    public void kind0DecrementsTheCounterOnlyForItsTag() {
        List<String> calls = new ArrayList<>();
        // 3 << 27 | 5 holds 3 in the bits from 27 up and 5 in the bits below.
        AtomicCounter counter = new AtomicCounter(3 << 27 | 5);
        run((Owner) () -> calls.add("prepare"), new Holder(counter), new Ref(3), 0);
        // With Ref(3) the high bits match, so the low part drops from 5 to 4 and the high bits
        // stay.
        assertEquals(3 << 27 | 4, counter.get());
        run((Owner) () -> calls.add("prepare"), new Holder(counter), new Ref(2), 0);
        // With Ref(2) the high bits do not match, so the counter is unchanged, yet prepare ran on
        // both calls, as calls has 2 entries.
        assertEquals(3 << 27 | 4, counter.get());
        assertEquals(2, calls.size());
    }

    @Test
    public void dialogKindsPassTheirValueOnAndHide() {
        MutableState<Object> visible = state(true);
        Flag flag = new Flag() {
            public boolean isSet() {
                return true;
            }

            public Object clear(Continuation<? super Unit> c) {
                got.add("cleared");
                return Unit.INSTANCE;
            }
        };
        // Kind 1 clears the flag through the scope and then sets visible to false; the unconfined
        // scope makes the clear happen before the assert.
        run(flag, scope, visible, 1);
        assertEquals(List.of("cleared"), got);
        assertEquals(false, visible.getValue());

        visible.setValue(true);
        // Kind 17 turns an Extent into a Span with the same start and length, hands it to record,
        // and then hides the dialog.
        run(record, new Extent(2_000_000L, 500_000L), visible, 17);
        Span point = (Span) got.get(1);
        assertEquals(2_000_000L, point.start);
        assertEquals(500_000L, point.length);
        assertEquals(false, visible.getValue());

        // Any kind outside 0..17 stores the scale in millionths.
        Scale scale = () -> 1.5f;
        // A scale of 1.5 becomes length 1_500_000, while start 7 is kept.
        run(record, new Span(7L, 0L), scale, 99);
        assertEquals(1_500_000L, ((Span) got.get(2)).length);
        assertEquals(7L, ((Span) got.get(2)).start);
    }

    @Test
    public void kind2GivesTheChildRectAfterTheContainerScrolls() {
        ContentInViewNode owner = new ContentInViewNode();
        BringIntoViewResponderNode node = new BringIntoViewResponderNode(owner);
        // A bounds provider that returns null.
        BringIntoViewBoundsProvider whole = () -> null;
        IllegalStateException unplaced = assertThrows(IllegalStateException.class,
                () -> run(node, new LayoutCoordinates(0f, 150f, 40f, 20f, true), whole, 2));
        assertEquals("Expected BringIntoViewRequester to not be used before parents are placed.", unplaced.getMessage());

        // 100 in both the high and the low 32 bits.
        owner.placedSize = 100L << 32 | 100L;
        // The asserted rect is 20 tall and ends at 100, the owner's placed size.
        GeometryRect rect = (GeometryRect) run(node, new LayoutCoordinates(0f, 150f, 40f, 20f, true), whole, 2);
        assertEquals(80f, rect.top, 0f);
        assertEquals(100f, rect.bottom, 0f);
        assertEquals(0f, rect.left, 0f);
        // When the coordinates' last flag is false, kind 2 returns null instead of a rect.
        assertNull(run(node, new LayoutCoordinates(0f, 150f, 40f, 20f, false), whole, 2));
    }

    @Test
    public void kind3ResumesRequestsInViewAndComputesTheRemainingScroll() {
        ContentInViewNode owner = new ContentInViewNode();
        owner.placedSize = 100L << 32 | 100L;
        MutableVector requests = owner.bringIntoViewRequests.requests;
        // Two queued requests whose rects lie far apart, each with a waiter named for it.
        requests.add(new BringIntoViewRequest(() -> new GeometryRect(0f, 130f, 10f, 140f), waiter("outer")));
        requests.add(new BringIntoViewRequest(() -> new GeometryRect(0f, 10f, 10f, 20f), waiter("inner")));
        owner.pendingReveal = true;
        owner.currentBounds = () -> new GeometryRect(0f, 0f, 10f, 10f);
        ScrollAnimationState animationState = new ScrollAnimationState();

        // Only the inner request is resumed and removed; the outer one stays queued, and
        // pendingReveal is cleared.
        run(owner, animationState, new BringIntoViewSpec(), 3);
        assertEquals(List.of("inner"), got);
        assertEquals(1, requests.getSize());
        assertFalse(owner.pendingReveal);
        // The remaining scroll, 40, is read from the height half of the animation state's packed
        // value.
        assertEquals(40f, DpSize.height(animationState.value), 0f);
    }

    @Test
    public void kind4CollectsOneStateIntoAnother() {
        MutableState<Object> source = state("a");
        MutableState<Object> target = state("");
        // Kind 4 launches a collector in the scope that copies source into target; the unconfined
        // scope copies the first value before run returns.
        run(scope, source, target, 4);
        assertEquals("a", target.getValue());
        // Cancels the scope so that the collector launched above stops.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void copyKindsChangeOneFieldAndKeepTheRest() {
        Tracker tracker = new Tracker() {};
        MutableState<Object> spec = state(new ClipSpec(4L, 0.5f, null));
        // Kind 5 replaces the spec with a copy that carries the given tracker and passes that same
        // copy to record.
        run(tracker, record, spec, 5);
        ClipSpec updated = (ClipSpec) spec.getValue();
        assertSame(updated, got.get(0));
        assertSame(tracker, updated.tracker);
        assertEquals(4L, updated.time);
        assertEquals(0.5f, updated.amount, 0f);

        Style style = new Style() {};
        Spacing spacing = new Spacing() {};
        StyledText current = new StyledText("text", null, null, "extra");
        // Kinds 10 and 11 each copy current with one field set; both start from current, so the
        // style set by kind 10 does not carry into kind 11's result.
        run(record, current, style, 10);
        run(record, current, spacing, 11);
        StyledText styled = (StyledText) got.get(1);
        StyledText spaced = (StyledText) got.get(2);
        assertSame(style, styled.style);
        assertNull(styled.spacing);
        assertSame(spacing, spaced.spacing);
        assertNull(spaced.style);
        assertEquals("text", spaced.text);
        assertEquals("extra", styled.extra);
    }

    @Test
    public void kind6MapsTheNearestRangeToKeys() {
        MutableIntervalList intervals = new MutableIntervalList();
        Function1<Object, Object> named = index -> "k" + index;
        // Two intervals of 6 items each, covering indices 0 to 5 and 6 to 11; only the first has a
        // key function.
        intervals.addInterval(6, new LazyListInterval(named));
        intervals.addInterval(6, new LazyListInterval(null));
        LazyListIntervalContent layout = new LazyListIntervalContent(intervals);

        // The range 5..20 is clipped to the 12 items, giving indices 5 to 11: 7 keys starting at
        // index 5.
        LazyListItemProviderImpl result = (LazyListItemProviderImpl) run(state(layout), new LazyListState(new LazyListState.LazyLayoutNearestRangeState(state(new IntRange(5, 20)))), null, 6);
        NearestRangeKeyIndexMap keys = result.keyIndexMap;
        Object[] array = keys.keys;
        assertEquals(5, keys.keysStartIndex);
        assertEquals(7, array.length);
        // Index 5 gets its key from the first interval's key function; index 6 falls in the
        // interval without one and gets a default key holding its index.
        assertEquals("k5", array[0]);
        assertEquals(6, ((DefaultLazyKey) array[1]).index);
        // map gives the key for an index.
        assertEquals("k5", keys.map.get(5));

        // A range that starts at 15, past the last index 11, gives no keys.
        LazyListItemProviderImpl empty = (LazyListItemProviderImpl) run(state(layout), new LazyListState(new LazyListState.LazyLayoutNearestRangeState(state(new IntRange(15, 20)))), null, 6);
        assertEquals(0, empty.keyIndexMap.keys.length);
        // A range with a negative start throws.
        assertThrows(IllegalStateException.class,
                () -> run(state(layout), new LazyListState(new LazyListState.LazyLayoutNearestRangeState(state(new IntRange(-1, 3)))), null, 6));
    }

    @Test
    public void kind7RunsTheActionForEachMissingItem() {
        ItemHolder holder = () -> List.of(1, 2, 3);
        Function0<Object> action = () -> got.add("run");
        // Items 4 and 5 are not in the holder's list, so the action runs twice.
        run(new ArrayList<>(List.of(1, 2, 3, 4, 5)), holder, action, 7);
        assertEquals(2, got.size());
        // Item 1 is in the holder's list, so nothing runs.
        run(new ArrayList<>(List.of(1)), holder, action, 7);
        assertEquals(2, got.size());
    }

    @Test
    public void kind8ReloadsFromTheFoundEntry() {
        LoadedEntries store = new LoadedEntries();
        PagedEntry second = new PagedEntry(10, "b", 20);
        PagedEntry third = new PagedEntry(20, "c", 30);
        store.addAll(Arrays.asList(new PagedEntry(0, "a", 10), second, third));
        EntrySource source = new EntrySource() {
            public List entriesFrom(Integer end) {
                got.add(end);
                return List.of(new PagedEntry(25, "x", 40), new PagedEntry(40, "y", null));
            }

            public boolean hasMore() {
                return true;
            }
        };

        // The anchor is the third entry; the source is asked for entries from 20 and the first two
        // entries are kept.
        ReloadResult result = (ReloadResult) run(new ReloadAnchor(third), store, source, 8);
        assertEquals(List.of(20), got);
        // Two kept entries plus two loaded ones make four.
        assertEquals(4, result.entries.size());
        assertSame(second, result.entries.get(1));
        PagedEntry joined = (PagedEntry) result.entries.get(2);
        // The third result entry has start 25 from the first loaded entry, but end 20 and a null
        // value.
        assertEquals(25, joined.start);
        assertEquals(Integer.valueOf(20), joined.end);
        assertNull(joined.value);
        assertTrue(result.more);
    }

    @Test
    public void sheetKindsHideExpandAndStoreDispatchers() {
        SheetState sheet = new SheetState();
        sheet.expand();
        MutableState<Object> visible = state(true);
        // Kind 9 hides the sheet and then clears visible.
        run(scope, sheet, visible, 9);
        assertEquals(SheetValue.Hidden, sheet.currentValue);
        assertEquals(false, visible.getValue());

        SheetState other = new SheetState();
        // Kind 15 returns true and expands other while sheet still has an Expanded anchor.
        assertEquals(Boolean.TRUE, run(sheet, scope, other, 15));
        assertEquals(SheetValue.Expanded, other.currentValue);
        other.hide();
        sheet.anchors.remove(SheetValue.Expanded);
        // Without that anchor, kind 15 hides other instead.
        assertEquals(Boolean.TRUE, run(sheet, scope, other, 15));
        assertEquals(SheetValue.Hidden, other.currentValue);

        Dispatcher first = new Dispatcher() {};
        Dispatcher second = new Dispatcher() {};
        // Built with a null fourth argument instead of a kind, the task stores both dispatchers on
        // the sheet.
        new ActionTask(sheet, first, second, null).invoke();
        assertSame(first, sheet.primaryDispatcher);
        assertSame(second, sheet.secondaryDispatcher);
    }

    @Test
    public void writerKindsUpdateOnlyTheirFields() {
        // The writer records all nine arguments in order, nulls included.
        Writer writer = (id, first, text, third, primary, secondary, seventh, eighth, ninth) ->
                got.add(Arrays.asList(id, first, text, third, primary, secondary, seventh, eighth, ninth));
        // Kind 12 passes the text as the third argument, and kind 13 passes the two Info numbers
        // as the fifth and sixth; every other argument is null.
        run(writer, new Item("c1"), "Hello", 12);
        run(writer, new Item("c1"), new Info(1, 2), 13);
        assertEquals(Arrays.asList("c1", null, "Hello", null, null, null, null, null, null), got.get(0));
        assertEquals(Arrays.asList("c1", null, null, null, 1, 2, null, null, null), got.get(1));
    }

    @Test
    public void kind16ScalesTheFrameSizeByTheDensity() {
        Density density = new Density() {
            public float getDensity() {
                return 2f;
            }

            public float getFontScale() {
                return 1f;
            }
        };
        // A frame of 10 by 20 at density 2 is 20 by 40; added to the rect's left 5 and top 5, that
        // gives right 25 and bottom 45.
        GeometryRect rect = (GeometryRect) run(new Frame(10f, 20f), density, state(new GeometryRect(5f, 5f, 6f, 6f)), 16);
        assertEquals(25f, rect.right, 0f);
        assertEquals(45f, rect.bottom, 0f);
        assertEquals(5f, rect.left, 0f);
    }
}
