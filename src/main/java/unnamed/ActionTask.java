/*
 * Bundles many small UI callbacks behind one zero-argument invoke(). A constructor records a kind
 * and up to three payloads, and each call runs the matching switch branch, casting the payloads to
 * what that branch needs. Most branches act through their payloads (launching a coroutine on a
 * supplied scope, writing a Compose state, passing a copied value to an onChange function or
 * updating a writer) and then return Unit. Branches 2, 6, 8, 15 and 16 return a value instead: a
 * shifted rectangle or null, a lazy list item provider, a reload result, TRUE, or a resized
 * rectangle. All four fields are final, so the task itself keeps nothing between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * One callback class for many unrelated actions. The kind picks the branch of invoke(), and target,
 * arg and extra are cast per branch.
 */
public final class ActionTask implements Function0 {
    // selects which action invoke() performs
    public final int kind;
    /**
     * Payloads whose meaning depends on kind. The casts happen in invoke(), so a payload of the
     * wrong type for its kind fails with ClassCastException only when the task runs, not when it
     * is built.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Sets kind 14, whose branch later copies arg and extra onto the sheet as its primary and
     * secondary dispatcher.
     */
    public ActionTask(SheetState target, Dispatcher arg, Dispatcher extra, Dispatcher unused) {
        this.kind = 14;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                Owner owner = (Owner) target;
                Holder holder = (Holder) arg;
                Ref ref = (Ref) extra;
                owner.prepare();
                AtomicInteger counter = holder.counter;
                int tag = ref.tag;
                int current;
                // Lock-free update: reads the counter and tries to write back current - 1 when the
                // four bits from (current >>> 27) & 0xf equal the ref's tag, else current itself.
                // It retries only if another thread changed the counter in between. With tag 3 and
                // current 0x18000005 the bits give 3, so 0x18000004 is written; with tag 2 the
                // same value is written back and the loop still ends.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) == tag) ? (current - 1) : current));
                return unit;
            }
            case 1 -> {
                Flag flag = (Flag) target;
                CoroutineScope scope = (CoroutineScope) arg;
                MutableState visible = (MutableState) extra;
                // Nothing happens when the flag is clear. Otherwise the clearing coroutine is only
                // launched, and visible goes false right after launch returns, without waiting for
                // that coroutine to run.
                if (flag.isSet()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagClearTask(flag, null, 0));
                    visible.setValue(Boolean.FALSE);
                }

