/*
 * Renders a Compose panel of controls for a FilterEffect and reports each edit through onChange.
 * With action 0, invoke emits a padded column holding a mask shape picker (only when a mask is
 * present), Scale, Pan X, Pan Y and Rotate sliders, chip rows for mask operations and composition
 * kinds, a feather label and slider, and an invert switch. Each callback is kept in the composer's
 * remembered slots and is rebuilt only when onChange, the effect or the relevant sub-value
 * changes. With action 1, invoke delegates to EffectComposables.Content with the same effect and
 * callback.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * action fixes which branch invoke runs: the two-argument constructor stores 0 and the
 * three-argument one stores 1. Both branches share effect and onChange.
 */
public final class EffectControlsContent implements Function2 {
    public final int action;
    public final FilterEffect effect;
    public final Function1 onChange;

    public EffectControlsContent(FilterEffect effect, Function1 onChange) {
        this.action = 0;
        this.effect = effect;
        this.onChange = onChange;
    }

    /**
     * Follows the Function2 shape used for composable content. The first argument is cast to
     * Composer and the second is unboxed as the changed-flags Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    VerticalEdge topAlignment = Alignments.TOP;
                    // The second argument is false only when the low two bits of flags equal 2;
                    // for example, flags 6 gives 6 & 3 = 2. When shouldExecute returns false, the
                    // whole body is skipped with skipToGroupEnd and the previous output stays in
                    // place.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier paddedModifier = PaddingHelper.padding(modifier, 8.0F);
                        // The column's measure policy, key hash, composition locals and
                        // materialized modifier are all obtained before startNode. They are then
                        // written into the node right after it is created or reused.
                        MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(EntryPoint.defaultArrangement, EntryPoint.defaultAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ComposeSupport.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Constructor;
                        // startNode opens the column node, which stays open for the whole body and
                        // is closed by the final end(true). While inserting, a node is created
                        // from the constructor; on recomposition the existing node at this
                        // position is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Each layout node in this body is configured in the same order: measure
                        // policy, resolved locals, key hash, the deactivated-node check, then the
                        // modifier.
                        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy);
                        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);
                        Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash);
                        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.SetModifier, composer, columnModifier);
                        FilterEffect filterEffect = this.effect;
                        RustMaskEffect mask = filterEffect.mask;
                        RustMaskEffect maskEffect;
                        // mask is already typed RustMaskEffect, so this test only filters out
                        // null. maskEffect is null exactly when the effect has no mask, and every
                        // later use checks for that.
                        if (mask instanceof RustMaskEffect) {
                            maskEffect = mask;
                        } else {
                            maskEffect = null;
                        }
                        Function1 onChange = this.onChange;
                        // Composer.Empty marks a slot where nothing is remembered yet. Every
                        // remember block below compares against it, so first composition always
                        // builds its value.
                        Object empty = Composer.Empty;
                        if (maskEffect != null) {
                            // Each branch opens a replace group with its own key. This keeps the
                            // slots used when a mask exists apart from those of the empty branch,
                            // and a remembered MaskChange is never read back in the wrong branch.
                            composer.startReplaceGroup(509606849);
                            MaskShape shape = maskEffect.shape;
                            // The non-short-circuit | makes every changed call run and record its
                            // current value in the slot table, even after an earlier one returned
                            // true. With || a later input would go unrecorded and be misreported
                            // next time.
                            boolean shapeChanged = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(maskEffect);
                            Object onShapeChange = composer.rememberedValue();
                            // The MaskChange callback is rebuilt when the callback, effect or mask
                            // changed, or on first composition. Otherwise the remembered instance
                            // is reused, so the picker sees a stable lambda.
                            if (shapeChanged || onShapeChange == empty) {
                                onShapeChange = new MaskChange(onChange, filterEffect, maskEffect);
                                composer.updateRememberedValue(onShapeChange);
                            }
                            EffectComposables.MaskShapePicker(shape, (Function1) onShapeChange, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(509855748);
                            composer.end(false);
                        }
                        // Spacers of 8.0F separate the sections, and spacers of 4.0F separate each
                        // chip-row title from its row.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        TransformFilter transformValues = filterEffect.transform;
                        CompositionLocal themeKey = ShapeKeys.theme;
                        // Section titles take titleSmall from the theme read through the
                        // composition local and are drawn with the bold weight.
                        TextStyleSpec transformStyle = ((ShapeState) composer.consume(themeKey)).typography.titleSmall;
                        FontWeight bold = ChipColors.bold;
                        TextLabel.render("Transform", null, 0L, 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, transformStyle, composer,
                                1572870, 0, 131006);
                        float scale = transformValues.scale;
                        ValueRange scaleRange = new ValueRange(0.1F, 5.0F);
                        Object rememberedScaleFormatter = composer.rememberedValue();
                        // The formatter is a singleton, so it is stored only when the slot is
                        // empty and never replaced. The same holds for the pan and rotate
                        // formatters.
                        if (rememberedScaleFormatter == empty) {
                            rememberedScaleFormatter = ScaleLambdas.INSTANCE;
                            composer.updateRememberedValue(rememberedScaleFormatter);
                        }
                        Function1 scaleFormatter = (Function1) (FunctionReference) rememberedScaleFormatter;
                        // All four transform sliders check the same three inputs, so a new
                        // transform object rebuilds all four change callbacks in one pass.
                        boolean scaleChanged = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onScaleChange = composer.rememberedValue();
                        if (scaleChanged || onScaleChange == empty) {
                            // The last TransformChange argument is 0 for the Scale slider, 1 for
                            // Pan X, 2 for Pan Y and 3 for Rotate, so each callback is built for
                            // the slider it is passed to.
                            onScaleChange = new TransformChange(onChange, filterEffect, transformValues, 0);
                            composer.updateRememberedValue(onScaleChange);
                        }
                        EffectComposables.LabeledSlider("Scale", scale, scaleRange, 24, scaleFormatter, (Function1) onScaleChange, composer, 27654, 0);
                        float panX = transformValues.translateX;
                        // Pan values on both axes span -1.0 to 1.0, scale spans 0.1 to 5.0 and
                        // rotation spans -180 to 180.
                        ValueRange panXRange = new ValueRange(-1.0F, 1.0F);
                        Object rememberedPanXFormatter = composer.rememberedValue();
                        if (rememberedPanXFormatter == empty) {
                            rememberedPanXFormatter = PanXLambdas.INSTANCE;
                            composer.updateRememberedValue(rememberedPanXFormatter);
                        }
                        Function1 panXFormatter = (Function1) (FunctionReference) rememberedPanXFormatter;
                        boolean panXChanged = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onPanXChange = composer.rememberedValue();
                        if (panXChanged || onPanXChange == empty) {
                            onPanXChange = new TransformChange(onChange, filterEffect, transformValues, 1);
                            composer.updateRememberedValue(onPanXChange);
                        }
                        EffectComposables.LabeledSlider("Pan X", panX, panXRange, 0, panXFormatter, (Function1) onPanXChange, composer, 24582, 8);
                        float panY = transformValues.translateY;
                        ValueRange panYRange = new ValueRange(-1.0F, 1.0F);
                        Object rememberedPanYFormatter = composer.rememberedValue();
                        if (rememberedPanYFormatter == empty) {
                            rememberedPanYFormatter = PanYLambdas.INSTANCE;
                            composer.updateRememberedValue(rememberedPanYFormatter);
                        }
                        Function1 panYFormatter = (Function1) (FunctionReference) rememberedPanYFormatter;
                        boolean panYChanged = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onPanYChange = composer.rememberedValue();
                        if (panYChanged || onPanYChange == empty) {
                            onPanYChange = new TransformChange(onChange, filterEffect, transformValues, 2);
                            composer.updateRememberedValue(onPanYChange);
                        }
                        EffectComposables.LabeledSlider("Pan Y", panY, panYRange, 0, panYFormatter, (Function1) onPanYChange, composer, 24582, 8);
                        float rotation = transformValues.rotate;
                        ValueRange rotationRange = new ValueRange(-180.0F, 180.0F);
                        Object rememberedRotationFormatter = composer.rememberedValue();
                        if (rememberedRotationFormatter == empty) {
                            rememberedRotationFormatter = RotateLambdas.INSTANCE;
                            composer.updateRememberedValue(rememberedRotationFormatter);
                        }
                        Function1 rotationFormatter = (Function1) (FunctionReference) rememberedRotationFormatter;
                        boolean rotationChanged = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onRotationChange = composer.rememberedValue();
                        if (rotationChanged || onRotationChange == empty) {
                            onRotationChange = new TransformChange(onChange, filterEffect, transformValues, 3);
                            composer.updateRememberedValue(onRotationChange);
                        }
                        EffectComposables.LabeledSlider("Rotate", rotation, rotationRange, 0, rotationFormatter, (Function1) onRotationChange, composer, 24582, 8);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        TextLabel.render("Operation", null, 0L, 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(themeKey)).typography.titleSmall, composer, 1572870, 0, 131006);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        // The operation chips sit in their own row node with 4.0F spacing and top
                        // alignment, nested inside the column.
                        MeasurePolicy operationRowPolicy = RowPolicies.rowMeasurePolicy((HorizontalArrangement) () -> 4.0F, topAlignment, composer, 6);
                        int operationRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap operationRowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier operationRowModifier = ComposeSupport.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, operationRowPolicy);
                        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, operationRowLocals);
                        Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, operationRowHash); Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.SetModifier, composer, operationRowModifier);
                        composer.startReplaceGroup(-137330124);
                        // Emits one chip per RustMaskOperation entry in entry order. The chip
                        // whose entry equals filterEffect.operation is shown as selected, so the
                        // highlight moves only when a new effect recomposes this panel.
                        for (RustMaskOperation operation : (Iterable<RustMaskOperation>) RustMaskOperation.getEntries()) {
                            boolean selected = filterEffect.operation == operation;
                            // The entry's ordinal takes part in the change check, so a chip's
                            // remembered ShapeSelect is rebuilt if a different entry lands at its
                            // position.
                            boolean changed = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(operation.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == empty) {
                                onSelect = new ShapeSelect(onChange, filterEffect, operation, 10);
                                composer.updateRememberedValue(onSelect);
                            }
                            Chips.FilterChip(selected, (Function0) onSelect, ComposeHelpers.composableLambda(-82433753, new ShapeOption(20, operation), composer),
                                    SizeModifiers.height(modifier, 28.0F), false, null, null, null, null, null, null, composer, 3456, 16368);
                        }
                        // end(false) closes the chip replace group and end(true) closes the row
                        // node. Both must run in this order before the column's next child.
                        composer.end(false);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        TextStyleSpec compositionStyle = ((ShapeState) composer.consume(ShapeKeys.theme)).typography.titleSmall;
                        TextLabel.render("Composition", null, 0L, 0L, null, ChipColors.bold, null, 0L, null, 0L, 0, false, 0, 0, null, compositionStyle,
                                composer, 1572870, 0, 131006);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        MeasurePolicy kindRowPolicy = RowPolicies.rowMeasurePolicy((HorizontalArrangement) () -> 4.0F, topAlignment, composer, 6);
                        int kindRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap kindRowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier kindRowModifier = ComposeSupport.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, kindRowPolicy);
                        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, kindRowLocals);
                        Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, kindRowHash);
                        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.SetModifier, composer, kindRowModifier);
                        composer.startReplaceGroup(1537085675);
                        // The composition row repeats the operation pattern for every
                        // RustMaskComposition entry, comparing each with
                        // filterEffect.compositionKind and keying its callback by the ordinal.
                        for (RustMaskComposition compositionKind : (Iterable<RustMaskComposition>) RustMaskComposition.getEntries()) {
                            boolean selected = filterEffect.compositionKind == compositionKind;
                            boolean changed = composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changed(compositionKind.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == empty) {
                                onSelect = new ShapeSelect(onChange, filterEffect, compositionKind, 11);
                                composer.updateRememberedValue(onSelect);
                            }
                            Chips.FilterChip(selected, (Function0) onSelect, ComposeHelpers.composableLambda(1071749357, new ShapeOption(21, compositionKind), composer),
                                    SizeModifiers.height(modifier, 28.0F), false, null, null, null, null, null, null, composer, 3456, 16368);
                        }
                        composer.end(false);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        VerticalEdge centerAlignment = Alignments.CENTER;
                        // In the feather row the label carries WeightModifier(1.0F, true), so it
                        // takes the remaining width and the formatted value sits after it.
                        MeasurePolicy featherRowPolicy = RowPolicies.rowMeasurePolicy(ValueUtil.horizontalStart, centerAlignment, composer, 48);
                        int featherRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap featherRowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier featherRowModifier = ComposeSupport.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 rowConstructor = ComposeUiNode.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, featherRowPolicy);
                        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, featherRowLocals);
                        Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, featherRowHash);
                        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.SetModifier, composer, featherRowModifier);
                        CompositionLocal rowThemeKey = ShapeKeys.theme;
                        TextStyleSpec featherStyle = ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall;
                        TextLabel.render("Feather", new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, featherStyle, composer, 6, 0, 131068);
                        // With no mask the value text formats 0.0F, so the row still renders.
                        TextLabel.render(EffectComposables.formatValue(maskEffect != null ? maskEffect.feather : 0.0F), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall, composer, 0, 0, 131070);
                        // Closes the feather row, so the slider below is a direct child of the
                        // column and not part of the row.
                        composer.end(true);
                        // The float state is recreated whenever the mask's feather value changes,
                        // so a change arriving from outside resets the slider's local value.
                        // Without a mask the state starts at 0.0.
                        boolean featherChanged = composer.changed(maskEffect != null ? maskEffect.feather : 0.0F);
                        Object rememberedFeather = composer.rememberedValue();
                        if (featherChanged || rememberedFeather == empty) {
                            float initialFeather = maskEffect != null ? maskEffect.feather : 0.0F;
                            rememberedFeather = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialFeather);
                            composer.updateRememberedValue(rememberedFeather);
                        }
                        MutableFloatState featherState = (MutableFloatState) rememberedFeather;
                        float currentFeather = featherState.getFloatValue();
                        ValueRange featherRange = new ValueRange(0.0F, 0.2F);
                        UiModifier sliderModifier = SizeModifiers.height(modifier, 24.0F);
                        // FeatherLambda captures only featherState, so values from the slider
                        // update local state and never reach onChange. Only FeatherChange, passed
                        // as the slider's Function0, captures onChange and the effect.
                        boolean featherStateChanged = composer.changedInstance(featherState);
                        Object onFeatherDrag = composer.rememberedValue();
                        if (featherStateChanged || onFeatherDrag == empty) {
                            onFeatherDrag = new FeatherLambda(featherState, 4);
                            composer.updateRememberedValue(onFeatherDrag);
                        }
                        Function1 featherDragHandler = (Function1) onFeatherDrag;
                        // FeatherChange is rebuilt when the mask, callback, effect or the state
                        // object changes. After a mask update recreates the state, it therefore
                        // reads the new state.
                        boolean commitChanged = composer.changed(maskEffect) | composer.changedInstance(onChange) | composer.changed(filterEffect) | composer.changedInstance(featherState);
                        Object onFeatherCommit = composer.rememberedValue();
                        if (commitChanged || onFeatherCommit == empty) {
                            onFeatherCommit = new FeatherChange(maskEffect, onChange, filterEffect, featherState, 3);
                            composer.updateRememberedValue(onFeatherCommit);
                        }
                        // The slider spans 0.0 to 0.2 and is 24.0F high. It displays
                        // currentFeather, read from the state, not the effect's stored value.
                        SliderComponent.show(currentFeather, featherDragHandler, sliderModifier, false, featherRange, 0, (Function0) onFeatherCommit, null, null, composer, 384, 424);
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth;
                        // The invert row uses the full width, holding the label and the switch.
                        MeasurePolicy invertRowPolicy = RowPolicies.rowMeasurePolicy(ValueUtil.spaced, centerAlignment, composer, 54);
                        int invertRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap invertRowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier invertRowModifier = ComposeSupport.materializeModifier(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, invertRowPolicy);
                        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, invertRowLocals);
                        Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, invertRowHash); Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.SetModifier, composer, invertRowModifier);
                        TextLabel.render("Invert", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall, composer, 6, 0, 131070);
                        // Without a mask the switch shows off. This MaskChange receives the mask
                        // first, unlike the shape picker's, which receives the callback first.
                        boolean inverted = maskEffect != null ? maskEffect.inverted : false;
                        boolean invertChanged = composer.changed(maskEffect) | composer.changedInstance(onChange) | composer.changed(filterEffect);
                        Object onInvertChange = composer.rememberedValue();
                        if (invertChanged || onInvertChange == empty) {
                            onInvertChange = new MaskChange(maskEffect, onChange, filterEffect);
                            composer.updateRememberedValue(onInvertChange);
                        }
                        SwitchComponent.show(inverted, (Function1) onInvertChange, null, false, null, composer, 0, 124);
                        // The first end(true) closes the invert row and the second closes the
                        // outer column opened at the top of the body.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are only unboxed, which throws on null. Fixed flags from
                    // RecomposeScopeImplKt.updateChangedFlags(9) are passed instead.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                    EffectComposables.Content(this.effect, this.onChange, composer, flags);
                    return unit;
                }
        }
    }

    // Always selects the second branch of invoke; the int argument is not stored.
    public EffectControlsContent(FilterEffect effect, Function1 onChange, int variant) {
        this.action = 1;
        this.effect = effect;
        this.onChange = onChange;
    }
}
