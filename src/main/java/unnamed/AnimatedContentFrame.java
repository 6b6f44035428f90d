package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Emits a box node whose modifier carries the transition and the click handler, then the content.
 */
public final class AnimatedContentFrame implements Function2 {
    public final UiModifier modifier;
    public final OutlineShape transitionState;
    public final long contentSize;
    public final float cornerRadius;
    public final Object shape;
    public final Object border;
    public final boolean clip;
    public final Function0 onClick;
    public final float elevation;
    public final Function2 content;

    public AnimatedContentFrame(UiModifier modifier, OutlineShape transitionState, long contentSize, float cornerRadius, Object shape, Object border, boolean clip, Function0 onClick, float elevation, Function2 content) {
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
            VerticalEdge alignment = Alignments.CENTER;

            float arrangement = 48.0F;
            UiModifier positionModifier = SizeModifiers.sizeIn(this.modifier, arrangement, arrangement, Float.NaN, 0);
            // The content size is measured first, and elevation is converted from dp to px with
            // the current LocalDensity. The transition therefore receives pixel values.
            long measured = TransitionUtils.measureContentSize(this.contentSize, this.cornerRadius, composer);
            float elevationPx = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPxFromDp(this.elevation);
            positionModifier = TransitionUtils.applyTransition(positionModifier, this.transitionState, measured, this.shape, elevationPx);
            Object borders = RippleFactory.ripple(false, 0.0F, 7);
            // Border, clip and the click handler are chained after the transition modifier;
            // reordering changes which one wraps the other.
            positionModifier = ModifierUtils.materialize(ValueUtil.clickable(positionModifier, this.border, borders, this.clip, null, this.onClick, 24));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposeSupport.materializeModifier(composer, positionModifier);

            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;

            // startNode must be followed by createNode when inserting or by useNode when reusing,
            // before any setter runs.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2 function2 = ComposeUiNode.SetMeasurePolicy;

            Updater.set(function2, composer, boxPolicy);

            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);

            Integer valueOf = hash;

            // valueOf carries the compound key hash into the key-hash setter.
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, valueOf);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, modifier);

            // Content is emitted inside this node, after its measure policy and modifier are set.
            ComposableHelper.invokeComposable(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
