package unnamed;

/**
 * Emits a box node whose modifier carries the transition and the click handler, then the content.
 */
public final class AnimatedContentFrame implements Function2 {
    public final Modifier modifier;
    public final TransitionState transitionState;
    public final long contentSize;
    public final float cornerRadius;
    public final Shape shape;
    public final Border border;
    public final boolean clip;
    public final Cancellable onClick;
    public final float elevation;
    public final ComposableContent content;

    public AnimatedContentFrame(Modifier modifier, TransitionState transitionState, long contentSize, float cornerRadius, Shape shape, Border border, boolean clip, Cancellable onClick, float elevation, ComposableContent content) {
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.contentSize = contentSize;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.border = border;
        this.clip = clip;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        if (composer.shouldExecute(((Integer) o2) & 1, ((Integer) o2 & 3) != 2)) {
            Alignment alignment = AlignmentDefaults.CENTER;

            Arrangement arrangement = Arrangement.CENTER;
            Modifier positionModifier = this.modifier.align(arrangement);
            // The content size is measured first, and elevation is converted from dp to px with
            // the current LocalDensity. The transition therefore receives pixel values.
            long measured = TransitionUtils.measureContentSize(this.contentSize, this.cornerRadius, composer);
            float elevationPx = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPxFromDp(this.elevation);
            positionModifier = TransitionUtils.applyTransition(positionModifier, this.transitionState, measured, this.shape, elevationPx);
            BorderStroke borders = BorderStrokes.create(false, 0.0F, 7);
            // Border, clip and the click handler are chained after the transition modifier;
            // reordering changes which one wraps the other.
            positionModifier = ModifierUtils.materialize(ValueUtil.clipWithBorder(positionModifier, this.border, borders, this.clip, null, this.onClick, 24));
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = BuildersKt.materialize(composer, positionModifier);

            UiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeSetters.CONSTRUCTOR;

            // startNode must be followed by createNode when inserting or by useNode when reusing,
            // before any setter runs.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2 function2 = ComposeUiNodeSetters.SET_MEASURE_POLICY;

            ColorScheme.set(function2, composer, boxPolicy);

            ColorScheme.set(ComposeUiNodeSetters.SET_DENSITY, composer, localMap);

            Integer valueOf = hash;

            // valueOf carries the compound key hash into the SET_LAYOUT_DIRECTION setter.
            ColorScheme.set(ComposeUiNodeSetters.SET_LAYOUT_DIRECTION, composer, valueOf);
            ColorScheme.init(composer, ComposeUiNodeSetters.SET_VIEW_CONFIGURATION);
            ColorScheme.set(ComposeUiNodeSetters.SET_MODIFIER, composer, modifier);

            // Content is emitted inside this node, after its measure policy and modifier are set.
            ComposableHelper.invokeComposable(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
