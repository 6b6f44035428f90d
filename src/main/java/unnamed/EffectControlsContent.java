package unnamed;

/**
 * Composable content for a FilterEffect's controls. Action 0 emits a padded column holding a mask
 * shape picker, transform sliders, operation and composition chips, a feather slider and an invert
 * switch. Action 1 defers to EffectComposables.Content.
 */
public final class EffectControlsContent implements TwoArgFunction {
    public final int action;
    public final FilterEffect effect;
    public final AnimationTarget onChange;

    public EffectControlsContent(FilterEffect filterEffect, AnimationTarget animationTarget) {
        this.action = 0;
        this.effect = filterEffect;
        this.onChange = animationTarget;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int flags = (Integer) second;
                    RowAlignment startAlignment = Constants.startAlignment;
                    // When shouldExecute refuses, the whole group is skipped, and the previously
                    // emitted UI and remembered values stay in place.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ElementModifier paddedModifier = Paddings.padding(modifier, 8.0F);
                        ColumnPolicy columnPolicy = ColumnHelper.measurePolicy(ValueUtil.top, Constants.columnAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalScope();
                        ElementModifier columnModifier = Builders.materialize(composer, paddedModifier);
                        Composables.nodeFactory.getClass();
                        NodeConstructor constructor = ComposeNodes.constructor;
                        // First composition creates the node, and recomposition reuses the
                        // existing one. Every startNode below is closed by end(true) and every
                        // startReplaceGroup by end(false), nested in the same order. An unmatched
                        // or reordered call breaks the group structure.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are set in a fixed order: measure policy, locals,
                        // composite hash, then modifier. Every row node below repeats it.
                        NodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater setLocalMap = ComposeNodes.setLocalMap;
                        NodeUpdates.set(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        NodeUpdater setHashCode = ComposeNodes.setHashCode;
                        NodeUpdates.set(setHashCode, composer, hash);
                        HashApplier applyHash = ComposeNodes.applyHash;
                        NodeUpdates.apply(composer, applyHash);
                        NodeUpdater setModifier = ComposeNodes.setModifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        FilterEffect filterEffect = this.effect;
                        MaskSpec mask = filterEffect.mask;
                        MaskEffect maskEffect;
                        // Only a MaskEffect gets the shape picker. For any other or null mask,
                        // feather shows 0 and invert shows off.
                        if (mask instanceof MaskEffect) {
                            maskEffect = (MaskEffect) mask;
                        } else {
                            maskEffect = null;
                        }
                        AnimationTarget animationTarget = this.onChange;
                        EmptyMarker empty = ComposerDefaults.empty;
                        if (maskEffect != null) {
                            // Each branch has its own group key, so switching between mask and no
                            // mask replaces the group instead of reusing the other branch's slots.
                            composer.startReplaceGroup(509606849);
                            MaskShape shape = maskEffect.shape;
                            // Non-short-circuit | makes every changed call run and consume its
                            // slot on each pass. A callback is rebuilt only when one of its inputs
                            // changed, or on the first pass when nothing is remembered yet.
                            boolean shapeChanged = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(maskEffect);
                            Object onShapeChange = composer.rememberedValue();
                            if (shapeChanged || onShapeChange == empty) {
                                onShapeChange = new MaskChange(animationTarget, filterEffect, maskEffect);
                                composer.updateRememberedValue(onShapeChange);
                            }
                            EffectComposables.MaskShapePicker(shape, (AnimationTarget) onShapeChange, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(509855748);
                            composer.end(false);
                        }
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 8.0F));
                        TransformValues transformValues = filterEffect.transform;
                        EffectKindSpec themeKey = ShapeKeys.theme;
                        TextAppearance transformStyle = ((ShapeState) composer.consume(themeKey)).typography.titleSmall;
                        ToggleColors strong = ToggleColors.strong;
                        TextViews.Text("Transform", null, 0L, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0, null, transformStyle, composer,
                                1572870, 0, 131006);
                        float scale = transformValues.scale;
                        // Scale ranges from 0.1 to 5.0, pan X and Y from -1 to 1, and rotation
                        // from -180 to 180.
                        ValueRange scaleRange = new ValueRange(0.1F, 5.0F);
                        Object scaleLabel = composer.rememberedValue();
                        // The formatter has no inputs, so it is remembered once and never rebuilt.
                        if (scaleLabel == empty) {
                            scaleLabel = ScaleLambdas.INSTANCE;
                            composer.updateRememberedValue(scaleLabel);
                        }
                        AnimationTarget scaleFormatter = (AnimationTarget) (FunctionRef) scaleLabel;
                        boolean scaleChanged = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onScaleChange = composer.rememberedValue();
                        if (scaleChanged || onScaleChange == empty) {
                            // Each slider's TransformChange gets its own index: 0 scale, 1 pan X,
                            // 2 pan Y, 3 rotate.
                            onScaleChange = new TransformChange(animationTarget, filterEffect, transformValues, 0);
                            composer.updateRememberedValue(onScaleChange);
                        }
                        EffectComposables.LabeledSlider("Scale", scale, scaleRange, 24, scaleFormatter, (AnimationTarget) onScaleChange, composer, 27654, 0);
                        float panX = transformValues.panX;
                        ValueRange panXRange = new ValueRange(-1.0F, 1.0F);
                        Object panXLabel = composer.rememberedValue();
                        if (panXLabel == empty) {
                            panXLabel = PanXLambdas.INSTANCE;
                            composer.updateRememberedValue(panXLabel);
                        }
                        AnimationTarget panXFormatter = (AnimationTarget) (FunctionRef) panXLabel;
                        boolean panXChanged = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onPanXChange = composer.rememberedValue();
                        if (panXChanged || onPanXChange == empty) {
                            onPanXChange = new TransformChange(animationTarget, filterEffect, transformValues, 1);
                            composer.updateRememberedValue(onPanXChange);
                        }
                        EffectComposables.LabeledSlider("Pan X", panX, panXRange, 0, panXFormatter, (AnimationTarget) onPanXChange, composer, 24582, 8);
                        float panY = transformValues.panY;
                        ValueRange panYRange = new ValueRange(-1.0F, 1.0F);
                        Object panYLabel = composer.rememberedValue();
                        if (panYLabel == empty) {
                            panYLabel = PanYLambdas.INSTANCE;
                            composer.updateRememberedValue(panYLabel);
                        }
                        AnimationTarget panYFormatter = (AnimationTarget) (FunctionRef) panYLabel;
                        boolean panYChanged = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onPanYChange = composer.rememberedValue();
                        if (panYChanged || onPanYChange == empty) {
                            onPanYChange = new TransformChange(animationTarget, filterEffect, transformValues, 2);
                            composer.updateRememberedValue(onPanYChange);
                        }
                        EffectComposables.LabeledSlider("Pan Y", panY, panYRange, 0, panYFormatter, (AnimationTarget) onPanYChange, composer, 24582, 8);
                        float rotation = transformValues.rotation;
                        ValueRange rotationRange = new ValueRange(-180.0F, 180.0F);
                        Object rotationLabel = composer.rememberedValue();
                        if (rotationLabel == empty) {
                            rotationLabel = RotateLambdas.INSTANCE;
                            composer.updateRememberedValue(rotationLabel);
                        }
                        AnimationTarget rotationFormatter = (AnimationTarget) (FunctionRef) rotationLabel;
                        boolean rotationChanged = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(transformValues);
                        Object onRotationChange = composer.rememberedValue();
                        if (rotationChanged || onRotationChange == empty) {
                            onRotationChange = new TransformChange(animationTarget, filterEffect, transformValues, 3);
                            composer.updateRememberedValue(onRotationChange);
                        }
                        EffectComposables.LabeledSlider("Rotate", rotation, rotationRange, 0, rotationFormatter, (AnimationTarget) onRotationChange, composer, 24582, 8);
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 8.0F));
                        TextViews.Text("Operation", null, 0L, 0L, null, strong, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(themeKey)).typography.titleSmall, composer, 1572870, 0, 131006);
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 4.0F));
                        RowPolicy shapeRowPolicy = RowHelper.rowMeasurePolicy(new RowSpacing(4.0F, new SpacingMode(7)), startAlignment, composer, 6);
                        int shapeRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap shapeRowLocals = composer.currentCompositionLocalScope();
                        ElementModifier shapeRowModifier = Builders.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, shapeRowPolicy);
                        NodeUpdates.set(setLocalMap, composer, shapeRowLocals);
                        CompositionHelpers.setCompositeHash(shapeRowHash, composer, setHashCode, composer, applyHash);
                        NodeUpdates.set(setModifier, composer, shapeRowModifier);
                        // The loop emits one chip per enum entry in a fixed order, so slot
                        // positions stay the same across recompositions.
                        composer.startReplaceGroup(-137330124);
                        for (MaskShapeType maskShapeType : (Iterable<MaskShapeType>) MaskShapeType.entries) {
                            // A chip is selected when it equals the effect's current shape type.
                            boolean selected = filterEffect.shapeType == maskShapeType;
                            // Keyed on the entry's ordinal, so each chip's remembered callback
                            // belongs to its own entry.
                            boolean changed = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(maskShapeType.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == empty) {
                                // ShapeSelect variant 10 selects a shape. Variant 11 below selects
                                // a composition kind.
                                onSelect = new ShapeSelect(animationTarget, filterEffect, maskShapeType, 10);
                                composer.updateRememberedValue(onSelect);
                            }
                            Chips.FilterChip(selected, (Cancellable) onSelect, Lambdas.composableLambda(-82433753, new ShapeOption(20, maskShapeType), composer),
                                    Sizes.height(modifier, 28.0F), false, null, null, null, null, null, null, composer, 3456, 16368);
                        }
                        composer.end(false);
                        composer.end(true);
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 8.0F));
                        TextAppearance compositionStyle = ((ShapeState) composer.consume(ShapeKeys.theme)).typography.titleSmall;
                        TextViews.Text("Composition", null, 0L, 0L, null, ToggleColors.strong, null, 0L, null, 0L, 0, false, 0, 0, null, compositionStyle,
                                composer, 1572870, 0, 131006);
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 4.0F));
                        RowPolicy kindRowPolicy = RowHelper.rowMeasurePolicy(new RowSpacing(4.0F, new SpacingMode(7)), startAlignment, composer, 6);
                        int kindRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap kindRowLocals = composer.currentCompositionLocalScope();
                        ElementModifier kindRowModifier = Builders.materialize(composer, modifier);
                        Composables.nodeFactory.getClass();
                        NodeConstructor kindRowConstructor = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(kindRowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(ComposeNodes.setMeasurePolicy, composer, kindRowPolicy);
                        NodeUpdates.set(ComposeNodes.setLocalMap, composer, kindRowLocals);
                        Integer kindRowHashValue = kindRowHash;
                        NodeUpdates.set(ComposeNodes.setHashCode, composer, kindRowHashValue);
                        NodeUpdates.apply(composer, ComposeNodes.applyHash);
                        NodeUpdates.set(ComposeNodes.setModifier, composer, kindRowModifier);
                        composer.startReplaceGroup(1537085675);
                        // Same chip pattern for composition kinds, selected when equal to the
                        // effect's compositionKind.
                        for (CompositionKind compositionKind : (Iterable<CompositionKind>) CompositionKind.entries) {
                            boolean selected = filterEffect.compositionKind == compositionKind;
                            boolean changed = composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changed(compositionKind.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == empty) {
                                onSelect = new ShapeSelect(animationTarget, filterEffect, compositionKind, 11);
                                composer.updateRememberedValue(onSelect);
                            }
                            Chips.FilterChip(selected, (Cancellable) onSelect, Lambdas.composableLambda(1071749357, new ShapeOption(21, compositionKind), composer),
                                    Sizes.height(modifier, 28.0F), false, null, null, null, null, null, null, composer, 3456, 16368);
                        }
                        composer.end(false);
                        composer.end(true);
                        MaskPickerLayout.spacer(composer, Sizes.height(modifier, 8.0F));
                        RowAlignment endAlignment = Constants.endAlignment;
                        RowPolicy featherRowPolicy = RowHelper.rowMeasurePolicy(ValueUtil.vertical, endAlignment, composer, 48);
                        int featherRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap featherRowLocals = composer.currentCompositionLocalScope();
                        ElementModifier featherRowModifier = Builders.materialize(composer, modifier);
                        Composables.nodeFactory.getClass();
                        NodeConstructor rowConstructor = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater rowSetMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        NodeUpdates.set(rowSetMeasurePolicy, composer, featherRowPolicy);
                        NodeUpdater rowSetLocalMap = ComposeNodes.setLocalMap;
                        NodeUpdates.set(rowSetLocalMap, composer, featherRowLocals);
                        Integer featherRowHashValue = featherRowHash;
                        NodeUpdater rowSetHashCode = ComposeNodes.setHashCode;
                        NodeUpdates.set(rowSetHashCode, composer, featherRowHashValue);
                        HashApplier rowApplyHash = ComposeNodes.applyHash;
                        NodeUpdates.apply(composer, rowApplyHash);
                        NodeUpdater rowSetModifier = ComposeNodes.setModifier;
                        NodeUpdates.set(rowSetModifier, composer, featherRowModifier);
                        EffectKindSpec rowThemeKey = ShapeKeys.theme;
                        TextAppearance featherStyle = ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall;
                        TextViews.Text("Feather", new LabelSpec(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, featherStyle, composer, 6, 0, 131068);
                        // Shows the incoming feather, or 0 without a mask, not the value currently
                        // being dragged.
                        TextViews.Text(EffectComposables.formatValue(maskEffect != null ? maskEffect.feather : 0.0F), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall, composer, 0, 0, 131070);
                        composer.end(true);
                        // Keyed on the incoming feather, so a new value from outside replaces the
                        // local state and discards an unfinished drag.
                        boolean featherChanged = composer.changed(maskEffect != null ? maskEffect.feather : 0.0F);
                        Object featherValue = composer.rememberedValue();
                        if (featherChanged || featherValue == empty) {
                            float initialFeather = maskEffect != null ? maskEffect.feather : 0.0F;
                            featherValue = new FeatherState(initialFeather);
                            composer.updateRememberedValue(featherValue);
                        }
                        FeatherState featherState = (FeatherState) featherValue;
                        float currentFeather = featherState.value();
                        // Feather ranges from 0 to 0.2.
                        ValueRange featherRange = new ValueRange(0.0F, 0.2F);
                        ElementModifier sliderModifier = Sizes.height(modifier, 24.0F);
                        boolean stateChanged = composer.changedInstance(featherState);
                        Object onFeatherDrag = composer.rememberedValue();
                        if (stateChanged || onFeatherDrag == empty) {
                            // Dragging goes through FeatherLambda, which holds only featherState.
                            // The target is passed only to onFeatherCommit.
                            onFeatherDrag = new FeatherLambda(featherState, 4);
                            composer.updateRememberedValue(onFeatherDrag);
                        }
                        AnimationTarget featherLambda = (AnimationTarget) onFeatherDrag;
                        // Also rebuilt when featherState changes, since a kept callback would hold
                        // the replaced state instance.
                        boolean commitChanged = composer.changed(maskEffect) | composer.changedInstance(animationTarget) | composer.changed(filterEffect) | composer.changedInstance(featherState);
                        Object onFeatherCommit = composer.rememberedValue();
                        if (commitChanged || onFeatherCommit == empty) {
                            onFeatherCommit = new FeatherChange(maskEffect, animationTarget, filterEffect, featherState, 3);
                            composer.updateRememberedValue(onFeatherCommit);
                        }
                        Sliders.Slider(currentFeather, featherLambda, sliderModifier, false, featherRange, 0, (Cancellable) onFeatherCommit, null, null, composer, 384, 424);
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        RowPolicy invertRowPolicy = RowHelper.rowMeasurePolicy(ValueUtil.spaced, endAlignment, composer, 54);
                        int invertRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap invertRowLocals = composer.currentCompositionLocalScope();
                        ElementModifier invertRowModifier = Builders.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(rowSetMeasurePolicy, composer, invertRowPolicy);
                        NodeUpdates.set(rowSetLocalMap, composer, invertRowLocals);
                        CompositionHelpers.setCompositeHash(invertRowHash, composer, rowSetHashCode, composer, rowApplyHash);
                        NodeUpdates.set(rowSetModifier, composer, invertRowModifier);
                        TextViews.Text("Invert", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(rowThemeKey)).typography.titleSmall, composer, 6, 0, 131070);
                        // The switch reads off when there is no MaskEffect.
                        boolean inverted = maskEffect != null ? maskEffect.inverted : false;
                        boolean invertChanged = composer.changed(maskEffect) | composer.changedInstance(animationTarget) | composer.changed(filterEffect);
                        Object onInvertChange = composer.rememberedValue();
                        if (invertChanged || onInvertChange == empty) {
                            onInvertChange = new MaskChange(maskEffect, animationTarget, filterEffect);
                            composer.updateRememberedValue(onInvertChange);
                        }
                        Switches.Switch(inverted, (AnimationTarget) onInvertChange, null, false, null, composer, 0, 124);
                        // Closes the invert row, then the column opened at the start.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    // The incoming flags are only unboxed, which throws on null. Fixed flags from
                    // LayoutFlags.spacingFor(9) are passed instead.
                    int flags = LayoutFlags.spacingFor(9);
                    EffectComposables.Content(this.effect, this.onChange, composer, flags);
                    return unit;
                }
        }
    }

    // Always selects the second branch of invoke; the int argument is not stored.
    public EffectControlsContent(FilterEffect filterEffect, AnimationTarget animationTarget, int variant) {
        this.action = 1;
        this.effect = filterEffect;
        this.onChange = animationTarget;
    }
}
