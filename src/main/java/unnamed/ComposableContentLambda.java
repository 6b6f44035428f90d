/*
 * Holds every argument of one ContentComposables.render call and replays that call when invoked
 * with a Composer, so the same content can be rendered again with identical inputs. The
 * constructor sets each input once as a final field. invoke passes them through in constructor
 * order, putting the composer after content and two recomputed flag words last. The flags are
 * recomputed from the stored values on each call and never written back, so repeated invocations
 * start from the same masks.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public ComposableContentLambda(
            final boolean enabled,
            final UiModifier modifier,
            final Function0 shape,
            final boolean clip,
            final ColorSet colors,
            final BorderSpec border,
            final ContentPadding contentPadding,
            final Interactions interactionSource,
            final IndicationSpec indication,
            final ElevationSpec elevation,
            final float minWidth,
            final AlignmentSpec alignment,
            final ComposableBlock content,
            final int changed,
            final int defaultFlags
    ) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.clip = clip;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override public final Object invoke(final Object composer, final Object changedArg) {
        // The lowest bit is forced on in the captured changed mask before Compose's
        // updateChangedFlags adjusts it, while the default-flags mask is adjusted without that
        // bit; e.g. a stored changed of 0x6 is passed in as 0x7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        ContentComposables.render(enabled, modifier, shape, clip, colors, border, contentPadding, interactionSource,
                indication, elevation, minWidth, alignment, content, (Composer) composer,
        updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final UiModifier modifier;
    public final Function0 shape;
    public final boolean clip;
    public final ColorSet colors;
    public final BorderSpec border;
    public final ContentPadding contentPadding;
    public final Interactions interactionSource;
    public final IndicationSpec indication;
    public final ElevationSpec elevation;
    public final float minWidth;
    public final AlignmentSpec alignment;
    public final ComposableBlock content;
    public final int changed;
    public final int defaultFlags;
}
