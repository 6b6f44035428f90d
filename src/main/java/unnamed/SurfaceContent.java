/*
 * Composable body that lays out a horizontal bar. An outer row node holds either the optional
 * content inside a box or a zero-width spacer, then a weighted inner row for trailingContent, then
 * a final zero-width spacer. The captured values set the row's height limit, clipping shape,
 * arrangement and content color. Each layout node is opened, given its measure policy, composition
 * locals, key hash and modifier, then closed with endGroup(true), so group opens and closes must
 * stay paired.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class SurfaceContent implements Function2 {
    public final float maxHeight;
    public final OutlineShape shape;
    public final HorizontalArrangement horizontalArrangement;
    public final Function2 content;
    public final long contentColor;
    public final ComposableBlock trailingContent;

    public SurfaceContent(final float maxHeight, final OutlineShape shape, final HorizontalArrangement horizontalArrangement,
                          final Function2 content,
                          final long contentColor,
                          final ComposableBlock trailingContent,
                          final long unusedValue) {
        this.maxHeight = maxHeight;
        this.shape = shape;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.contentColor = contentColor;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer) composerObj;
        final int changed = (Integer) changedObj;
        final Integer zero = 0;
        // Bit 0 of changed, and whether its low two bits equal 2, decide whether this pass must
        // run; otherwise the whole group is skipped and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row takes its maximum intrinsic height, bounded between 0 and maxHeight, and
            // is then clipped to the shape.
            final UiModifier rowModifier = ShapeModifiers.clipTo(
                    SizeModifiers.heightRange(LayoutModifiers.intrinsicHeight(empty, IntrinsicBound.Max), 0.0F, this.maxHeight, 1),
                    this.shape);
            final VerticalEdge rowAlignment = Alignments.CENTER;
            // The row uses horizontalArrangement with centered vertical alignment.
            final MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, rowAlignment, composer, 48);
            // The compound key hash is folded to an int for the node's key.
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            final UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing one is reused
            // and only updated.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written in the same order for each
            // of the three nodes.
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, rowLocals);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, rowKeyHash);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, rowMaterialized);
            final Function2 content = this.content;
            if (content != null) {
                // The content and no-content branches use different replace-group keys, so
                // switching between them replaces the group rather than reusing it.
                composer.startReplaceGroup(1939929592);
                // The box places content at the top start and uses the empty modifier.
                final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                final int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                final UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy);
                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, boxLocals);
                NodeUpdateHelper.updateKeyHash(boxKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.SetModifier, composer, boxMaterialized);
                // wrap combines content with contentColor; when it yields null, an empty group
                // with its own key is still recorded so the group structure stays consistent.
                final Function2 wrappedContent = ContentWrappers.wrap(content, contentColor, composer);
                if (wrappedContent != null) {
                    composer.startReplaceGroup(1511530583);
                    ((ComposableBlock) wrappedContent).invoke(composer, zero);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1511607463);
                    composer.endGroup(false);
                }
                // The first endGroup(true) closes the box node, and the next call closes the
                // content replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1940381975);
                // Without content, a zero-width spacer takes the content's place.
                Spacers.spacer(composer, SizeModifiers.widthOf(empty, 0.0F));
                composer.endGroup(false);
            }
            // Unlike the other children, the trailing row is given a weight of 1.0 as its
            // modifier.
            final WeightModifier weight = new WeightModifier(1.0F, true);
            final MeasurePolicy trailingPolicy = RowPolicies.rowMeasurePolicy(ValueUtil.horizontalStart, rowAlignment, composer, 54);
            final int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
            final UiModifier trailingMaterialized = ComposeSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, trailingPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, trailingLocals);
            NodeUpdateHelper.updateKeyHash(trailingKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, trailingMaterialized);
            // trailingContent is called with a changed value of 0.
            trailingContent.invoke(composer, zero);
            composer.endGroup(true);
            composer.startReplaceGroup(1941196407);
            Spacers.spacer(composer, SizeModifiers.widthOf(empty, 0.0F));
            composer.endGroup(false);
            // Closes the outer row node opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
