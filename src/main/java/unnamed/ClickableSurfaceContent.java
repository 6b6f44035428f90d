/*
 * A composable lambda that draws one Material surface and makes it clickable. It builds a single
 * modifier chain (minimum size, then the shaped tonal background with its border and shadow, then
 * click handling with a ripple). It then emits one Box layout node carrying that chain and
 * composes content as the node's children. Density and surface colour are read from the
 * composition on every run, so changes to them show up on the next recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The content of material3's clickable Surface: emits a box node whose modifier carries the surface and the click
 * handler, then the content.
 */
public final class ClickableSurfaceContent implements Function2 {
    /**
     * The caller's modifier, which stays outermost because everything else is chained onto it.
     */
    public final UiModifier modifier;
    public final OutlineShape shape;
    /**
     * A packed Compose Color value, which is tinted by tonalElevation before it is drawn.
     */
    public final long color;
    public final float tonalElevation;
    public final Object border;
    public final Object interactionSource;
    public final boolean enabled;
    /**
     * The clickable modifier calls this only while enabled is true.
     */
    public final Function0 onClick;
    public final float shadowElevation;
    public final Function2 content;

    public ClickableSurfaceContent(UiModifier modifier, OutlineShape shape, long color, float tonalElevation, Object border, Object interactionSource, boolean enabled, Function0 onClick, float shadowElevation, Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of changed are 2 and the composer agrees that it can skip, the
        // body does not run, and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(((Integer) changedObj) & 1, ((Integer) changedObj & 3) != 2)) {
            float minTouchSize = 48.0F;
            // In Compose, earlier modifiers wrap later ones, so this size constraint encloses the
            // surface and the click area.
            UiModifier surfaceModifier = SizeModifiers.sizeIn(this.modifier, minTouchSize, minTouchSize, Float.NaN, 0);
            // The background colour at tonalElevation comes first, and shadowElevation is converted from dp to px
            // with the current LocalDensity. The surface modifier therefore receives pixel values.
            long backgroundColor = SurfaceKt.surfaceColorAtElevation(this.color, this.tonalElevation, composer);
            // The shadow elevation is converted from dp to px with the current density; for
            // example, 4 dp at density 2.5 becomes 10 px.
            float shadowElevationPx = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPxFromDp(this.shadowElevation);
            surfaceModifier = SurfaceKt.surface(surfaceModifier, this.shape, backgroundColor, this.border, shadowElevationPx);
            Object indication = RippleFactory.ripple(false, 0.0F, 7);
            // The clickable modifier (interactionSource, indication, enabled, onClick) is chained after the
            // surface modifier; reordering changes which one wraps the other.
            surfaceModifier = ModifierUtils.materialize(ValueUtil.clickable(surfaceModifier, this.interactionSource, indication, this.enabled, null, this.onClick, 24));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true);
            // Long.hashCode XORs the high 32 bits with the low 32 bits; for example, key
            // 0x100000002 gives 3.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer, so they read the composition
            // locals in force at this point.
            UiModifier materializedModifier = ComposeSupport.materializeModifier(composer, surfaceModifier);

            ComposeUiNode.Companion.getClass();

            // startNode must be followed by createNode when inserting or by useNode when reusing,
            // before any setter runs.
            composer.startNode();

            if (composer.inserting) {
                // When inserting, a new layout node is built from the Constructor factory.
                // Otherwise the node already at this position is reused, and the set calls below
                // apply only values that changed.
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }

            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy);

            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);

            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
            // Unlike set, reconcile runs its block on every recomposition, not only when a value
            // changes.
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, materializedModifier);

            // Content is emitted inside this node, after its measure policy and modifier are set.
            ComposableHelper.invokeComposable(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
