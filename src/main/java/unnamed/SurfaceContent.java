package unnamed;

/**
 * Emits a row with a clipped, height-limited layout. The row holds an optional content box, a
 * weighted trailing row, and a zero-width spacer.
 */
public final class SurfaceContent implements BinaryFunction {
    public final float $contentHeight;
    public final ClipShape $shape;
    public final HorizontalArrangement $alignment;
    public final BinaryFunction $content;
    public final long $contentPadding;
    public final ComposableBlock $trailingContent;

    public SurfaceContent(final float contentHeight, final ClipShape shape, final HorizontalArrangement alignment,
                          final BinaryFunction content,
                          final long contentPadding,
                          final ComposableBlock trailingContent,
                          final long unusedValue) {
        this.$contentHeight = contentHeight;
        this.$shape = shape;
        this.$alignment = alignment;
        this.$content = content;
        this.$contentPadding = contentPadding;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        final int changed = (Integer) object2;
        final BoxAlignment boxAlignment = SharedDefaults.BOX_ALIGNMENT;
        final Integer zero = 0;
        // When the change bits allow it, the whole body is skipped and the previous output is
        // kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final IntrinsicMode maxMode = IntrinsicMode.Max;
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row takes its maximum intrinsic height, bounded between 0 and contentHeight, and
            // is then clipped to the shape.
            final UiModifier rowModifier = ShapeModifiers.clipTo(
                    SizeModifiers.heightRange(LayoutModifiers.intrinsicHeight(empty, maxMode), 0.0F, this.$contentHeight, 1),
                    this.$shape);
            final RowAlignment rowAlignment = SharedDefaults.ROW_ALIGNMENT;
            final RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy($alignment, rowAlignment, composer, 48);
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap rowLocals = composer.currentLocals();
            final UiModifier rowMaterialized = LayoutModifiers.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Every node below follows the same sequence: start a reusable node, create or reuse
            // it, then set the measure policy, locals, key hash and modifier. Keep this sequence
            // identical for each node.
            composer.startReusableNode();
            // While inserting, a new node is built. Otherwise the node already in this slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodePropertySetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.setProperty(setMeasurePolicy, composer, rowPolicy);
            final NodePropertySetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            NodeUpdater.setProperty(setLocals, composer, rowLocals);
            final Integer keyHash = rowKeyHash;
            final NodePropertySetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setProperty(setKeyHash, composer, keyHash);
            final NodeAction applyNodeCheck = NodeSetters.APPLY_NODE_CHECK;
            NodeUpdater.applyAction(composer, applyNodeCheck);
            final NodePropertySetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.setProperty(setModifier, composer, rowMaterialized);
            final BinaryFunction content = this.$content;
            if (content != null) {
                // Each branch opens and closes its own replace group with a distinct constant key.
                // This keeps the group structure aligned whichever branch runs.
                composer.startReplaceGroup(1939929592);
                final BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                final int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalMap boxLocals = composer.currentLocals();
                final UiModifier boxMaterialized = LayoutModifiers.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setProperty(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.setProperty(setLocals, composer, boxLocals);
                NodeUpdateHelper.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNodeCheck);
                NodeUpdater.setProperty(setModifier, composer, boxMaterialized);
                // wrap may return null. An empty group is still emitted in that case so the group
                // structure stays the same.
                final BinaryFunction wrappedContent = ContentWrappers.wrap(content, $contentPadding, composer);
                if (wrappedContent != null) {
                    composer.startReplaceGroup(1511530583);
                    ((ComposableBlock) wrappedContent).invoke(composer, zero);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1511607463);
                    composer.endGroup(false);
                }
                // The first call closes the box node and the second closes the content replace
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without content, a zero-width spacer fills the slot.
                composer.startReplaceGroup(1940381975);
                Spacers.spacer(composer, SizeModifiers.widthOf(empty, 0.0F));
                composer.endGroup(false);
            }
            // Weight 1 with fill lets the trailing row take the remaining width.
            final WeightModifier weight = new WeightModifier(1.0F, true);
            final RowMeasurePolicy trailingPolicy = RowPolicies.rowMeasurePolicy(CommonUtils.HORIZONTAL_ARRANGEMENT, rowAlignment, composer, 54);
            final int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap trailingLocals = composer.currentLocals();
            final UiModifier trailingMaterialized = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setProperty(setMeasurePolicy, composer, trailingPolicy);
            NodeUpdater.setProperty(setLocals, composer, trailingLocals);
            NodeUpdateHelper.updateKeyHash(trailingKeyHash, composer, setKeyHash, composer, applyNodeCheck);
            NodeUpdater.setProperty(setModifier, composer, trailingMaterialized);
            // trailingContent is invoked without a null check, so it must be non-null.
            $trailingContent.invoke(composer, zero);
            composer.endGroup(true);
            composer.startReplaceGroup(1941196407);
            Spacers.spacer(composer, SizeModifiers.widthOf(empty, 0.0F));
            composer.endGroup(false);
            // Closes the outer row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
