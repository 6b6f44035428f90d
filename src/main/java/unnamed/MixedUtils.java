/*
 * Holds static helpers for composable UI functions that run through a Composer, plus text, map,
 * media and image utilities. Every composable here opens a restart group and packs the change
 * state of each parameter into 3-bit fields of a dirty int. It then asks composer.shouldExecute
 * whether to run the body or skip to the group end, and gives the scope it gets back an
 * updateBlock restarter built from its parameters. The other members keep no state between calls:
 * precondition checks (several format messages with Strings.lenientFormat), map and multi-value
 * MutableScatterMap helpers, text layout and span helpers, byte and bit parsers for a chunk list,
 * a font metadata table and a speaker layout, and an RGBA filter pipeline. The static state is two
 * ImageVector fields, one of which getSubtitlesIcon fills on its first call.
 */
package unnamed;

import com.google.common.math.IntMath;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;

import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import org.solbetor.miniter.R;

import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import com.google.common.base.Strings;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class MixedUtils {
    public static ImageVector cachedIcon;
    /**
     * Holds the icon built by getSubtitlesIcon; it is null until that first call, and later calls
     * return it for as long as it stays non-null.
     */
    public static ImageVector subtitlesIcon;

    /**
     * Draws the host's current SnackbarData through FadeInFadeOutWithScale and starts a timeout
     * effect tied to that data. The snackbar argument is never invoked; it is overwritten with
     * DefaultSnackbar.content, which is why its field is forced to 3. The restart lambda receives
     * whatever modifier and snackbar hold by the end, so after an executed pass they are the
     * replaced values.
     */
    public static final void SnackbarHost(RequestGate hostState, UiModifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1077081618);
        int dirty;
        // Each parameter has a 3-bit field, with field k at bits 3k+1 to 3k+3. A field the caller
        // left at 0 becomes 2 when composer.changed returns true and 1 otherwise, which is 4 or 2 for
        // field 0. Bit 0 is passed through.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults selects the default modifier. When it is set, modifier is replaced by
        // EmptyModifier.INSTANCE and composer.changed is never asked about it.
        int modifierDefaulted = defaults & 2;
        // Field 2 (snackbar) is forced to 3 (0x180) because snackbar is replaced with DefaultSnackbar.content below.
        // A defaulted modifier sets field 1 to 3 (0x30).
        int dirtyWithDefaults = (modifierDefaulted != 0 ? dirty | 0x30 : dirty | (composer.changed(modifier) ? 32 : 16)) | 0x180;
        // With field 2 fixed at 3, only bit 0 and fields 0 and 1 decide: the body is skipped when
        // bit 0 is clear and neither hostState nor modifier reports 2.
        if (composer.shouldExecute(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x93) != 146)) {
            if (modifierDefaulted != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            snackbar = DefaultSnackbar.content;
            // The flow's present value is also given as the starting value, so the collected state
            // and the flow agree at the first composition.
            SnackbarData currentData = (SnackbarData) SnapshotFlowKt.collectAsState(hostState.getStateFlow(), hostState.getStateFlow().getValue(), null, composer, 0, 2).getValue();
            AccessibilityManager accessibilityManager = (AccessibilityManager) composer.consume(CompositionLocals.LocalAccessibilityManager);
            // The SnackbarTimeoutEffect is rebuilt when composer reports a change for either the
            // data or the accessibility manager, or when nothing has been remembered yet;
            // otherwise the same instance is reused.
            boolean invalid = composer.changed(currentData) | composer.changedInstance(accessibilityManager);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Empty) {
                remembered = new SnackbarTimeoutEffect(currentData, accessibilityManager, null, 7);
                composer.updateRememberedValue(remembered);
            }
            // LaunchedEffect gets the remembered SnackbarTimeoutEffect as its block and
            // currentData as its key.
            EffectsKt.LaunchedEffect((Function2) remembered, composer, currentData);
            // 0x3f0 passes on fields 1 and 2 only, so FadeInFadeOutWithScale fills field 0 for current
            // itself.
            FadeInFadeOutWithScale((SnackbarData) hostState.getStateFlow().getValue(), modifier, composer, dirtyWithDefaults & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // The restarter gets the caller's changed and defaults, not dirtyWithDefaults, so a
        // restart recomputes every change field from scratch.
        if (scope != null) {
            scope.updateBlock = new SnackbarHostRestarter(hostState, modifier, snackbar, changed, defaults);
        }
    }

    /**
     * Keeps one keyed item per key in a remembered FadeInFadeOutState: state.current holds the last current and
     * state.items the items.
     */
    public static final void FadeInFadeOutWithScale(SnackbarData current, UiModifier modifier, Composer composer, int changed) {
        // content is fixed rather than passed in, but it still fills field 2 of the dirty mask, so
        // the skip test covers three fields as in SnackbarHost.
        ComposableLambdaImpl content = DefaultSnackbar.content;
        composer.startRestartGroup(-977568115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The pane title is resolved on every executed pass and handed to each transition
            // built in the rebuild loop.
            String paneTitle = MaterialStrings.getString(R.string.m3c_snackbar_pane_title, composer);
            Object remembered = composer.rememberedValue();
            // The state is created once per remembered slot. current starts as a new Object, so a
            // null current on the very first pass still fails the comparison below and builds the
            // item list.
            if (remembered == Composer.Empty) {
                FadeInFadeOutState newState = new FadeInFadeOutState();
                remembered = newState;
                newState.current = new Object();
                newState.items = new ArrayList<>();
                composer.updateRememberedValue(remembered);
            }
            FadeInFadeOutState state = (FadeInFadeOutState) remembered;
            ArrayList items = state.items;
            // Items are rebuilt only when current differs from state.current according to Intrinsics.areEqual.
            if (!Intrinsics.areEqual(current, state.current)) {
                // Both branches open and close a replace group, each with its own key, so the
                // group structure stays balanced whichever path runs.
                composer.startReplaceGroup(1441886385);
                state.current = current;
                // Keys come from the existing items in order, with current appended only if
                // contains (equals) does not find it. Example: items keyed A and B with a new
                // current C give [A, B, C]; with a new current of B the list stays [A, B].
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    keys.add((SnackbarData) ((FadeInFadeOutAnimationItem) items.get(index)).key);
                }
                ArrayList keysWithCurrent = new ArrayList<>(keys);
                if (!keysWithCurrent.contains(current)) {
                    keysWithCurrent.add(current);
                }
                // Every item is recreated, not only a new one, so each FadeInFadeOutTransition
                // receives the new current next to its own key. No key is dropped in this method;
                // the list only grows when current is new and non-null.
                items.clear();
                // A null current is stored in state.current but gets no item.
                ArrayList nonNullKeys = new ArrayList<>(keysWithCurrent.size());
                int withCurrentSize = keysWithCurrent.size();
                for (int index = 0; index < withCurrentSize; index++) {
                    Object key = keysWithCurrent.get(index);
                    if (key != null) {
                        nonNullKeys.add(key);
                    }
                }
                int nonNullSize = nonNullKeys.size();
                for (int index = 0; index < nonNullSize; index++) {
                    SnackbarData key = (SnackbarData) nonNullKeys.get(index);
                    items.add(new FadeInFadeOutAnimationItem(key, ComposeHelpers.composableLambda(-1952400805, new FadeInFadeOutTransition(key, current, state, paneTitle, 2), composer)));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1443889109);
                composer.end(false);
            }
            // All items are composed into one layout node whose measure policy comes from
            // BoxKt.maybeCachedBoxMeasurePolicy with Alignment.TopStart.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ComposeSupport.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the node at this
            // position is reused and the Updater calls below write the current measure policy,
            // locals, key hash and modifier into it.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, materializedModifier);
            RecomposeScopeImpl recomposeScope = composer.getRecomposeScope();
            // Without a scope, Intrinsics.throwIllegalState is called and the method returns before the remaining
            // composer calls.
            if (recomposeScope == null) {
                Intrinsics.throwIllegalState("no recompose scope found");
                return;
            }
            // Bit 0 of the scope's flags is set before the scope is stored in state.scope, where
            // the shared FadeInFadeOutState keeps it for use outside this method.
            recomposeScope.flags |= 1;
            state.scope = recomposeScope;
            composer.startReplaceGroup(-1888182177);
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) items.get(index);
                SnackbarData key = (SnackbarData) item.key;
                ComposableLambdaImpl itemContent = item.transition;
                // Each item runs in a movable group keyed by its SnackbarData. Its transition
                // lambda is invoked with a SnackbarItemContent lambda for the same key and 6 as
                // the changed mask.
                composer.startMovableGroup(1325010085, key);
                itemContent.invoke(ComposeHelpers.composableLambda(-1893791890, new SnackbarItemContent(key, 0), composer), composer, 6);
                composer.end(false);
            }
            composer.end(false);
            // The first end closes the replace group opened before the loop; the second, with
            // true, closes the node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // content is not captured by the restarter, because it is always
            // DefaultSnackbar.content.
            scope.updateBlock = new FadeInFadeOutWithScaleRestarter(current, modifier, changed);
        }
    }

    /**
     * Returns the value for key even when that value is null, as long as containsKey finds the
     * key; only an absent key throws. Example: for {a=null}, key a gives null and key b throws
     * "Key b is missing in the map." A null map fails at map.getClass() with NullPointerException.
     */
    public static Object getOrThrow(Object key, Map map) {
        map.getClass();
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    /**
     * Turns an expected entry count into a hash map capacity for the default load factor of 0.75.
     * Negative counts pass through unchanged and counts 0 to 2 get one extra slot; larger counts
     * are divided by 0.75 and incremented, so 3 gives 5 and 12 gives 17. From 2^30 on, the result
     * saturates at Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A later pair with an equal key overwrites the value but keeps the first key's position. With
     * no pairs, the shared empty map of MapsKt.emptyMap() is returned instead of a new map.
     */
    public static Map mapOf(Pair... pairs) {
        if (pairs.length > 0) {
            // Pre-sizing with mapCapacity lets the map take every pair without growing, and
            // LinkedHashMap keeps the order in which keys first appear.
            Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                map.put(pair.getFirst(), pair.getSecond());
            }
            return map;
        }
        return MapsKt.emptyMap();
    }

    /**
     * The result type depends on size. None gives MapsKt.emptyMap(), one gives an immutable singleton map, and
     * more give a LinkedHashMap in list order. Writing to the singleton map throws
     * UnsupportedOperationException.
     */
    public static Map toMap(ArrayList pairs) {
        int size = pairs.size();
        if (size != 0) {
            int index = 0;
            if (size != 1) {
                // Duplicate keys keep the position where they first appeared and the value of
                // their last pair.
                Map map = new LinkedHashMap<>(mapCapacity(pairs.size()));
                int count = pairs.size();
                while (index < count) {
                    Object element = pairs.get(index);
                    index++;
                    Pair pair = (Pair) element;
                    map.put(pair.getFirst(), pair.getSecond());
                }
                return map;
            }
            Pair pair = (Pair) pairs.get(0);
            // A null single element fails here with NullPointerException; in the multi-element
            // loop a null element fails at pair.getFirst() instead.
            pair.getClass();
            Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            map.getClass();
            return map;
        }
        return MapsKt.emptyMap();
    }

    /**
     * On the taken branch, modifier becomes EmptyModifier.INSTANCE, alignment becomes Alignments.top and both
     * counts become Integer.MAX_VALUE. Those values, not the arguments, are what the restart lambda captures. On
     * the other branch the arguments are kept.
     */
    public static final void FlowRow(UiModifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1303174015);
        // The 6 forces field 0 (modifier) to 3, fields 1 and 2 follow composer.changed for the two
        // arrangements, and 0x36c00 forces fields 3 to 5 (alignment and both counts) to 3. Bit 0
        // and field 6 (content) come from changed as passed.
        int dirty = changed | 6 | (composer.changed(horizontalArrangement) ? 32 : 16) | (composer.changed(verticalArrangement) ? 256 : 128) | 0x36c00;
        UiModifier finalModifier;
        VerticalAlignment finalAlignment;
        // 0x92493 selects bit 0 and the low bit of fields 0 to 6. The body is skipped only when
        // the result equals 0x92492, meaning bit 0 is clear and no field reports 2.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            finalAlignment = Alignments.top;
            FlowRowOverflow overflow = FlowRowOverflow.Clip;
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // Only the two arrangements and content reach the overload; modifier, alignment and
            // both counts given to this method are replaced. In the mask passed on, fields 1 and 2
            // are copied from dirty, 0x180006 sets fields 0 and 6 to 3, 0xc36c00 sets fields 3, 4,
            // 5 and 7 to 3, and bit 0 is clear.
            FlowRow(defaultModifier, horizontalArrangement, verticalArrangement, overflow, content, composer, dirty & 0x380 | (dirty & 0x70 | 0x180006) | 0xc36c00);
            finalModifier = defaultModifier;
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalAlignment = alignment;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowRowRestarter(finalModifier, horizontalArrangement, verticalArrangement, finalAlignment, maxItemsInEachRow, maxLines, content, changed);
        }
    }

    /**
     * Lays out content in one layout node measured by a FlowMeasurePolicy. Alignment is fixed to
     * Alignments.top and both item limits to Integer.MAX_VALUE, yet they still take fields 3 to 5
     * of the dirty mask. Fields run 0 modifier, 1 and 2 the arrangements, 3 alignment, 4 and 5 the
     * limits, 6 overflow, 7 content. Three slots are remembered in order: a
     * FlowLayoutOverflowState, the policy built on it, and the content list. Each is rebuilt only
     * when the fields or instances it depends on change.
     */
    public static final void FlowRow(UiModifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, FlowRowOverflow overflow, ComposableLambdaImpl content, Composer composer, int changed) {
        VerticalAlignment alignment = Alignments.top;
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        // Field 7 holds content and is tested with changedInstance rather than changed.
        int fullDirty = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // 0x492493 covers bit 0 and the low bit of fields 0 to 7. 4793490 is 0x492492, the pattern
        // with bit 0 clear and every field at 1 or 3, which skips the body.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            // 0x380000 is field 6 (overflow). 1048576 is the value 2 in that field, and it
            // forces a new FlowLayoutOverflowState.
            int overflowBits = fullDirty & 0x380000;
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (overflowChanged != 0 || remembered == empty) {
                // overflow.getClass() only null-checks overflow; the new FlowLayoutOverflowState
                // takes nothing from it.
                overflow.getClass();
                remembered = new FlowLayoutOverflowState();
                composer.updateRememberedValue(remembered);
            }
            FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) remembered;
            int shifted = fullDirty >> 3;
            // Each term is true when the field holds 2 and false for 1 or 3. A field holding 0
            // follows composer.changed.
            boolean horizontalChanged = (shifted & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (shifted & 6) == 4;
            boolean verticalChanged = ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (shifted & 0x30) == 32) | horizontalChanged;
            boolean policyInvalid = ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256) | verticalChanged
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | composer.changed(overflowState);
            // policyInvalid joins the tests for fields 1 to 5 with composer.changed on the
            // overflow state, so a new FlowLayoutOverflowState can also cause a new policy.
            Object rememberedPolicy = composer.rememberedValue();
            if (policyInvalid || rememberedPolicy == empty) {
                // Both spacings are read from the arrangements at build time and a fresh
                // VerticalCrossAxisAlignment is made, so a spacing change reaches the policy only
                // through the arrangement change tests.
                FlowMeasurePolicy newPolicy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalArrangement.getSpacing(), new VerticalCrossAxisAlignment(), verticalArrangement.getSpacing(), overflowState);
                composer.updateRememberedValue(newPolicy);
                rememberedPolicy = newPolicy;
            }
            FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) rememberedPolicy;
            // The content list is rebuilt when field 6 (overflow), field 7 (content) or field 5
            // holds 2 in fullDirty.
            int contentsInvalid = (overflowBits == 1048576 ? 1 : 0) | ((fullDirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((fullDirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedContents = composer.rememberedValue();
            if (contentsInvalid != 0 || rememberedContents == empty) {
                ArrayList list = new ArrayList<>();
                rememberedContents = list;
                // The list holds a single ComposableLambdaImpl that wraps content in
                // FlowRowContent; overflow adds no entry of its own.
                list.add(new ComposableLambdaImpl(-1192950673, true, new FlowRowContent(content)));
                overflow.getClass();
                composer.updateRememberedValue(rememberedContents);
            }
            List contents = (List) rememberedContents;
            // layoutContent is allocated again on each executed pass, unlike the remembered list
            // it wraps.
            ComposableLambdaImpl layoutContent = new ComposableLambdaImpl(1271844412, true, new CombinedContent(contents));
            boolean measurePolicyChanged = composer.changed(measurePolicy);
            Object rememberedMeasure = composer.rememberedValue();
            // MultiContentMeasurePolicyImpl follows measurePolicy: it is rebuilt when composer
            // reports the policy changed, which includes each time a new FlowMeasurePolicy was
            // remembered above.
            if (measurePolicyChanged || rememberedMeasure == empty) {
                rememberedMeasure = new MultiContentMeasurePolicyImpl(measurePolicy);
                composer.updateRememberedValue(rememberedMeasure);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) rememberedMeasure;
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ComposeSupport.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, layoutPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, materializedModifier);
            LayoutKt.composeContentAndEnd(0, layoutContent, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowRowOverflowRestarter(modifier, horizontalArrangement, verticalArrangement, overflow, content, changed);
        }
    }

    /**
     * Splits a byte buffer into consecutive chunks and wraps each payload in an Obu tagged with
     * the type from its header byte. Bits 3 to 6 of the header give the type, bit 2 marks one
     * extra byte that is skipped, and bit 1 marks a size field; without it the chunk runs to the
     * end of the buffer. Work is done on a read-only view, so the caller's buffer position never
     * moves. Bad input ends parsing quietly: a header cut short returns the chunks found so far.
     */
    public static ArrayList parseChunkList(ByteBuffer byteBuffer) {
        ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
        ArrayList list = new ArrayList<>();
        while (readOnly.hasRemaining()) {
            int type;
            int size;
            try {
                // Example: header 0x32 gives type 6, no extra byte and a size field; size bytes
                // 0x85 0x01 then give 5 + (1 << 7) = 133 payload bytes.
                byte header = readOnly.get();
                // The mask keeps four type bits, so sign extension of a header with bit 7 set does
                // not reach type; bits 0 and 7 are never read.
                type = header >> 3 & 0xf;
                if ((header >> 2 & 1) != 0) {
                    readOnly.get();
                }
                if ((header >> 1 & 1) != 0) {
                    // little-endian base-128 size, seven bits per byte
                    size = 0;
                    // At most eight size bytes are read, each adding seven bits; a byte with bit 7
                    // clear ends the field sooner.
                    for (int byteIndex = 0; byteIndex < 8; byteIndex++) {
                        byte sizeByte = readOnly.get();
                        size |= (sizeByte & 0x7f) << byteIndex * 7;
                        if ((sizeByte & 0x80) == 0) {
                            break;
                        }
                    }
                } else {
                    // Without a size field the payload is every remaining byte, so such a chunk is
                    // always the last one in the list.
                    size = readOnly.remaining();
                }
            } catch (BufferUnderflowException e) {
                return list;
            }
            // A declared size that runs past the limit drops this chunk and stops the loop; the
            // chunks before it are still returned.
            if (readOnly.position() + size > readOnly.limit()) {
                break;
            }
            // The payload is a duplicate sharing the input's content, positioned at the chunk
            // start with its limit at the chunk end; the view then moves past it to the next
            // header.
            ByteBuffer payload = readOnly.duplicate();
            ((Buffer) payload).limit(readOnly.position() + size);
            list.add(new Obu(type, payload));
            ((Buffer) readOnly).position(readOnly.position() + size);
        }
        return list;
    }

    /**
     * Builds the settings screen from a SettingsViewModel resolved through the current Koin scope.
     * The settings flow is collected as state, and a coroutine scope is remembered once. The view
     * model, the scope and that state go to the Scaffold content lambda, while navigator goes to
     * the other lambda.
     */
    public static final void SettingsScreen(Navigator navigator, Composer composer, int changed) {
        // navigator is null-checked before any composer call, so a null argument throws before the
        // restart group opens.
        navigator.getClass();
        composer.startRestartGroup(878519423);
        int dirty = changed | (composer.changed(navigator) ? 4 : 2);
        // Only field 0 is tracked: the body is skipped just when bit 0 is clear and field 0 has
        // its low bit set.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Scope injectionScope = KoinApplicationKt.currentKoinScope(composer);
            // The view model is looked up again only on the first composition or when composer
            // reports a change for the scope or for the null checked beside it.
            boolean invalid = composer.changed(null) | composer.changed(injectionScope);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (invalid || remembered == empty) {
                remembered = injectionScope.get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
                composer.updateRememberedValue(remembered);
            }
            SettingsViewModel viewModel = (SettingsViewModel) remembered;
            // viewModel.schema.getDefault() is given as the starting value for the collected
            // settings.
            State state = SnapshotFlowKt.collectAsState(viewModel.settings, viewModel.schema.getDefault(), null, composer, 0, 2);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope has its own slot with no invalidation test, so once stored it is
            // reused on every later pass.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            ScaffoldKt.Scaffold(null, ComposeHelpers.composableLambda(-830942149, new SettingsScreenLambda(navigator, 1), composer), null, null, null, 0, 0L, 0L, null,
                    ComposeHelpers.composableLambda(926926800, new SettingsScreenContent(viewModel, coroutineScope, state, 0), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is another SettingsScreenLambda, built from navigator, the caller's
            // changed and 2, separate from the instance built from navigator and 1 for the
            // Scaffold.
            scope.updateBlock = new SettingsScreenLambda(navigator, changed, 2);
        }
    }

    /**
     * Draws a surface in the theme's surfaceContainer color whose content is one
     * TransportBarLambda. All eight parameters are tracked as fields 0 to 7, and the body is
     * skipped only when bit 0 is clear and every field has its low bit set. The content lambda
     * receives the values in its own order (duration before position, onClick near the end), while
     * the restarter keeps the declared order.
     */
    public static final void TransportBar(long position, long duration, boolean enabled, Function0 onClick, Function1 onValueChange, Function0 onSecondaryClick, Function0 onTertiaryClick, Function1 onValueChangeFinished, Composer composer, int changed) {
        // Only the five callbacks are null-checked; position, duration and enabled are primitives.
        onClick.getClass();
        onValueChange.getClass();
        onSecondaryClick.getClass();
        onTertiaryClick.getClass();
        onValueChangeFinished.getClass();
        composer.startRestartGroup(2086764245);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 16384 : 8192) | (composer.changedInstance(onSecondaryClick) ? 131072 : 65536) | (composer.changedInstance(onTertiaryClick) ? 1048576 : 524288)
                | (composer.changedInstance(onValueChangeFinished) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SurfaceComposables.surface(null, null, ((MaterialThemeValues) composer.consume(MaterialTheme.LocalMaterialTheme)).colorScheme.surfaceContainer, 0L, 1.0F, 0.0F, null,
                    ComposeHelpers.composableLambda(122595674, new TransportBarLambda(duration, position, onValueChange, onSecondaryClick, onValueChangeFinished, onClick, onTertiaryClick, enabled), composer), composer, 12607488, 107);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TransportBarLambda(position, duration, enabled, onClick, onValueChange, onSecondaryClick, onTertiaryClick, onValueChangeFinished, changed);
        }
    }

    /**
     * Composes one lazy-layout item inside stateHolder's SaveableStateProvider for the item's key,
     * with a LazyItemContent built from index, itemProvider and key. stateHolder arrives as Object
     * and is cast to SaveableStateHolder when the body runs, so any other type throws
     * ClassCastException. Fields 0 to 3 hold itemProvider, stateHolder, index and key; 0x493 and
     * 1170 (0x492) apply the usual skip test to bit 0 and those four fields.
     */
    public static final void SkippableItem(LazyLayoutItemProvider itemProvider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(itemProvider) ? 4 : 2) | changed | (composer.changed(stateHolder) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((SaveableStateHolder) stateHolder).SaveableStateProvider(key, ComposeHelpers.composableLambda(980966366, new LazyItemContent(index, itemProvider, key), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SkippableItemRestarter(itemProvider, stateHolder, index, key, changed);
        }
    }

    /**
     * Shows a modal bottom sheet whose content is a ClipSheetContent built from item, title, time
     * and all twenty-five handlers. Only sheetState, onDismissRequest and the first fourteen
     * handlers are null-checked before the restart group opens. The thirty tracked values are
     * packed ten per int into dirty, dirty1 and dirty2.
     */
    public static final void TimelineItemSheet(SheetState sheetState, SheetItem item, String title, long time, Function0 onDismissRequest, Function2 firstHandler, Function2 secondHandler, Function3 thirdHandler, Function3 fourthHandler, Function3 fifthHandler, Function2 sixthHandler,
            Function2 seventhHandler, Function2 eighthHandler, Function2 ninthHandler, Function2 tenthHandler, Function4 eleventhHandler, Function2 twelfthHandler, Function2 thirteenthHandler, Function2 fourteenthHandler, Function2 fifteenthHandler, Function2 sixteenthHandler, Function3 seventeenthHandler, Function2 eighteenthHandler, Function2 nineteenthHandler,
            Function3 twentiethHandler, Function2 twentyFirstHandler, Function2 twentySecondHandler, Function2 twentyThirdHandler, Function3 twentyFourthHandler, Function3 twentyFifthHandler, Composer composer, int changed) {
        sheetState.getClass();
        onDismissRequest.getClass();
        firstHandler.getClass();
        secondHandler.getClass();
        thirdHandler.getClass();
        fourthHandler.getClass();
        fifthHandler.getClass();
        sixthHandler.getClass();
        seventhHandler.getClass();
        eighthHandler.getClass();
        ninthHandler.getClass();
        tenthHandler.getClass();
        eleventhHandler.getClass();
        twelfthHandler.getClass();
        thirteenthHandler.getClass();
        fourteenthHandler.getClass();
        composer.startRestartGroup(1429194065);
        // Field 0 is sheetState and field 4 is onDismissRequest. The mask passed to
        // ModalBottomSheet moves field 4 down to field 0 (dirty >> 12 & 0xe) and field 0 up to
        // field 2 (dirty << 6 & 0x380), matching where the two values sit in that call.
        int dirty = changed | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(item) ? 32 : 16) | (composer.changed(title) ? 256 : 128) | (composer.changed(time) ? 2048 : 1024) | (composer.changedInstance(onDismissRequest) ? 16384 : 8192) | (composer.changedInstance(firstHandler) ? 131072 : 65536) | (composer.changedInstance(secondHandler) ? 1048576 : 524288) | (composer.changedInstance(thirdHandler) ? 8388608 : 4194304) | (composer.changedInstance(fourthHandler) ? 67108864 : 33554432) | (composer.changedInstance(fifthHandler) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(sixthHandler) ? 4 : 2) | (composer.changedInstance(seventhHandler) ? 32 : 16) | (composer.changedInstance(eighthHandler) ? 256 : 128) | (composer.changedInstance(ninthHandler) ? 2048 : 1024) | (composer.changedInstance(tenthHandler) ? 16384 : 8192) | (composer.changedInstance(eleventhHandler) ? 131072 : 65536) | (composer.changedInstance(twelfthHandler) ? 1048576 : 524288) | (composer.changedInstance(thirteenthHandler) ? 8388608 : 4194304) | (composer.changedInstance(fourteenthHandler) ? 67108864 : 33554432) | (composer.changedInstance(fifteenthHandler) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(sixteenthHandler) ? 4 : 2) | (composer.changedInstance(seventeenthHandler) ? 32 : 16) | (composer.changedInstance(eighteenthHandler) ? 256 : 128) | (composer.changedInstance(nineteenthHandler) ? 2048 : 1024) | (composer.changedInstance(twentiethHandler) ? 16384 : 8192) | (composer.changedInstance(twentyFirstHandler) ? 131072 : 65536) | (composer.changedInstance(twentySecondHandler) ? 1048576 : 524288) | (composer.changedInstance(twentyThirdHandler) ? 8388608 : 4194304) | (composer.changedInstance(twentyFourthHandler) ? 67108864 : 33554432) | (composer.changedInstance(twentyFifthHandler) ? 536870912 : 268435456);
        // 306783378 is 0x12492492: bit 0 clear and the low bit of each of the ten fields set. Only
        // dirty carries bit 0 from changed, so the tests on dirty1 and dirty2 depend on their
        // fields alone, and any one word reporting a change runs the body.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // ClipSheetContent takes the handlers in its own order, with thirteenth and fourteenth before
            // twelfth.
            ModalBottomSheetKt.ModalBottomSheet(onDismissRequest, null, sheetState, 0.0F, false, null, ((MaterialThemeValues) composer.consume(MaterialTheme.LocalMaterialTheme)).colorScheme.surfaceContainerLow, 0L, 0L, SheetDragHandle.content, null, null,
                    ComposeHelpers.composableLambda(2138871603,
                    new ClipSheetContent(item, title, time, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, ninthHandler, tenthHandler, eleventhHandler, thirteenthHandler, fourteenthHandler, twelfthHandler, fifteenthHandler, sixteenthHandler, seventeenthHandler, eighteenthHandler, nineteenthHandler, twentiethHandler,
                    twentyFirstHandler, twentySecondHandler, twentyThirdHandler, twentyFourthHandler, twentyFifthHandler), composer), composer, dirty >> 12 & 0xe | dirty << 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the handlers in declared order plus the caller's changed.
            scope.updateBlock = new TimelineItemSheetRestart(sheetState, item, title, time, onDismissRequest, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, ninthHandler, tenthHandler, eleventhHandler, twelfthHandler, thirteenthHandler, fourteenthHandler, fifteenthHandler, sixteenthHandler, seventeenthHandler, eighteenthHandler,
                    nineteenthHandler, twentiethHandler, twentyFirstHandler, twentySecondHandler, twentyThirdHandler, twentyFourthHandler, twentyFifthHandler, changed);
        }
    }

    /**
     * Builds the vector named Filled.Subtitles once, on a 24 by 24 viewport, and caches it in
     * subtitlesIcon. The first subpath is a rectangle from (2, 4) to (22, 20) with corners rounded
     * by 2-unit curves. Four closed bars follow: (4, 12) to (8, 14), (4, 16) to (14, 18), (16, 16)
     * to (20, 18) and (10, 12) to (20, 14). All five go into one path filled with black.
     */
    public static final ImageVector getSubtitlesIcon() {
        ImageVector existing = subtitlesIcon;
        if (existing != null) {
            return existing;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(Colors.black);
        PathBuilder path = new PathBuilder(0);
        path.moveTo(20.0F, 4.0F);
        path.lineTo(4.0F, 4.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 6.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(4.0F, 12.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(4.0F, 14.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        path.moveTo(14.0F, 18.0F);
        path.lineTo(4.0F, 18.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(20.0F, 18.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(20.0F, 14.0F);
        path.lineTo(10.0F, 14.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        ImageVector.Builder.addPath(builder, path.nodes, fill);
        ImageVector icon = builder.build();
        subtitlesIcon = icon;
        return icon;
    }

    /**
     * Throws an IllegalArgumentException with no message when condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is only formatted on failure. Strings.lenientFormat puts value at the first %s,
     * so the template "bad size %s" with 7 gives "bad size 7".
     */
    public static void checkArgument(int value, String template, boolean condition) {
        if (condition) {
            return;
        }
        Intrinsics.throwIllegalArgument(Strings.lenientFormat(template, value));
    }

    /**
     * On failure message goes to Intrinsics.throwIllegalArgument unformatted.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        Intrinsics.throwIllegalArgument(message);
    }

    /**
     * Valid indices run from 0 to size - 1. Index 5 with size 3 throws "index (5) must be less
     * than size (3)", and index -1 gives "index (-1) must not be negative". A negative size with a
     * non-negative index goes to Intrinsics.throwIllegalArgument instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index >= 0) {
                if (size >= 0) {
                    message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
                } else {
                    Intrinsics.throwIllegalArgument("negative size: " + size);
                    return;
                }
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Position indices may equal size, unlike element indices. With size 3, index 3 passes and
     * index 4 fails with "index (4) must not be greater than size (3)".
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ThrowHelpers.throwIndexOutOfBounds(formatIndexMessage(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames start first, then end, then their
     * order: start 6 with size 5 gives "start index (6) must not be greater than size (5)", and
     * start 2, end 1 with size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = formatIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = formatIndexMessage(end, size, "end index");
            } else {
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for an index already known to be out of range: a negative index is
     * reported as negative, any other as greater than size. A negative size is rejected through
     * Intrinsics.throwIllegalArgument instead of yielding a message.
     */
    public static String formatIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        }
        Intrinsics.throwIllegalArgument("negative size: " + size);
        return null;
    }

    /**
     * Converts value in unit to milliseconds, saturating instead of overflowing. Ordinals 2 to 6
     * map to factors 1, 1000, 60000, 3600000 and 86400000. Any other ordinal goes to
     * ThrowHelpers.throwIllegalStateFor and yields 0.
     */
    public static final long scaleMillisSaturated(long value, DurationUnit unit) {
        int ordinal = unit.ordinal();
        long millisMultiplier;
        if (ordinal == 2) {
            millisMultiplier = 1L;
        } else if (ordinal == 3) {
            millisMultiplier = 1000L;
        } else if (ordinal == 4) {
            millisMultiplier = 60000L;
        } else if (ordinal == 5) {
            millisMultiplier = 3600000L;
        } else if (ordinal == 6) {
            millisMultiplier = 86400000L;
        } else {
            ThrowHelpers.throwIllegalStateFor(unit, "Wrong unit for millisMultiplier: ");
            return 0L;
        }
        if (value == 0L) {
            return 0L;
        }
        // results saturate at Long.MAX_VALUE / 2
        if (value == 1L) {
            if (millisMultiplier <= 4611686018427387903L) {
                return millisMultiplier;
            }
        } else if (millisMultiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // productBits adds the two bit lengths and bounds the product's length. Example: 1000
            // (10 bits) times 60000 (16 bits) gives 26, so the multiply cannot overflow and
            // 60000000 is returned directly.
            int productBits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisMultiplier);
            if (productBits < 63) {
                return value * millisMultiplier;
            }
            // At exactly 63 bits the factors are below 2^p and 2^q with p + q = 63, so the product
            // stays under 2^63 without overflow and is then compared with the cap.
            if (productBits <= 63) {
                long product = value * millisMultiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Widens an int[] into a new long[] of the same length. A long[] comes back as the same
     * instance, not a copy, and any other value, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Compares the half-open intervals [range.start, range.start + range.duration) and [start, end). With start 10
     * and duration 5, [14, 20) overlaps and [15, 20) does not.
     */
    public static final boolean overlapsRange(Clip range, long start, long end) {
        range.getClass();
        long rangeStart = range.start;
        return rangeStart < end && start < rangeStart + range.duration;
    }

    /**
     * Removes one value for key and reports whether it was there. A bare value is matched with
     * equals, unlike the identity checks in addValue and removeAllWithValue. The key goes once its
     * set reports set.isEmpty() after removal.
     */
    public static final boolean removeIfMatching(MutableScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Drops value from every entry of map. A bare value is removed when it is the same instance. A
     * set loses value, and its slot is removed when set.isEmpty() then holds. The metadata groups are
     * walked directly.
     */
    public static final void removeAllWithValue(MutableScatterMap map, Object value) {
        long[] metadata = map.metadata;
        // Each metadata long holds eight one-byte slot states; the scan covers words 0 to length -
        // 2, so the final word is never read.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // skip groups without any full slot
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastIndex and 7 at lastIndex, since
                    // ~(groupIndex - lastIndex) >>> 31 is 1 only when the difference is 0.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 0x80 marks a full slot. index is groupIndex * 8 +
                        // slot, so group 2, slot 5 is entry 21, and shifting group right by 8
                        // brings the next slot's byte down.
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = map.keys[index];
                            Object entry = map.values[index];
                            boolean remove;
                            if (entry instanceof MutableScatterSet) {
                                MutableScatterSet set = (MutableScatterSet) entry;
                                set.remove(value);
                                remove = set.isEmpty();
                            } else {
                                remove = entry == value;
                            }
                            if (remove) {
                                map.removeValueAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // A group of fewer than eight slots is the last one, so the scan ends here; a
                    // last group with no full slot ends at the groupIndex check instead.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Stores value under key. A key holding one value keeps it bare. A second value that is a
     * different instance turns the entry into a MutableScatterSet holding both, and later values are added to
     * that set. Adding the same instance again leaves the entry as is.
     */
    public static final void addValue(MutableScatterMap map, Object key, Object value) {
        int index = map.findInsertIndex(key);
        boolean isNew = index < 0;
        Object existing;
        if (isNew) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MutableScatterSet set = new MutableScatterSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (isNew) {
            // A negative index from map.findInsertIndex is the complement of the slot to fill, so -4 means slot
            // 3.
            int insertIndex = ~index;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * Restarts the matcher's search at from. On success the same matcher and input are wrapped in
     * a MatcherMatchResult; when nothing matches from there, null is returned. Matcher.find(int)
     * resets the matcher first and throws IndexOutOfBoundsException when from is outside 0 to the
     * input length.
     */
    public static final MatcherMatchResult findOrNull(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }

    /**
     * A non-null exception from task.getExceptionalResult is wrapped by ResultKt.createFailure; otherwise
     * task.getSuccessfulResult's value is delivered. With undispatched, the continuation resumes on this thread.
     * The previous context value is restored in finally even if it throws, unless completion exists and its
     * clearThreadContext() is false.
     */
    public static final void deliverResult(DispatchedTask task, Continuation delegate, boolean undispatched) {
        // takeState is called once, and its value feeds both the exception check and the success
        // result.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result = exception != null ? ResultKt.createFailure(exception) : task.getSuccessfulResult(state);
        if (undispatched) {
            delegate.getClass();
            // On the undispatched path delegate must be a DispatchedContinuation; any other type
            // fails this cast with ClassCastException.
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            // updateUndispatchedCompletion is consulted only when updateThreadContext returned
            // something other than NO_THREAD_ELEMENTS; otherwise completion stays null and the
            // finally block always restores the context.
            UndispatchedCoroutine completion = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue) : null;
            try {
                continuation.resumeWith(result);
                return;
            } finally {
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        }
        delegate.resumeWith(result);
    }

    /**
     * Returns the text after the last dot of the trimmed string, or the whole trimmed string when
     * it has no dot. Examples: " photo.JPG " gives "JPG", "README" gives "README", and "archive."
     * gives null because nothing but blank follows the dot. A null input gives null.
     */
    public static final String extractSuffixAfterDot(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        if (trimmed == null) {
            return null;
        }
        String suffix = StringsKt.substringAfterLast(trimmed, '.', trimmed);
        if (suffix == null || StringsKt.isBlank(suffix)) {
            return null;
        }
        return suffix;
    }

    /**
     * Returns 0 unless the line is ellipsized, left-to-right (direction 1) and starts left of 0.
     * The measured width is the text before the ellipsis plus "…". The alignment that AlignmentWhenMappings maps to
     * case 1 uses half of the free width.
     */
    public static final float ellipsisOffsetStart(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        // primaryHorizontal is the distance from the line's left edge to the ellipsis start.
        // Example: width 100, lineLeft -20, ellipsis start at x 50 and a 10-wide ellipsis give 70
        // + 10 = 80. The result is then 20 + (100 - 80) = 40, or 20 + 10 = 30 in the half-width
        // case.
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft;
        float measureText = paint.measureText("…") + primaryHorizontal;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
        if ((paragraphAlignment == null ? -1 : AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
            return Math.abs(lineLeft) + ((layout.getWidth() - measureText) / 2.0f);
        }
        return Math.abs(lineLeft) + (layout.getWidth() - measureText);
    }

    /**
     * Right-to-left counterpart of ellipsisOffsetStart. It returns 0 unless the line is
     * ellipsized, has direction -1 and its right edge lies beyond the layout width. The measured
     * span runs from the ellipsis start to the line's right edge, plus the ellipsis itself.
     * Example: width 100, lineRight 120, ellipsis start at x 50 and a 10-wide ellipsis give 80, so
     * the result is -20 - 20 = -40, or -20 - 10 = -30 when the alignment maps to case 1.
     */
    public static final float ellipsisOffsetEnd(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != -1 || layout.getWidth() >= layout.getLineRight(line)) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line));
        float measureText = paint.measureText("…") + (layout.getLineRight(line) - primaryHorizontal);
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
        if ((paragraphAlignment != null ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
            return (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - measureText) / 2.0f);
        }
        return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - measureText);
    }

    /**
     * Measures the bounds of start to end with paint. When metric-affecting spans change inside
     * the range, each span run is measured with its own paint and the runs are merged. Widths add
     * up in right while left stays 0, and top and bottom take the extremes, both starting from 0.
     * Otherwise paint measures the whole range at once. Before Q the text is turned into a String,
     * because the CharSequence overload of getTextBounds only exists from Q.
     */
    public static final Rect getCharSequenceBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 lets a transition exactly at start count, so a span
            // that begins at start also sends the text down the per-run path.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int next;
                for (; start < end; start = next) {
                    next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    // runPaint is reset from paint for each run, so spans from an earlier run
                    // never carry into the next.
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Spans whose start equals their end are skipped and leave runPaint
                        // unchanged.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        runPaint.getTextBounds(text, start, next, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, next, runBounds);
                    }
                    bounds.right += runBounds.width();
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * selection packs start in its high 32 bits and end in its low 32, so 0x0000000300000007 is
     * start 3, end 7. With adjust, the range may grow over a run where HandwritingGestures.isWhitespaceExceptNewline
     * holds, when the opposite side satisfies HandwritingGestures.isWhitespace or HandwritingGestures.isPunctuation.
     * The cursor then goes to the end offset, and both commands reach commandSink as one CompoundEditCommand.
     */
    public static void adjustSelectionBounds(long selection, AnnotatedString text, boolean adjust, Function1 commandSink) {
        if (adjust) {
            int start = (int) (selection >> 32);
            int end = (int) (selection & 0xffffffffL);
            // a newline stands in for the text edges
            int before = start > 0 ? Character.codePointBefore(text, start) : 10;
            int after = 10;
            if (end < text.text.length()) {
                after = Character.codePointAt(text, end);
            }
            if (HandwritingGestures.isWhitespaceExceptNewline(before) && (HandwritingGestures.isWhitespace(after) || HandwritingGestures.isPunctuation(after))) {
                do {
                    // start steps back by the code point's char count, so a surrogate pair moves
                    // it by two. It stops at 0 or before the first code point that is not
                    // whitespace other than newline.
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (HandwritingGestures.isWhitespaceExceptNewline(before));
                selection = TextRange.of(start, end);
            } else if (HandwritingGestures.isWhitespaceExceptNewline(after) && (HandwritingGestures.isWhitespace(before) || HandwritingGestures.isPunctuation(before))) {
                while (true) {
                    end += Character.charCount(after);
                    // end grows until it reaches the text length or a code point that is not
                    // whitespace other than newline; the length is checked before each read.
                    if (end != text.text.length()) {
                        after = Character.codePointAt(text, end);
                        if (HandwritingGestures.isWhitespaceExceptNewline(after)) {
                            continue;
                        }
                    }
                    selection = TextRange.of(start, end);
                    break;
                }
            }
        }
        // The low 32 bits hold the end offset, so the cursor lands after the range. Without adjust
        // the selection passes through unchanged, and DeleteSurroundingTextCommand gets
        // TextRange.length of that range as its first argument and 0 as its second.
        int cursor = (int) (0xffffffffL & selection);
        SetSelectionCommand setSelection = new SetSelectionCommand(cursor, cursor);
        int length = TextRange.length(selection);
        EditCommand[] commands = {setSelection, new DeleteSurroundingTextCommand(length, 0)};
        commandSink.invoke(new CompoundEditCommand(commands));
    }

    /**
     * With fallback text, sends one CommitTextCommand carrying that text and 1 to commandSink. A
     * gesture without fallback text sends nothing and reports failure.
     */
    public static int performFallbackGesture(HandwritingGesture gesture, Function1 commandSink) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED;
        }
        commandSink.invoke(new CommitTextCommand(fallbackText, 1));
        // handled by inserting the fallback text
        return InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK;
    }

    /**
     * Looks key up in configuration.props and gives null both for a missing key and for a stored
     * null.
     */
    public static final Object getValueOrNull(SemanticsConfiguration configuration, SemanticsPropertyKey key) {
        Object value = configuration.props.get(key);
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Converts a packed text unit to pixels. Tag 1L << 32 goes through density, tag 2L << 32 is a
     * multiple of fontSize, and any other tag gives Float.NaN. Example for the second tag: value
     * 1.5 with fontSize 20 gives 30.
     */
    public static final float convertTextUnitToPx(long textUnit, float fontSize, Density density) {
        long type = TextUnit.getType(textUnit);
        if (TextUnitType.equals(type, 4294967296L)) {
            // Above a font scale of 1.05 the value is scaled by its ratio to density.toSpFromPx(fontSize)
            // instead of going through density.toPxFromSp.
            if (density.getFontScale() > 1.05d) {
                // Example: value 16, fontSize 40 and a density.toSpFromPx(40) value of 20 give 16
                // / 20 * 40 = 32.
                return (TextUnit.getValue(textUnit) / TextUnit.getValue(density.toSpFromPx(fontSize))) * fontSize;
            }
            return density.toPxFromSp(textUnit);
        }
        if (TextUnitType.equals(type, 8589934592L)) {
            return TextUnit.getValue(textUnit) * fontSize;
        }
        return Float.NaN;
    }

    /**
     * Spans start to end with one LocaleSpan built from each TextLocale's platformLocale in list
     * order, using exclusive-exclusive flags. A null localeList adds no span.
     */
    public static final void setLocaleSpan(Spannable spannable, TextLocaleList localeList, int start, int end) {
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
            for (TextLocale locale : localeList.localeList) {
                locales.add(locale.platformLocale);
            }
            Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(array, array.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(copy)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Colors.unspecified adds no span. The span setters here all use Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static final void setForegroundColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != Colors.unspecified) {
            spannable.setSpan(new ForegroundColorSpan(Colors.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Both longs pack x or width in the high 32 bits and y or height in the low 32 bits, and the
     * rect runs from offset to offset plus size. Example: offset (3, 4) and size (10, 20) give
     * left 3, top 4, right 13, bottom 24.
     */
    public static final IntRect unpackIntRect(long offset, long size) {
        return new IntRect((int) (offset >> 32), (int) (offset & 4294967295L), ((int) (size >> 32)) + ((int) (offset >> 32)), ((int) (size & 4294967295L)) + ((int) (offset & 4294967295L)));
    }

    /**
     * Uses the same two tags: the first becomes a pixel AbsoluteSizeSpan rounded by MathKt.roundToInt, and the
     * second a RelativeSizeSpan. Other tags add no span.
     */
    public static final void setFontSizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        long type = TextUnit.getType(fontSize);
        if (TextUnitType.equals(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPxFromSp(fontSize)), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (TextUnitType.equals(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(fontSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Rounds each edge on its own with Math.round, where halves go up: 1.5 becomes 2 and -1.5
     * becomes -1, so width and height can shift by one.
     */
    public static final IntRect roundToIntRect(GeometryRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Sets array[from] up to, but not including, array[to] to null; nothing happens when from is
     * at least to, and a null array throws.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        array.getClass();
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * Returns the class name, '@' and the identity hash in lowercase hex padded to at least seven
     * digits, so a hash of 0x1a2b gives Foo@0001a2b. Anonymous classes use getName rather than
     * getSimpleName, and a null value throws NullPointerException.
     */
    public static final String toIdentityString(Object value) {
        String name;
        if (value.getClass().isAnonymousClass()) {
            name = value.getClass().getName();
        } else {
            name = value.getClass().getSimpleName();
        }
        return name + '@' + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    /**
     * Formats length elements from offset as "[a, b]", with null elements printed as "null". An
     * element that is the collection itself prints "(this Collection)". The builder starts with
     * room for length * 3 + 2 chars.
     */
    public static final String joinArrayElements(Object[] array, int offset, int length, Collection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = array[offset + index];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns a new MutableScatterMap on every call; callers never share one.
     */
    public static MutableScatterMap createEmptyTable() {
        return new MutableScatterMap();
    }

    public static void checkStateMessage(String message, boolean condition) {
        if (!condition) {
            Intrinsics.throwIllegalState(message);
        }
    }

    public static void checkStateFlag(boolean condition) {
        if (!condition) {
            Intrinsics.throwIllegalState();
        }
    }

    /**
     * Finds a content provider for the androidx.content.action.LOAD_EMOJI_FONT intent and turns it
     * into a FontRequestEmojiCompatConfig. The font request names the provider's authority and
     * package, the query "emojicompat-emoji-font" and that package's signing certificates. It
     * returns null when no system provider exists or its package cannot be found; the second case
     * is also logged through Log.wtf.
     */
    public static FontRequestEmojiCompatConfig createDefaultEmojiConfig(Context context) {
        DefaultEmojiCompatConfigHelper signatureHelper;
        // From API 28 the helper subclass reads the signing signatures; older releases use the
        // base helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            signatureHelper = new DefaultEmojiCompatConfigHelper_API28();
        } else {
            signatureHelper = new DefaultEmojiCompatConfigHelper();
        }
        PackageManager packageManager = context.getPackageManager();
        // Objects.requireNonNull throws NullPointerException with this message when the context
        // has no package manager.
        Objects.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        ProviderInfo providerInfo = null;
        // Providers are checked in the order queryIntentContentProviders returns them, entries
        // without providerInfo are passed over, and the first one owned by a system app wins.
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        while (iterator.hasNext()) {
            ProviderInfo candidate = iterator.next().providerInfo;
            if (candidate == null) {
                continue;
            }
            ApplicationInfo applicationInfo = candidate.applicationInfo;
            // only providers from system apps
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = candidate;
                break;
            }
        }
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureHelper.getSigningSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                // All certificate bytes form one list, wrapped by Collections.singletonList as the
                // request's only certificate set.
                return new FontRequestEmojiCompatConfig(new FontRequestMetadataLoader(context, new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates), null, null)));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return null;
    }

    /**
     * Reads the font's table directory, finds the meta table and returns a MetadataList positioned on the
     * payload of one of the two tagged data maps. Any other layout ends in IOException.
     */
    public static MetadataList readMetadataList(MappedByteBuffer fontBuffer) throws IOException {
        // The duplicate has its own position and byte order, so fontBuffer is left as it was.
        ByteBuffer buffer = fontBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // After four skipped bytes the table count is read as an unsigned 16-bit value. A count
        // above 100 is rejected, and six more bytes are skipped to reach the first table record.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        long metaOffset = -1L;
        for (int table = 0; table < tableCount; table++) {
            // Each record is read as 16 bytes: tag, four skipped bytes, an unsigned 32-bit offset
            // and four more skipped bytes. The loop stops at the first record whose tag matches.
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            long offset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // font "meta" table
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1L) {
            // metaOffset is treated as an absolute position in buffer: the relative skip gets
            // there from wherever the record loop stopped. Twelve more bytes lead to the unsigned
            // data map count.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            long dataMapCount = buffer.getInt() & 0xffffffffL;
            int map = 0;
            while (map < dataMapCount) {
                // Each data map entry is a tag, an unsigned offset measured from the meta table,
                // and a length that is read and dropped; entries with other tags are passed over.
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // emoji metadata entries
                if (1164798569 != tag && 1701669481 != tag) {
                    map++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                MetadataList metadata = new MetadataList();
                // The payload is read little-endian, unlike the big-endian font tables before it.
                // The order change applies to the duplicate that is stored in metadata.bb.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is the distance to the root table. The int found there is
                // subtracted from the table's position to get the vtable, whose first short goes
                // to vtable_size. For example, position 100 with offset 12 gives a table at 112, and an int
                // of 8 there puts the vtable at 104.
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                metadata.bb = buffer;
                metadata.bb_pos = tablePosition;
                int vtablePosition = metadata.vtable_start = tablePosition - buffer.getInt(tablePosition);
                metadata.vtable_size = metadata.bb.getShort(vtablePosition);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Reads a value in up to three widths using escape values. A first field below its all-ones
     * value is the result. An all-ones field adds a second field, and an all-ones second field
     * adds a third. With widths 5, 8 and 16: 10 gives 10; 31 then 10 gives 41; 31, 255 and 1000
     * give 1286. Returns -1 when data.bitsLeft() is below the width about to be read. Widths above 31
     * fail the check on the next line.
     */
    public static int readEscapedValue(ParsableBitArray data, int firstWidth, int secondWidth, int thirdWidth) {
        checkArgument(Math.max(Math.max(firstWidth, secondWidth), thirdWidth) <= 31);
        int firstEscape = (1 << firstWidth) - 1;
        int secondEscape = (1 << secondWidth) - 1;
        IntMath.saturatedAdd(IntMath.saturatedAdd(firstEscape, secondEscape), 1 << thirdWidth);
        if (data.bitsLeft() >= firstWidth) {
            int value = data.readBits(firstWidth);
            if (value == firstEscape) {
                if (data.bitsLeft() < secondWidth) {
                    return -1;
                }
                int extra = data.readBits(secondWidth);
                value += extra;
                if (extra == secondEscape) {
                    if (data.bitsLeft() < thirdWidth) {
                        return -1;
                    }
                    return data.readBits(thirdWidth) + value;
                }
            }
            return value;
        }
        return -1;
    }

    /**
     * Skips a 3-bit and an 8-bit field, then reads two presence flags before either optional
     * field: 5 bits follow when the first is set and 6 when the second is. With flags 1 and 0, 3 +
     * 8 + 2 + 5 = 18 bits are consumed.
     */
    public static void skipHeaderFields(ParsableBitArray data) {
        data.skipBits(3);
        data.skipBits(8);
        boolean firstPresent = data.readBit();
        boolean secondPresent = data.readBit();
        if (firstPresent) {
            data.skipBits(5);
        }
        if (secondPresent) {
            data.skipBits(6);
        }
    }

    /**
     * Skips a speaker layout without keeping any value. A 2-bit type of 0 is followed by 6 bits,
     * type 1 by 7 bits per speaker and type 2 by per-speaker angle data; type 3 reads nothing
     * more. The speaker count is readEscapedValue(5, 8, 16) + 1, so a field of 0 means one speaker
     * and a reader that runs short gives -1 + 1 = 0.
     */
    public static void skipSpeakerConfig(ParsableBitArray data) {
        int layoutType = data.readBits(2);
        int azimuthBits = 6;
        if (layoutType == 0) {
            data.skipBits(6);
            return;
        }
        int elevationBits = 5;
        int speakerCount = readEscapedValue(data, 5, 8, 16) + 1;
        if (layoutType == 1) {
            data.skipBits(speakerCount * 7);
            return;
        }
        if (layoutType == 2) {
            // The fine flag selects step 1 with 7-bit elevation and 8-bit azimuth fields;
            // otherwise step 5 with 5-bit and 6-bit fields. Example: a coarse azimuth field of 18
            // gives 90, which is neither 0 nor 180, so one more bit is skipped.
            boolean fine = data.readBit();
            int angleStep;
            if (fine) {
                angleStep = 1;
            } else {
                angleStep = 5;
            }
            if (fine) {
                elevationBits = 7;
            }
            if (fine) {
                azimuthBits = 8;
            }
            for (int speaker = 0; speaker < speakerCount; speaker++) {
                int azimuth;
                if (data.readBit()) {
                    // A set first bit replaces the angle fields with 7 skipped bits and counts as
                    // azimuth 0, so this speaker never pairs with the next.
                    data.skipBits(7);
                    azimuth = 0;
                } else {
                    // The short-circuit reads the elevation field only when the 2-wide field is 3.
                    // The extra data.skipBit() call follows only when the scaled elevation is nonzero.
                    if (data.readBits(2) == 3 && data.readBits(elevationBits) * angleStep != 0) {
                        data.skipBit();
                    }
                    azimuth = data.readBits(azimuthBits) * angleStep;
                    if (azimuth != 0 && azimuth != 180) {
                        data.skipBit();
                    }
                    data.skipBit();
                }
                // a symmetric pair covers the next speaker too
                if (azimuth != 0 && azimuth != 180 && data.readBit()) {
                    speaker++;
                }
            }
        }
    }

    /**
     * A null value throws NullPointerException through getClass; otherwise nothing happens.
     */
    public static final void checkNotNullObject(Object value) {
        value.getClass();
    }

    /**
     * Applies filters in list order to a copy of RGBA pixels, four bytes each in row-major order,
     * then scales alpha by opacity. Each filter sees the previous output. The color filters
     * rewrite red, green and blue in place and leave alpha; blur, sharpen, flip, rotate and
     * transform read one array and write another. Crop also changes width, height and pixelCount
     * for later filters and the opacity pass. Filters of other types are passed over, and pixels
     * must hold at least width * height * 4 bytes.
     */
    public static byte[] applyImageFilters(byte[] pixels, int width, int height, List filters, float opacity) {
        pixels.getClass();
        byte[] result = Arrays.copyOf(pixels, pixels.length);
        int pixelCount = width * height;
        Iterator iterator = filters.iterator();
        while (iterator.hasNext()) {
            ImageFilter filter = (ImageFilter) iterator.next();
            if (filter instanceof ImageBrightnessFilter) {
                // amount is a percentage of 255 added to each color channel, so 50 gives a delta
                // of 127; results are clamped to 0 to 255.
                int delta = (int) (((ImageBrightnessFilter) filter).amount / 100.0F * 255.0F);
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int red = pixel * 4;
                    result[red] = (byte) RangesKt.coerceIn((result[red] & 0xff) + delta, 0, 255);
                    int green = red + 1;
                    result[green] = (byte) RangesKt.coerceIn((result[green] & 0xff) + delta, 0, 255);
                    int blue = red + 2;
                    result[blue] = (byte) RangesKt.coerceIn((result[blue] & 0xff) + delta, 0, 255);
                }
            } else if (filter instanceof ImageContrastFilter) {
                float factor = ((ImageContrastFilter) filter).factor;
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int red = pixel * 4;
                    // Contrast stretches each channel around 128: 200 with factor 1.5 becomes 128
                    // + 72 * 1.5 = 236.
                    result[red] = (byte) RangesKt.coerceIn((int) (((result[red] & 0xff) - 128) * factor + 128.0F), 0, 255);
                    int green = red + 1;
                    result[green] = (byte) RangesKt.coerceIn((int) (((result[green] & 0xff) - 128) * factor + 128.0F), 0, 255);
                    int blue = red + 2;
                    result[blue] = (byte) RangesKt.coerceIn((int) (((result[blue] & 0xff) - 128) * factor + 128.0F), 0, 255);
                }
            } else if (filter instanceof ImageSaturationFilter) {
                float factor = ((ImageSaturationFilter) filter).factor;
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int redIndex = pixel * 4;
                    float red = result[redIndex] & 0xff;
                    int greenIndex = redIndex + 1;
                    float green = result[greenIndex] & 0xff;
                    int blueIndex = redIndex + 2;
                    float blue = result[blueIndex] & 0xff;
                    // gray uses the weights 0.299, 0.587 and 0.114. Factor 0 turns the pixel gray,
                    // 1 leaves it as it was, and above 1 pushes the channels away from gray.
                    float gray = blue * 0.114F + (green * 0.587F + red * 0.299F);
                    result[redIndex] = (byte) RangesKt.coerceIn((int) ((red - gray) * factor + gray), 0, 255);
                    result[greenIndex] = (byte) RangesKt.coerceIn((int) ((green - gray) * factor + gray), 0, 255);
                    result[blueIndex] = (byte) RangesKt.coerceIn((int) ((blue - gray) * factor + gray), 0, 255);
                }
            } else if (Intrinsics.areEqual(filter, GrayscaleFilter.INSTANCE)) {
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int redIndex = pixel * 4;
                    float red = result[redIndex] & 0xff;
                    int greenIndex = redIndex + 1;
                    float green = result[greenIndex] & 0xff;
                    int blueIndex = redIndex + 2;
                    byte gray = (byte) RangesKt.coerceIn((int) ((result[blueIndex] & 0xff) * 0.114F + (green * 0.587F + red * 0.299F)), 0, 255);
                    result[redIndex] = gray;
                    result[greenIndex] = gray;
                    result[blueIndex] = gray;
                }
            } else if (Intrinsics.areEqual(filter, SepiaFilter.INSTANCE)) {
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int redIndex = pixel * 4;
                    float red = result[redIndex] & 0xff;
                    int greenIndex = redIndex + 1;
                    float green = result[greenIndex] & 0xff;
                    int blueIndex = redIndex + 2;
                    float blue = result[blueIndex] & 0xff;
                    // Each output channel mixes the original red, green and blue read into locals
                    // first, so the three writes do not feed into one another.
                    result[redIndex] = (byte) RangesKt.coerceIn((int) (0.189F * blue + (0.769F * green + 0.393F * red)), 0, 255);
                    result[greenIndex] = (byte) RangesKt.coerceIn((int) (blue * 0.168F + (0.686F * green + 0.349F * red)), 0, 255);
                    result[blueIndex] = (byte) RangesKt.coerceIn((int) (blue * 0.131F + (green * 0.534F + red * 0.272F)), 0, 255);
                }
            } else if (filter instanceof ImageBlurFilter) {
                float requestedRadius = ((ImageBlurFilter) filter).radius;
                float clampedRadius = 1.0F;
                // A radius below 1 is raised to 1, and the float is then truncated, so 2.7 blurs
                // with radius 2.
                if (!(requestedRadius < 1.0F)) {
                    clampedRadius = requestedRadius;
                }
                int radius = (int) clampedRadius;
                // Each pass averages 2 * radius + 1 samples along one axis, alpha included.
                // Coordinates are clamped at the edges so border pixels repeat, and integer
                // division truncates. Example: radius 1 on a row 0, 90, 30 gives 30, 40, 50 after
                // the horizontal pass.
                if (width != 0 && height != 0 && radius > 0) {
                    // separable box blur: horizontal pass, then vertical pass
                    byte[] horizontalPass = new byte[result.length];
                    byte[] verticalPass = new byte[result.length];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int red = 0;
                            int green = 0;
                            int blue = 0;
                            int alpha = 0;
                            int count = 0;
                            for (int offset = -radius; ; offset++) {
                                int index = (y * width + RangesKt.coerceIn(x + offset, 0, width - 1)) * 4;
                                red += result[index] & 0xff;
                                green += result[index + 1] & 0xff;
                                blue += result[index + 2] & 0xff;
                                alpha += result[index + 3] & 0xff;
                                count++;
                                if (offset == radius) {
                                    break;
                                }
                            }
                            int target = (y * width + x) * 4;
                            horizontalPass[target] = (byte) (red / count);
                            horizontalPass[target + 1] = (byte) (green / count);
                            horizontalPass[target + 2] = (byte) (blue / count);
                            horizontalPass[target + 3] = (byte) (alpha / count);
                        }
                    }
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            int red = 0;
                            int green = 0;
                            int blue = 0;
                            int alpha = 0;
                            int count = 0;
                            for (int offset = -radius; ; offset++) {
                                int index = (RangesKt.coerceIn(y + offset, 0, height - 1) * width + x) * 4;
                                red += horizontalPass[index] & 0xff;
                                green += horizontalPass[index + 1] & 0xff;
                                blue += horizontalPass[index + 2] & 0xff;
                                alpha += horizontalPass[index + 3] & 0xff;
                                count++;
                                if (offset == radius) {
                                    break;
                                }
                            }
                            int target = (y * width + x) * 4;
                            verticalPass[target] = (byte) (red / count);
                            verticalPass[target + 1] = (byte) (green / count);
                            verticalPass[target + 2] = (byte) (blue / count);
                            verticalPass[target + 3] = (byte) (alpha / count);
                        }
                    }
                    result = verticalPass;
                }
            } else if (filter instanceof ImageSharpenFilter) {
                float amount = ((ImageSharpenFilter) filter).amount;
                if (amount < 0.0F) {
                    amount = 0.0F;
                }
                // Sharpening needs at least a 3 by 3 image; the outer ring of pixels and every
                // alpha byte stay as they were.
                if (!(amount > 0.0F) || width < 3 || height < 3 || amount <= 0.0F) {
                    continue;
                }
                byte[] sharpened = Arrays.copyOf(result, result.length);
                int lastRow = height - 1;
                for (int y = 1; y < lastRow; y++) {
                    int lastColumn = width - 1;
                    for (int x = 1; x < lastColumn; x++) {
                        int base = (y * width + x) * 4;
                        for (int channel = 0; channel < 3; channel++) {
                            int index = base + channel;
                            int center = result[index] & 0xff;
                            int neighbourSum = 0;
                            for (int dy = -1; dy < 2; dy++) {
                                for (int dx = -1; dx < 2; dx++) {
                                    if (dy != 0 || dx != 0) {
                                        neighbourSum += result[(x + dx + (y + dy) * width) * 4 + channel] & 0xff;
                                    }
                                }
                            }
                            // Each color channel moves away from the mean of its eight neighbours,
                            // read from the unsharpened array. Center 100 with all neighbours at
                            // 80 and amount 1 gives 100 + 20 = 120.
                            sharpened[index] = (byte) RangesKt.coerceIn(center + (int) ((center - neighbourSum / 8) * amount), 0, 255);
                        }
                    }
                }
                result = sharpened;
            } else if (filter instanceof HueRotateFilter) {
                // degrees is reduced modulo 360 and turned into radians. Each channel is scaled to
                // 0..1, mixed by the rotation matrix, clamped and scaled back, and alpha is
                // untouched. At 0 degrees cos is 1 and sin is 0, so the red row reduces to (0.701
                // + 0.299) times red.
                double angle = ((HueRotateFilter) filter).degrees % 360.0F * 3.1415927F / 180.0F;
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                for (int pixel = 0; pixel < pixelCount; pixel++) {
                    int redIndex = pixel * 4;
                    float red = (result[redIndex] & 0xff) / 255.0F;
                    int greenIndex = redIndex + 1;
                    float green = (result[greenIndex] & 0xff) / 255.0F;
                    int blueIndex = redIndex + 2;
                    float blue = (result[blueIndex] & 0xff) / 255.0F;
                    float blueBase = 0.114F - cos * 0.114F;
                    result[redIndex] = (byte) RangesKt.coerceIn((int) (RangesKt.coerceIn((blueBase - 0.497F * sin) * blue + ((0.33F * sin
                            + (0.587F - cos * 0.587F)) * green + (sin * 0.168F + (0.701F * cos + 0.299F)) * red), 0.0F,
                            1.0F) * 255.0F), 0, 255);
                    result[greenIndex] = (byte) RangesKt.coerceIn((int) (RangesKt.coerceIn((0.292F * sin + blueBase) * blue + ((0.035F * sin
                            + (0.413F * cos + 0.587F)) * green + (0.299F - cos * 0.299F - 0.328F * sin) * red), 0.0F,
                            1.0F) * 255.0F), 0, 255);
                    result[blueIndex] = (byte) RangesKt.coerceIn((int) (RangesKt.coerceIn((0.886F * cos + 0.114F - 0.203F * sin) * blue + ((0.587F
                            - 0.588F * cos - 1.05F * sin) * green + (1.25F * sin + (0.299F - 0.3F * cos)) * red), 0.0F,
                            1.0F) * 255.0F), 0, 255);
                }
            } else if (filter instanceof FlipFilter) {
                FlipFilter flip = (FlipFilter) filter;
                boolean vertical = flip.vertical;
                boolean horizontal = flip.horizontal;
                if (!horizontal && !vertical) {
                    continue;
                }
                // Reading from a snapshot lets result be overwritten in place; with both flags set
                // each pixel comes from the opposite corner, a half turn.
                byte[] source = Arrays.copyOf(result, result.length);
                int rowStride = width * 4;
                for (int y = 0; y < height; y++) {
                    int sourceY = vertical ? height - 1 - y : y;
                    for (int x = 0; x < width; x++) {
                        int target = x * 4 + y * rowStride;
                        int sourceIndex = (horizontal ? width - 1 - x : x) * 4 + sourceY * rowStride;
                        result[target] = source[sourceIndex];
                        result[target + 1] = source[sourceIndex + 1];
                        result[target + 2] = source[sourceIndex + 2];
                        result[target + 3] = source[sourceIndex + 3];
                    }
                }
            } else if (filter instanceof RotateFilter) {
                float degrees = ((RotateFilter) filter).degrees;
                // Angles under half a degree in magnitude and empty images are passed over.
                if (!(Math.abs(degrees) >= 0.5F) || width == 0 || height == 0) {
                    continue;
                }
                double angle = (float) (degrees * 3.141592653589793 / 180.0);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                byte[] rotated = new byte[result.length];
                float centerX = width / 2.0F;
                float centerY = height / 2.0F;
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        float dx = x + 0.5F - centerX;
                        float dy = y + 0.5F - centerY;
                        // Each output pixel takes one source pixel at its centre offset turned by
                        // the angle. Coordinates are truncated and clamped to the image, so the
                        // size stays the same and uncovered corners repeat edge pixels.
                        int sourceIndex = RangesKt.coerceIn((int) (dx * cos - dy * sin + centerX), 0, width - 1) * 4
                                + RangesKt.coerceIn((int) (dy * cos + dx * sin + centerY), 0, height - 1) * width * 4;
                        int target = x * 4 + y * width * 4;
                        rotated[target] = result[sourceIndex];
                        rotated[target + 1] = result[sourceIndex + 1];
                        rotated[target + 2] = result[sourceIndex + 2];
                        rotated[target + 3] = result[sourceIndex + 3];
                    }
                }
                result = rotated;
            } else if (filter instanceof ImageTransformFilter) {
                ImageTransformFilter transform = (ImageTransformFilter) filter;
                float rotation = transform.rotation;
                float offsetY = transform.offsetY;
                float offsetX = transform.offsetX;
                float scale = transform.scale;
                // The transform is passed over when scale is within 1e-6 of 1 and both offsets and
                // rotation are within 1e-6 of 0, or when the image is empty.
                if (!(Math.abs(scale - 1.0F) >= 1e-06F) && !(Math.abs(offsetX) >= 1e-06F)
                        && !(Math.abs(offsetY) >= 1e-06F) && !(Math.abs(rotation) >= 1e-06F) || width == 0 || height == 0) {
                    continue;
                }
                // Scale is clamped to 0.05..50, and offsets are fractions of width and height.
                // Example without rotation, width 100 and scale 2: output x 99 samples source x
                // 74, which enlarges the centre. With scale 1 and offsetX 0.1, output x samples
                // about x minus 10, which moves content right.
                float clampedScale = RangesKt.coerceIn(scale, 0.05F, 50.0F);
                double angle = (float) (rotation * 3.141592653589793 / 180.0);
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                byte[] transformed = new byte[result.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        float widthF = width;
                        float heightF = height;
                        float centeredX = ((x + 0.5F) / widthF - 0.5F) * widthF;
                        float centeredY = ((y + 0.5F) / heightF - 0.5F) * heightF;
                        int sourceIndex = RangesKt.coerceIn((int) ((((centeredY * sin + centeredX * cos) / widthF + 0.5F - 0.5F - offsetX) / clampedScale + 0.5F)
                                * widthF - 0.5F), 0, width - 1) * 4 + RangesKt.coerceIn((int) ((((centeredY * cos + -centeredX * sin) / heightF
                                + 0.5F - 0.5F - offsetY) / clampedScale + 0.5F) * heightF - 0.5F), 0, height - 1) * width * 4;
                        int target = x * 4 + y * width * 4;
                        transformed[target] = result[sourceIndex];
                        transformed[target + 1] = result[sourceIndex + 1];
                        transformed[target + 2] = result[sourceIndex + 2];
                        transformed[target + 3] = result[sourceIndex + 3];
                    }
                }
                result = transformed;
            } else if (filter instanceof CropFilter) {
                CropFilter crop = (CropFilter) filter;
                float left = crop.left;
                float top = crop.top;
                float right = crop.right;
                float bottom = crop.bottom;
                if (width != 0 && height != 0) {
                    // Each crop value is the fraction trimmed from that edge, clamped to 0..1.
                    // Width 100 with left 0.1 and right 0.2 keeps columns 10 to 79, a width of 70.
                    // When nothing would remain, the crop is ignored.
                    float clampedLeft = RangesKt.coerceIn(left, 0.0F, 1.0F);
                    float widthF = width;
                    int startX = (int) (clampedLeft * widthF);
                    float clampedTop = RangesKt.coerceIn(top, 0.0F, 1.0F);
                    float heightF = height;
                    int startY = (int) (clampedTop * heightF);
                    int endX = width - (int) (RangesKt.coerceIn(right, 0.0F, 1.0F) * widthF);
                    int endY = height - (int) (RangesKt.coerceIn(bottom, 0.0F, 1.0F) * heightF);
                    if (endX > startX && endY > startY) {
                        byte[] cropped = new byte[(endX - startX) * (endY - startY) * 4];
                        for (int y = startY; y < endY; y++) {
                            for (int x = startX; x < endX; x++) {
                                int sourceIndex = x * 4 + y * width * 4;
                                int target = (x - startX) * 4 + (y - startY) * (endX - startX) * 4;
                                cropped[target] = result[sourceIndex];
                                cropped[target + 1] = result[sourceIndex + 1];
                                cropped[target + 2] = result[sourceIndex + 2];
                                cropped[target + 3] = result[sourceIndex + 3];
                            }
                        }
                        result = cropped;
                        width = endX - startX;
                        height = endY - startY;
                        pixelCount = width * height;
                    }
                }
            }
        }
        if (opacity < 1.0F) {
            // Alpha is multiplied by (int)(opacity * 255) / 255 in integer math, so opacity 0.5
            // gives 127 and alpha 255 becomes 127. Opacity of 1 or more skips the pass, and a
            // negative opacity sets alpha to 0.
            int alphaScale = RangesKt.coerceIn((int) (opacity * 255.0F), 0, 255);
            for (int pixel = 0; pixel < pixelCount; pixel++) {
                int alphaIndex = pixel * 4 + 3;
                result[alphaIndex] = (byte) RangesKt.coerceIn((result[alphaIndex] & 0xff) * alphaScale / 255, 0, 255);
            }
        }
        return result;
    }

    public static void checkLongArgument(boolean condition, String template, long value) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(Strings.lenientFormat(template, Long.valueOf(value)));
        }
    }

    public static void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkTwoIntArguments(boolean condition, String template, int first, int second) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(Strings.lenientFormat(template, Integer.valueOf(first), Integer.valueOf(second)));
        }
    }

    /**
     * True when data begins with every byte of prefix, so an empty prefix always matches; a null
     * prefix or one longer than data gives false.
     */
    public static boolean checkStartsWithPrefix(byte[] data, byte[] prefix) {
        if (prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static void checkObjectArgument(boolean condition, String template, Object value) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(Strings.lenientFormat(template, value));
        }
    }

    /**
     * builder.checkIsMutable() runs and isReadOnly is set even when size is not above 0, but in that case the
     * shared MapBuilder.Empty is returned in place of builder.
     */
    public static MapBuilder finishOrEmpty(MapBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.size <= 0) {
            MapBuilder empty = MapBuilder.Empty;
            empty.getClass();
            return empty;
        }
        return builder;
    }
}
