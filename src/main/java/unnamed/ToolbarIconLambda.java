/*
 * Renders one of twenty-nine fixed toolbar and editor fragments, chosen by the kind fixed at
 * construction, each time invoke is called. Every branch first asks composer.shouldExecute,
 * passing the low bit of the flags and whether the two low bits differ from 2. When that returns
 * false, the branch calls skipToGroupEnd and draws nothing. Labels go through TextLabel.render and
 * icons through IconView.render. Kinds 0, 1, 2, 4 and 6 build their ImageVector on first use and
 * store it in a static holder field, so later calls reuse it. Kinds 25, 28 and any value outside 0
 * to 28 only run the skip check.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that holds many small composable bodies and picks one by kind. Every body takes
 * a Composer and an Integer of change flags, and returns Unit.INSTANCE.
 */
public final class ToolbarIconLambda implements Function2 {
    /**
     * Selects the branch in invoke. Because it is final, one instance always renders the same
     * fragment, and a value outside 0 to 28 falls to the default branch rather than failing.
     */
    public final int kind;

    /**
     * Any int is accepted; nothing here checks the range.
     */
    public ToolbarIconLambda(int kind) {
        this.kind = kind;
    }

    /**
     * This is the body for kind 27, kept outside the switch. It follows the same skip pattern
     * as the other label cases and shows the "+ Add Mask" label.
     */
    private final Object addMaskLabel(Object composerObj, Object changedObj) {
        // Both casts run before any check, so a non-Composer argument throws ClassCastException
        // and a null flag object throws NullPointerException on unboxing. The same holds in every
        // inline branch of invoke.
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The first argument is changed & 1, and the second is whether the low two bits differ
        // from binary 10. For changed = 2 this gives 0 and false; for changed = 0 it gives 0 and
        // true; for changed = 3 it gives 1 and true. The label is drawn only when shouldExecute
        // returns true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only the text differs from the other plain label calls: every other argument,
            // including the three trailing ints, matches kinds 5, 7, 12, 13, 14, 16, 17, 20 and
            // 24.
            TextLabel.render("+ Add Mask", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
        } else {
            // When shouldExecute says no, skipToGroupEnd takes the place of the draw call, and the
            // method still returns Unit.INSTANCE afterwards.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind with one switch. Each case does its own casts and skip check and returns
     * from inside its block, so no case falls through into the next.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The base that every sized icon wraps through SizeModifiers.size. Kinds that pass null in
        // the modifier slot never use it.
        UiModifier modifier = EmptyModifier.INSTANCE;
        // Held once so every inline branch returns the same Unit.INSTANCE reference.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 draws the icon described as Back 5s at size 20, with its vector cached in
            // Replay5Icons.replay5.
            case 0:
                {
                    // Each case declares its own composer and changed inside a braced block, so
                    // the same names can be reused in every case without clashing.
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The holder field is read and the vector built only after this returns true,
                    // so a skipped first call builds and stores nothing.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        ImageVector replay5 = Replay5Icons.replay5;
                        // A null field means no earlier call has built the vector. While the field
                        // stays non-null, all the builder code below is skipped.
                        if (replay5 == null) {
                            // Every coordinate reached by both paths below stays between 0 and 24.
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.Replay5", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(0);
                            // Traced, the outer path starts at (12,5), rises to (12,1), goes to
                            // (7,6), back to (12,11) and up to (12,7). Its curves then pass
                            // (18,13), (12,19) and (6,13), step left to (4,13), and sweep through
                            // (12,21) and (20,13) back to (12,5).
                            path.moveTo(12.0F, 5.0F);
                            path.verticalLineTo(1.0F);
                            path.lineTo(7.0F, 6.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.reflectiveCurveTo(16.42F, 5.0F, 12.0F, 5.0F);
                            path.close();
                            // addPath is called as a static helper that takes the builder, so this
                            // path becomes its own filled entry before the digitPath outline is
                            // added as a second one.
                            ImageVector.Builder.addPath(builder, path.nodes, fill);
                            // A separate SolidColor and PathBuilder keep the second shape
                            // independent of the first, though both are filled with Colors.black.
                            SolidColor digitFill = new SolidColor(Colors.black);
                            PathBuilder digitPath = new PathBuilder(0);
                            digitPath.moveTo(10.69F, 13.9F);
                            digitPath.lineToRelative(0.25F, -2.17F);
                            digitPath.horizontalLineToRelative(2.39F);
                            digitPath.verticalLineToRelative(0.71F);
                            digitPath.horizontalLineToRelative(-1.7F);
                            digitPath.lineToRelative(-0.11F, 0.92F);
                            digitPath.curveToRelative(0.03F, -0.02F, 0.07F, -0.03F, 0.11F, -0.05F);
                            digitPath.reflectiveCurveToRelative(0.09F, -0.04F, 0.15F, -0.05F);
                            digitPath.reflectiveCurveToRelative(0.12F, -0.03F, 0.18F, -0.04F);
                            digitPath.reflectiveCurveToRelative(0.13F, -0.02F, 0.2F, -0.02F);
                            digitPath.curveToRelative(0.21F, 0.0F, 0.39F, 0.03F, 0.55F, 0.1F);
                            digitPath.reflectiveCurveToRelative(0.3F, 0.16F, 0.41F, 0.28F);
                            digitPath.reflectiveCurveToRelative(0.2F, 0.27F, 0.25F, 0.45F);
                            digitPath.reflectiveCurveToRelative(0.09F, 0.38F, 0.09F, 0.6F);
                            digitPath.curveToRelative(0.0F, 0.19F, -0.03F, 0.37F, -0.09F, 0.54F);
                            digitPath.reflectiveCurveToRelative(-0.15F, 0.32F, -0.27F, 0.45F);
                            digitPath.reflectiveCurveToRelative(-0.27F, 0.24F, -0.45F, 0.31F);
                            digitPath.reflectiveCurveToRelative(-0.39F, 0.12F, -0.64F, 0.12F);
                            digitPath.curveToRelative(-0.18F, 0.0F, -0.36F, -0.03F, -0.53F, -0.08F);
                            digitPath.reflectiveCurveToRelative(-0.32F, -0.14F, -0.46F, -0.24F);
                            digitPath.reflectiveCurveToRelative(-0.24F, -0.24F, -0.32F, -0.39F);
                            digitPath.reflectiveCurveToRelative(-0.13F, -0.33F, -0.13F, -0.53F);
                            digitPath.horizontalLineToRelative(0.84F);
                            digitPath.curveToRelative(0.02F, 0.18F, 0.08F, 0.32F, 0.19F, 0.41F);
                            digitPath.reflectiveCurveToRelative(0.25F, 0.15F, 0.42F, 0.15F);
                            digitPath.curveToRelative(0.11F, 0.0F, 0.2F, -0.02F, 0.27F, -0.06F);
                            digitPath.reflectiveCurveToRelative(0.14F, -0.1F, 0.18F, -0.17F);
                            digitPath.reflectiveCurveToRelative(0.08F, -0.15F, 0.11F, -0.25F);
                            digitPath.reflectiveCurveToRelative(0.03F, -0.2F, 0.03F, -0.31F);
                            digitPath.reflectiveCurveToRelative(-0.01F, -0.21F, -0.04F, -0.31F);
                            digitPath.reflectiveCurveToRelative(-0.07F, -0.17F, -0.13F, -0.24F);
                            digitPath.reflectiveCurveToRelative(-0.13F, -0.12F, -0.21F, -0.15F);
                            digitPath.reflectiveCurveToRelative(-0.19F, -0.05F, -0.3F, -0.05F);
                            digitPath.curveToRelative(-0.08F, 0.0F, -0.15F, 0.01F, -0.2F, 0.02F);
                            digitPath.reflectiveCurveToRelative(-0.11F, 0.03F, -0.15F, 0.05F);
                            digitPath.reflectiveCurveToRelative(-0.08F, 0.05F, -0.12F, 0.07F);
                            digitPath.reflectiveCurveToRelative(-0.07F, 0.06F, -0.1F, 0.09F);
                            // digitPath ends where it began, at (10.69,13.9); this explicit lineTo
                            // reaches the start point before close.
                            digitPath.lineTo(10.69F, 13.9F);
                            digitPath.close();
                            ImageVector.Builder.addPath(builder, digitPath.nodes, digitFill);
                            // build runs only after both addPath calls. Storing the result before
                            // rendering means the next call finds the field non-null.
                            replay5 = builder.build();
                            Replay5Icons.replay5 = replay5;
                        }
                        // Calls that pass both a description and a size modifier, here and in the
                        // remove-icon kinds, all end with 432 and 8. Calls that pass null for both
                        // end with 48 and 12.
                        IconView.render(replay5, "Back 5s", SizeModifiers.size(modifier, 20.0F), 0L, composer, 432, 8);
                    } else {
                        // Skipping leaves the holder field as it was, whether it was already set
                        // or still null.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 follows kind 0's pattern, with its vector cached in Forward5Icons.forward5
            // and the description Forward 5s.
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        ImageVector forward5 = Forward5Icons.forward5;
                        if (forward5 == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.Forward5", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(0);
                            // Traced, the outer path starts at (18,13), curves through (12,19) and
                            // (6,13) to (12,7), and drops to (12,11). It then goes to (17,6) and
                            // (12,1), back to (12,5), curves via (4,13) and (12,21) to (20,13),
                            // and returns horizontally to x = 18.
                            path.moveTo(18.0F, 13.0F);
                            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineToRelative(5.0F, -5.0F);
                            path.lineToRelative(-5.0F, -5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            // Added as the first entry so that the digitPath outline, added next,
                            // becomes a separate filled entry.
                            ImageVector.Builder.addPath(builder, path.nodes, fill);
                            SolidColor digitFill = new SolidColor(Colors.black);
                            PathBuilder digitPath = new PathBuilder(0);
                            digitPath.moveTo(12.03F, 15.38F);
                            digitPath.curveToRelative(-0.44F, 0.0F, -0.58F, -0.31F, -0.6F, -0.56F);
                            digitPath.horizontalLineToRelative(-0.84F);
                            digitPath.curveToRelative(0.03F, 0.85F, 0.79F, 1.25F, 1.44F, 1.25F);
                            digitPath.curveToRelative(0.93F, 0.0F, 1.44F, -0.63F, 1.44F, -1.43F);
                            digitPath.curveToRelative(0.0F, -1.33F, -0.97F, -1.44F, -1.3F, -1.44F);
                            digitPath.curveToRelative(-0.2F, 0.0F, -0.43F, 0.05F, -0.64F, 0.16F);
                            digitPath.lineToRelative(0.11F, -0.92F);
                            digitPath.horizontalLineToRelative(1.7F);
                            digitPath.verticalLineToRelative(-0.71F);
                            digitPath.horizontalLineToRelative(-2.39F);
                            digitPath.lineToRelative(-0.25F, 2.17F);
                            digitPath.lineToRelative(0.67F, 0.17F);
                            digitPath.curveToRelative(0.13F, -0.13F, 0.28F, -0.23F, 0.57F, -0.23F);
                            digitPath.curveToRelative(0.4F, 0.0F, 0.69F, 0.23F, 0.69F, 0.75F);
                            // The only absolute curve in this outline, which ends exactly at the
                            // starting point (12.03,15.38) before close.
                            digitPath.curveTo(12.62F, 14.64F, 12.65F, 15.38F, 12.03F, 15.38F);
                            digitPath.close();
                            ImageVector.Builder.addPath(builder, digitPath.nodes, digitFill);
                            // As in kind 0, the vector is stored before rendering so it is built
                            // at most once while the field stays set.
                            forward5 = builder.build();
                            Forward5Icons.forward5 = forward5;
                        }
                        IconView.render(forward5, "Forward 5s", SizeModifiers.size(modifier, 20.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 draws the icon described as End at size 20, cached in SkipNextIcons.skipNext.
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ImageVector skipNext = SkipNextIcons.skipNext;
                        if (skipNext == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(Colors.black);
                            PathBuilder path = new PathBuilder(0);
                            // The first subpath is a triangle from (6,18) to (14.5,12) to (6,6),
                            // with a vertical line of 12 back to (6,18). After a fresh moveTo, the
                            // second is a bar 2 wide from (16,6) to (18,18). Both share one
                            // PathBuilder and therefore one fill entry.
                            path.moveTo(6.0F, 18.0F);
                            path.lineToRelative(8.5F, -6.0F);
                            path.lineTo(6.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(16.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            ImageVector.Builder.addPath(builder, path.nodes, fill);
                            skipNext = builder.build();
                            SkipNextIcons.skipNext = skipNext;
                        }
                        IconView.render(skipNext, "End", SizeModifiers.size(modifier, 20.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 renders Previews.INSTANCE.Preview with null and zero arguments and its own
            // trailing int, instead of a label or icon.
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Previews.INSTANCE.Preview(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 builds its vector from a hand-filled node list rather than a PathBuilder,
            // then caches it in KeyboardArrowUpIcons.keyboardArrowUp.
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ImageVector keyboardArrowUp = KeyboardArrowUpIcons.keyboardArrowUp;
                        if (keyboardArrowUp == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(Colors.black);
                            // 32 is only the initial capacity; the list ends up holding seven
                            // nodes.
                            ArrayList nodes = new ArrayList<>(32);
                            // Traced, the path runs (7.41,15.41) to (12,10.83) to (16.59,15.41) to
                            // (18,14) to (12,8) to (6,14). ClosePathNode then returns to the
                            // start, giving a chevron whose apex is at the top.
                            nodes.add(new MoveToNode(7.41F, 15.41F));
                            nodes.add(new LineToNode(12.0F, 10.83F));
                            nodes.add(new RelativeLineToNode(4.59F, 4.58F));
                            nodes.add(new LineToNode(18.0F, 14.0F));
                            nodes.add(new RelativeLineToNode(-6.0F, -6.0F));
                            nodes.add(new RelativeLineToNode(-6.0F, 6.0F));
                            nodes.add(ClosePathNode.INSTANCE);
                            ImageVector.Builder.addPath(builder, nodes, fill);
                            keyboardArrowUp = builder.build();
                            KeyboardArrowUpIcons.keyboardArrowUp = keyboardArrowUp;
                        }
                        // Unlike kinds 0 to 2, no size modifier wraps the base modifier here; null
                        // is passed in its place, along with a null description.
                        IconView.render(keyboardArrowUp, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 is a plain label with the text Rectangle Shape.
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Rectangle Shape", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 builds the downward counterpart of kind 4, cached in
            // KeyboardArrowDownIcons.keyboardArrowDown.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ImageVector keyboardArrowDown = KeyboardArrowDownIcons.keyboardArrowDown;
                        if (keyboardArrowDown == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(Colors.black);
                            // The list has room for 32 nodes, but only eight are added.
                            ArrayList nodes = new ArrayList<>(32);
                            // Traced, the path runs (7.41,8.59) to (12,13.17) to (16.59,8.59) to
                            // (18,10) to (12,16) to (6,10). An explicit relative line of
                            // (1.41,-1.41) then returns to (7.41,8.59) before ClosePathNode,
                            // whereas kind 4 relies on the close alone for that last edge.
                            nodes.add(new MoveToNode(7.41F, 8.59F));
                            nodes.add(new LineToNode(12.0F, 13.17F));
                            nodes.add(new RelativeLineToNode(4.59F, -4.58F));
                            nodes.add(new LineToNode(18.0F, 10.0F));
                            nodes.add(new RelativeLineToNode(-6.0F, 6.0F));
                            nodes.add(new RelativeLineToNode(-6.0F, -6.0F));
                            nodes.add(new RelativeLineToNode(1.41F, -1.41F));
                            nodes.add(ClosePathNode.INSTANCE);
                            ImageVector.Builder.addPath(builder, nodes, fill);
                            keyboardArrowDown = builder.build();
                            KeyboardArrowDownIcons.keyboardArrowDown = keyboardArrowDown;
                        }
                        IconView.render(keyboardArrowDown, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 is a plain label with the text Ellipse Shape.
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Ellipse Shape", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8 calls Icons.remove() each time it draws, instead of reading a holder field
            // here, and sizes the icon to 16 with the description Remove mask.
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Remove mask", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 9 and 10 look up the ShapeState stored under ShapeKeys.localShapeState through
            // composer.consume and pass its shapes.currentShape as the sixteenth argument. That
            // lookup happens only when shouldExecute returns true. A consumed value that is not a
            // ShapeState throws ClassCastException.
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Rect", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(ShapeKeys.localShapeState)).shapes.currentShape, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Ellipse", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ShapeState) composer.consume(ShapeKeys.localShapeState)).shapes.currentShape, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11 draws the same Icons.remove() call as kind 8, but with no description and no
            // size modifier.
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 12, 13, 14, 16, 17, 20 and 24 all follow the plain-label pattern and differ
            // only in their text.
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("+ Add Filter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("+ Add Audio Filter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Fade In", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 15, 18 and 19 are identical, with the same Icons.remove() vector, the
            // description Remove and size 16, so which of the three is constructed makes no
            // difference to what is drawn.
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Remove", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Fade Out", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Normalize", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Remove", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Remove", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("Text", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 21 uses the remove icon at size 16 with the description Reset font.
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Reset font", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 22 passes ChipColors.bold in the sixth slot and changes both the first and the
            // last trailing int from the plain-label values.
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("B", null, 0L, 0L, null, ChipColors.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                1572870, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // This passes a FontStyle built from 1 in the fifth slot, with its own
                        // trailing flags.
                        TextLabel.render("I", null, 0L, 0L, new FontStyle(1), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 262110);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextLabel.render("BG", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 25 has no draw call: when shouldExecute returns true nothing happens, and
            // otherwise the group is skipped.
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 26 uses the remove icon at size 16 with the description Remove font.
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconView.render(Icons.remove(), "Remove font", SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                // Kind 27 is handled by the separate method above.
                return addMaskLabel(composerObj, changedObj);
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // This behaves the same as case 25.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This catches every kind outside 0 to 28 and draws nothing.
            default:
                {
                    // The skip check still runs for unknown kinds, so they follow the same
                    // protocol as the real branches while drawing nothing.
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