                return unit;
            }
            case 2 -> {
                BringIntoViewResponderNode node = (BringIntoViewResponderNode) target;
                // When findBounds gives null the branch returns null at once, without checking
                // whether the parents are placed.
                GeometryRect bounds = BringIntoViewResponderNode.findBounds(node, (LayoutCoordinates) arg, (BringIntoViewBoundsProvider) extra);
                if (bounds != null) {
                    ContentInViewNode owner = node.responder;
                    // A placedSize equal to -1L is reported as use before parents are placed; the
                    // check is made only once bounds exist.
                    if (PackedSize.sameAs(owner.placedSize, -1L)) {
                        InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // offsetOf gives the needed offset packed in a long. XOR with
                    // 0x8000000080000000 flips the top bit of each 32-bit half, which for two
                    // floats packed as in branch 16 negates both, so the rectangle is moved by the
                    // opposite of that offset.
                    result = bounds.offsetBy(owner.offsetOf(bounds, owner.viewportSize(), 0L) ^ 0x8000000080000000L);
                }

                return result;
            }
            case 3 -> {
                ContentInViewNode owner = (ContentInViewNode) target;
                ScrollAnimationState animationState = (ScrollAnimationState) arg;
                BringIntoViewSpec spec = (BringIntoViewSpec) extra;
                BringIntoViewRequestPriorityQueue queue = owner.bringIntoViewRequests;

                // Trims satisfied requests from the end of the queue. Each pass looks at the last
                // request and stops when the vector is empty or that request's bounds are non-null
                // and not in view; otherwise it removes the request and resumes its waiting
                // continuation with Unit. Earlier requests are reached only after every later one
                // has been removed.
                do {
                    MutableVector pending = queue.requests;
                    int size = pending.getSize();
                    if (size == 0) {
                        break;
                    }

                    if (size == 0) {
                        Checks.noSuchElement("MutableVector is empty.");
                        return result;
                    }

                    size--;
                    GeometryRect bounds = (GeometryRect) ((BringIntoViewRequest) pending.content[size]).bounds.invoke();
                    // Null bounds count as satisfied, so such a request is removed and resumed
                    // just like one already in view.
                    if (bounds == null ? false : !ContentInViewNode.isInView(owner, bounds, 0L, 0L, 3)) {
                        break;
                    }

                    MutableVector removeFrom = queue.requests;
                    ((BringIntoViewRequest) removeFrom.removeAt(removeFrom.getSize() - 1)).continuation.resumeWith(unit);
                } while (true);

                // The reveal flag is cleared only when currentBounds is non-null and isInView
                // accepts it; otherwise it stays set for a later call.
                if (owner.pendingReveal) {
                    GeometryRect bounds = (GeometryRect) owner.currentBounds.invoke();
                    if (bounds != null) {
                        boolean inView = ContentInViewNode.isInView(owner, bounds, 0L, 0L, 3);
                        if (inView) {
                            owner.pendingReveal = false;
                        }
                    }
                }

                // Computed last, so computeOffset sees the trimmed queue and the updated reveal
                // flag.
                animationState.value = ContentInViewNode.computeOffset(owner, spec, 0L);
                result = unit;
                return result;
            }
            case 4 -> {
                CoroutineScope scope = (CoroutineScope) target;
                MutableState firstState = (MutableState) arg;
                MutableState secondState = (MutableState) extra;
                // Only launches the Collector coroutine over both states; invoke() returns without
                // waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Collector(firstState, secondState, null, 20));
                return unit;
            }
            case 5 -> {
                Tracker tracker = (Tracker) target;
                Function1 onChange = (Function1) arg;
                MutableState spec = (MutableState) extra;
                // The stored ClipSpec is replaced by a copy carrying tracker. onChange then
                // receives the value read back from the state, which is that copy.
                spec.setValue(ClipSpec.copy((ClipSpec) spec.getValue(), 0L, 0.0F, tracker, 7));
                onChange.invoke((ClipSpec) spec.getValue());
                return unit;
            }
            case 6 -> {
                State layoutState = (State) target;
                LazyListState holder = (LazyListState) arg;
                Pair pair = (Pair) extra;
                // Both the interval content and the visible range are read from their states at
                // call time, so each call builds keys for the list as it is now.
                LazyListIntervalContent layout = (LazyListIntervalContent) layoutState.getValue();
                IntRange range = (IntRange) ((State) holder.rangeState.state).getValue();
                NearestRangeKeyIndexMap keys = new NearestRangeKeyIndexMap();
                MutableIntervalList intervals = layout.intervals;
                int first = range.getFirst();
                // A negative start is rejected. A start past the last item makes last smaller than
                // first below; range 20..30 with 12 items gives last 11 and so the empty key map.
                if (first < 0) {
                    InlineClassHelperKt.throwIllegalStateException("negative nearestRange.first");
                }
                // The range is clipped to the item count. For range 5..20 with 12 items, last is
                // 11, giving 7 keys with keysStartIndex 5; index 5 lands in slot 0.
                int last = Math.min(range.getLast(), intervals.size - 1);

                if (last < first) {
                    IntObjectMap emptyTable = IntObjectMapKt.emptyIntObjectMap();
                    emptyTable.getClass();
                    keys.map = emptyTable;
                    keys.keys = new Object[0];
                    keys.keysStartIndex = 0;
                } else {
                    int count = last - first + 1;
                    keys.keys = new Object[count];
                    keys.keysStartIndex = first;
                    MutableIntObjectMap table = new MutableIntObjectMap(count);

                    MutableVector intervalVector = intervals.intervals;
                    if (first < 0 || first >= intervals.size) {
                        InlineClassHelperKt.throwIndexOutOfBoundsException("Index " + first + ", size " + intervals.size);
                    }

                    if (last < 0 || last >= intervals.size) {
                        InlineClassHelperKt.throwIndexOutOfBoundsException("Index " + last + ", size " + intervals.size);
                    }

                    if (last < first) {
                        InlineClassHelperKt.throwIllegalArgumentException("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                    }

                    // binarySearch finds the interval holding index first. intervalStart begins at
                    // that interval's own first index, which may lie below first.
                    int intervalIndex = IntervalListKt.binarySearch(first, intervalVector);
                    int intervalStart = ((Interval) intervalVector.content[intervalIndex]).startIndex;

                    // Walks the following intervals while they start at or before last, clipping
                    // each to first..last. With intervals of sizes 4 and 10 starting at 0 and 4,
                    // and range 2..6, the first gives 2..3 and the second 4..6; intervalStart then
                    // reaches 14 and ends the loop.
                    while (intervalStart <= last) {
                        Interval interval = (Interval) intervalVector.content[intervalIndex];
                        Function1 keyFactory = interval.value.key;
                        int startIndex = interval.startIndex;
                        int from = Math.max(first, startIndex);
                        int to = Math.min(last, interval.size + startIndex - 1);
                        if (from <= to) {
                            do {
                                Object key;
                                // The factory gets the index relative to its interval. A missing
                                // factory or a null key falls back to a DefaultLazyKey built from the
                                // absolute index.
                                if (keyFactory == null || (key = keyFactory.invoke(from - startIndex)) == null) {
                                    key = new DefaultLazyKey(from);
                                }

                                // Each key goes both into the table by absolute index and into the
                                // array at index minus keysStartIndex.
                                table.put(from, key);
                                keys.keys[from - keys.keysStartIndex] = key;

                                if (from == to) {
                                    break;
                                }
                                from++;
                            } while (true);
                        }

                        intervalStart += interval.size;
                        intervalIndex++;
                    }

                    keys.map = table;
                }

                // The provider gets the list state, the content, the pair and the key map just
                // built.
                return new LazyListItemProviderImpl(holder, layout, pair, keys);
            }
            case 7 -> {
                List pending = (ArrayList) target;
                ItemHolder holder = (ItemHolder) arg;
                Function0 action = (Function0) extra;
                // Runs action once for each entry pending has beyond holder's items. 5 pending and
                // 3 items run it twice; equal or fewer pending entries give zero or a negative
                // count and no call.
                int missing = pending.size() - holder.items().size();

                for (int i = 0; i < missing; i++) {
                    action.invoke();
                }

                return unit;
            }
            case 8 -> {
                ReloadAnchor found = (ReloadAnchor) target;
                LoadedEntries store = (LoadedEntries) arg;
                EntrySource source = (EntrySource) extra;
                if (found != null) {
                    // The move happens before the prefix is taken, so take sees the store after
                    // moving to positionOf(found) minus offset.
                    store.moveTo(store.positionOf(found) - store.offset);
                }

                // Keeps at most offset leading entries. The last kept one supplies end, which
                // stays null when the prefix is empty.
                List list = CollectionsKt.take(store, store.offset);
                PagedEntry lastEntry = (PagedEntry) CollectionsKt.lastOrNull(list);
                Integer end;
                if (lastEntry != null) {
                    end = lastEntry.end;
                } else {
                    end = null;
                }

                List rest = source.entriesFrom(end);
                // When a prefix was kept and the source returns entries, the first returned entry
                // is replaced with a PagedEntry built from its start, null and the kept end. For
                // example, kept end 40 and returned head start 41 give PagedEntry(41, null, 40),
                // and the tail follows unchanged.
                if (end != null && !rest.isEmpty()) {
                    PagedEntry head = (PagedEntry) CollectionsKt.first(rest);
                    List tail = CollectionsKt.drop(rest, 1);
                    int start = head.start;
                    rest = CollectionsKt.plus(CollectionsKt.listOf(new PagedEntry(start, null, end)), tail);
                }

                List combined = CollectionsKt.plus(list, rest);
                // hasMore is asked only after entriesFrom has run.
                boolean more = source.hasMore();
                return new ReloadResult(combined, more);
            }
            case 9 -> {
                CoroutineScope scope = (CoroutineScope) target;
                SheetState sheet = (SheetState) arg;
                MutableState visible = (MutableState) extra;
                // As in branch 1, the sheet coroutine is only launched and visible is set false
                // straight away, without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideOrExpand(sheet, null, 4));
                visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 10 -> {
                Function1 onChange = (Function1) target;
                StyledText current = (StyledText) arg;
                Style style = (Style) extra;
                // onChange receives a copy of current in which style is the only value given; the
                // other value slots are passed as null.
                onChange.invoke(StyledText.copy(current, null, style, null, null, 27));
                return unit;
            }
            case 11 -> {
                Function1 onChange = (Function1) target;
                StyledText current = (StyledText) arg;
                Spacing spacing = (Spacing) extra;
                // Same as the branch above, but spacing is the only value given.
                onChange.invoke(StyledText.copy(current, null, null, spacing, null, 23));
                return unit;
            }
            case 12 -> {
                Writer writer = (Writer) target;
                Item item = (Item) arg;
                String text = (String) extra;
                // Only the text argument is set for this item id; every other field argument is
                // null.
                writer.update(item.id, null, text, null, null, null, null, null, null);
                return unit;
            }
            case 13 -> {
                Writer writer = (Writer) target;
                Item item = (Item) arg;
                Info info = (Info) extra;
                // Only info's primary and secondary values are passed for this item id; every
                // other field argument is null.
                writer.update(item.id, null, null, null, info.primary, info.secondary, null, null, null);
                return unit;
            }
            case 14 -> {
                SheetState sheet = (SheetState) target;
                Dispatcher first = (Dispatcher) arg;
                Dispatcher second = (Dispatcher) extra;
                // This is the branch the dispatcher constructor selects. Each run overwrites both
                // dispatchers on the sheet.
                sheet.primaryDispatcher = first;
                sheet.secondaryDispatcher = second;
                return unit;
            }
            case 15 -> {
                SheetState sheet = (SheetState) target;
                CoroutineScope scope = (CoroutineScope) arg;
                SheetState other = (SheetState) extra;
                // The coroutine for other is launched only when sheet's anchors contain Expanded.
                // TRUE is returned either way, and invoke() does not wait for the coroutine.
                if ((Boolean) sheet.anchors.contains(SheetValue.Expanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideOrExpand(other, null, 9));
                }

                return Boolean.TRUE;
            }
            case 16 -> {
                Frame frame = (Frame) target;
                Density density = (Density) arg;
                State bounds = (MutableState) extra;
                // The frame's dp size is converted to pixels with density, one axis at a time.
                long size = DpSize.of(frame);
                float width = density.toPxFromDp(DpSize.width(size));
                float height = density.toPxFromDp(DpSize.height(size));
                // Width's raw float bits go in the high 32 bits and height's in the low 32. The
                // mask stops a negative height's sign from spreading into the width half. Width
                // 100f (0x42C80000) and height 50f (0x42480000) give 0x42C8000042480000.
                long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The state is only read here; the rectangle from withSize is returned and not
                // stored.
                return ((GeometryRect) bounds.getValue()).withSize(packed);
            }
            case 17 -> {
                Function1 onChange = (Function1) target;
                Extent extent = (Extent) arg;
                MutableState visible = (MutableState) extra;
                // onChange receives a Span built from the extent's start and length before visible
                // is set false.
                onChange.invoke(new Span(extent.start, extent.length));
                visible.setValue(Boolean.FALSE);
                return unit;
            }
            default -> {
                Function1 onChange = (Function1) target;
                Span point = (Span) arg;
                Scale scale = (Scale) extra;
                // The scale is multiplied by 1000000 and truncated to long, so scale 1.5 gives
                // Span(point.start, 1500000).
                onChange.invoke(new Span(point.start, (long) (scale.value() * 1000000.0F)));
                return unit;
            }
        }
    }

    /**
     * The kind selects the branch in invoke(); values outside 0..17 run the default branch.
     */
    public ActionTask(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }
}
