/*
 * Builds dropdown menu content and menu rows on Compose's composer API. DropDownMenuContent drives
 * a transition from expandedState, animating scale between 0.8 and 1 and alpha between 0 and 1. It
 * feeds both animations into a remembered graphics-layer block and draws content inside a surface
 * with the given shape, color and elevation. DropdownMenuItemContent emits one layout node with a
 * row measure policy, bounded by the width constants below, and renders text and leadingIcon under
 * the theme's label style. Both methods build a dirty mask from the caller's changed flags and
 * their own comparisons, skip work when nothing changed, and register a restarter for later
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class DropdownMenuParts {
    public static final float verticalPadding;
    public static final float itemMinWidth;
    public static final float itemMaxWidth;

    static {
        PaddingHelper.paddingValuesWithMask(2, 4.0f);
        PaddingHelper.paddingValues(4.0f, 2.0f);
        FeatureToggles.flag.getValue().getClass();
        // 112 and 280 are passed as size bounds to every row built by DropdownMenuItemContent.
        verticalPadding = 8.0f;
        itemMinWidth = 112.0f;
        itemMaxWidth = 280.0f;
    }

    public static final void DropDownMenuContent(
        UiModifier modifier,
        ExpandedState expandedState,
        MutableState originState,
        ScrollState scrollState,
        OutlineShape shape,
        long containerColor,
        float elevation,
        ComposableBlock content,
        Composer composer,
        int changed
    ) {
        // Opens a restart group under this function's fixed key. The endRestartGroup call at the
        // bottom must close it on both the execute path and the skip path.
        composer.startRestartGroup(848986741);
        // Each parameter owns a 3-bit slot of the dirty mask, and its two upper bits record
        // "changed" or "same". Slot n starts at bit 3n+1, so expandedState uses 32/16 and content
        // uses 536870912/268435456.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16) | (composer.changed(scrollState) ? 2048 : 1024) | (composer.changed(shape) ? 16384 : 8192) | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(0.0f) ? 1048576 : 524288) | (composer.changed(elevation) ? 8388608 : 4194304) | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        // 306783378 holds the lower "same" bit of each of the ten 3-bit slots, with bit 0 clear.
        // The body runs when bit 0 of dirty is set, or when any masked slot lacks its "same" bit.
        // Otherwise the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            // Moves expandedState's status bits down from dirty bits 4–5 to bits 1–2, which is the
            // first slot of the callee's mask. 48 fills the second slot, the one for the constant
            // label.
            UiTransition transition = ComposeSupport.updateTransition(expandedState, "DropDownMenu", composer, ((dirty >> 3) & 14) | 48);

            // The spatial spec drives the scale animation, and the effects spec drives the alpha
            // animation.
            MotionSpec spatialSpec = KeyboardArrowUpIcons.motionSpec(MotionToken.FastSpatial, composer);
            MotionSpec effectsSpec = KeyboardArrowUpIcons.motionSpec(MotionToken.FastEffects, composer);
            ValueConverter converter = VectorConverterSet.floatConverter;
            TransitionStateHolder transitionState = transition.transitionState;
            // rememberedValue returns this sentinel when its slot has nothing stored yet. Each
            // remember block below compares against it to decide whether to compute and store a
            // value.
            Object empty = Composer.Empty;

            // Scale animation: read the current state without snapshot observation
            Object currentState;
            // When the transition is not seeking, its current state is read once and remembered.
            // It is recomputed only when the transition object changes. When seeking, the state is
            // read fresh on every composition.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == empty) {
                    // The current thread's snapshot is made non-observable while the state is
                    // read, so this read does not subscribe the composition to it. The finally
                    // block restores the previous snapshot and read observer even if the read
                    // throws.
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transitionState.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endGroup(false);
            } else {
                // This empty group uses its own key, so both branches leave a group at this
                // position in the slot table.
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                currentState = transitionState.getCurrentState();
            }
            boolean initiallyExpanded = (Boolean) currentState;
            composer.startReplaceGroup(143964305);
            // Collapsed menus start from 80% size. For example, opening from collapsed gives an
            // initial scale of 0.8 and a target of 1.0.
            float initialScale = initiallyExpanded ? 1.0f : 0.8f;
            composer.endGroup(false);
            boolean scaleTargetChanged = composer.changed(transition);
            Object scaleTargetState = composer.rememberedValue();
            if (scaleTargetChanged || scaleTargetState == empty) {
                // The derived state reads the transition through TransitionStateLambda case 2. It
                // is remembered per transition object, and its value is used as the target
                // expanded flag.
                scaleTargetState = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(transition, 2));
                composer.updateRememberedValue(scaleTargetState);
            }
            boolean targetExpanded = (Boolean) ((State) scaleTargetState).getValue();
            composer.startReplaceGroup(143964305);
            float targetScale = targetExpanded ? 1.0f : 0.8f;
            composer.endGroup(false);
            boolean scalePhaseChanged = composer.changed(transition);
            Object scalePhaseState = composer.rememberedValue();
            if (scalePhaseChanged || scalePhaseState == empty) {
                scalePhaseState = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(transition, 3));
                composer.updateRememberedValue(scalePhaseState);
            }
            EnterExitPhase scalePhase = (EnterExitPhase) ((State) scalePhaseState).getValue();

            composer.startReplaceGroup(-745957716);
            composer.endGroup(false);
            // Builds the scale animation from initialScale to targetScale using the spatial spec
            // and the float converter.
            TransitionAnimation scale = ComposeSupport.createTransitionAnimation(transition, initialScale, targetScale, spatialSpec, converter, composer, 0);

            // Alpha animation, same pattern as the scale above
            Object alphaState;
            // Reads the current state again, under its own remembered slot, to seed the alpha
            // animation.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean alphaTransitionChanged = composer.changed(transition);
                alphaState = composer.rememberedValue();
                if (alphaTransitionChanged || alphaState == empty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        alphaState = transitionState.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(alphaState);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                alphaState = transitionState.getCurrentState();
            }
            boolean initiallyVisible = (Boolean) alphaState;
            composer.startReplaceGroup(892761509);
            // A hidden menu starts fully transparent. When opening, alpha goes from 0 to 1; when
            // closing, it goes from 1 to 0.
            float initialAlpha = initiallyVisible ? 1.0f : 0.0f;
            composer.endGroup(false);
            boolean alphaTargetChanged = composer.changed(transition);
            Object alphaTargetState = composer.rememberedValue();
            if (alphaTargetChanged || alphaTargetState == empty) {
                // TransitionStateLambda case 4 supplies the target visibility that sets
                // targetAlpha.
                alphaTargetState = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(transition, 4));
                composer.updateRememberedValue(alphaTargetState);
            }
            boolean targetVisible = (Boolean) ((State) alphaTargetState).getValue();
            composer.startReplaceGroup(892761509);
            float targetAlpha = targetVisible ? 1.0f : 0.0f;
            composer.endGroup(false);
            boolean alphaPhaseChanged = composer.changed(transition);
            Object alphaPhaseState = composer.rememberedValue();
            if (alphaPhaseChanged || alphaPhaseState == empty) {
                alphaPhaseState = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(transition, 5));
                composer.updateRememberedValue(alphaPhaseState);
            }
            EnterExitPhase alphaPhase = (EnterExitPhase) ((State) alphaPhaseState).getValue();
            composer.startReplaceGroup(2839488);
            composer.endGroup(false);
            // Uses the effects spec, so alpha can follow a different curve from scale.
            TransitionAnimation alpha = ComposeSupport.createTransitionAnimation(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 0);

            // Reads the inspection-mode flag from the composition locals. It becomes part of the
            // layer block and one of its remember keys.
            boolean inspection = (Boolean) composer.consume(InspectionLocals.inspectionMode);
            // The layer block is rebuilt when inspection mode, either animation object, or
            // expandedState changes. (dirty & 112) == 32 means the caller marked expandedState
            // as changed.
            boolean layerChanged = composer.changed(inspection) | composer.changed(scale) | (dirty & 112) == 32 | composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                // The layer block captures inspection mode, expandedState, originState and both
                // animations. It is stored so later compositions reuse it until one of the keys
                // above changes.
                MenuLayerTransform layerTransformImpl = new MenuLayerTransform(inspection, expandedState, originState, scale, alpha);
                composer.updateRememberedValue(layerTransformImpl);
                layerBlock = layerTransformImpl;
            }
            Function1 layerTransform = (Function1) layerBlock;
            // The layer starts from the empty modifier. The caller's modifier is applied inside
            // the surface content, so the layer wraps the whole surface.
            UiModifier layered = ComposeHelpers.graphicsLayer(EmptyModifier.INSTANCE, layerTransform);
            // Wraps content so it runs inside the surface together with modifier and
            // scrollState.
            ComposableBlock surfaceContent = ComposeHelpers.composableLambda(-1463404422, new IndexedComposableLambda(modifier, scrollState, content, 6), composer);
            // These shifts realign dirty slots with the surface's parameter order. A shift of 9
            // moves shape and containerColor from slots 4–5 to slots 1–2. A shift of 6 moves the
            // 0.0f, elevation and null slots from 6–8 to 4–6. 12582912 sets both bits of slot 7,
            // which is the slot for surfaceContent.
            int shifted9 = dirty >> 9;
            int shifted6 = dirty >> 6;
            SurfaceComposables.surface(layered, shape, containerColor, 0L, 0.0f, elevation, null, surfaceContent, composer,
                    shifted9 & 896 | (shifted9 & 112 | 12582912) | 57344 & shifted6 | 458752 & shifted6 | shifted6 & 3670016, 8);
        } else {
            // When nothing changed, the composer keeps the output from the previous composition.
            composer.skipToGroupEnd();
        }
        // The scope is null when the group needs no restart, and then no restarter is registered.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope re-invokes this function with the same arguments and the
            // caller's original changed flags.
            scope.updateBlock = new MenuContentRestarter(modifier, expandedState, originState, scrollState, shape, containerColor, elevation, content, changed);
        }
    }

    /**
     * A full-width clickable menu row that shows text and leadingIcon in the theme's label text
     * style.
     */
    public static final void DropdownMenuItemContent(
        Function2 text,
        Function0 onClick,
        UiModifier modifier,
        Function2 leadingIcon,
        boolean enabled,
        ItemColors colors,
        ContentPadding contentPadding,
        Composer composer,
        int changed
    ) {
        composer.startRestartGroup(-1325192924);
        int dirty;
        // A slot the caller already filled in changed is taken as given. Only slots left at 0 are
        // compared here. For example, if changed already holds 2 for text, changedInstance(text)
        // is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // 38347922 is the "same" bit of the nine slots used here, with bit 0 clear. The row is
        // rebuilt unless every compared slot reports "same".
        if (composer.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            // The row is clickable only when enabled and fills the width. It is size-bounded by
            // itemMinWidth, a minimum height of 48 and itemMaxWidth, then padded by contentPadding.
            UiModifier itemModifier = PaddingHelper.applyPadding(SizeModifiers.sizeIn(ValueUtil.clickable(modifier, null, RippleFactory.ripple(true, 0.0f, 6), enabled, null, onClick, 24).then(SizeModifiers.fillMaxWidth), DropdownMenuParts.itemMinWidth, 48.0f, DropdownMenuParts.itemMaxWidth,
                    8), contentPadding);
            // Lays out children in a row, starting at the horizontal start and centered
            // vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ValueUtil.horizontalStart, Alignments.CENTER, composer, 48);
            // The key hash is set on the node below so that node's state is tied to this position
            // in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            // On the first composition a new layout node is created; after that, the node at this
            // position is reused. The Updater calls then apply the measure policy, locals, key
            // hash and modifier to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, materialized);
            // The text and leadingIcon run under the label text style, so their text picks it up
            // without explicit styling.
            TextStyleProvider.provide(((ShapeState) composer.consume(ShapeKeys.localState)).styles.labelStyle, ComposeHelpers.composableLambda(865999929, new MenuItemRowLambda(leadingIcon, colors, enabled, text, 2), composer), composer, 48);
            // Closes the reusable node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Records the original changed flags so a restart recomputes the dirty mask the same
            // way.
            scope.updateBlock = new MenuItemRestarter(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, changed);
        }
    }
}
