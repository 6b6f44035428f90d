/*
 * Supplies a Function2 render callback whose content is chosen by an integer fixed at
 * construction. Each call casts its arguments to Composer and Integer, passes bit 0 and a
 * low-two-bits test of that Integer to shouldExecute, and then either draws the branch's icon or
 * text or calls skipToGroupEnd. Five vector icons (undo, redo, more, save and the default
 * skip-previous) are built from path commands the first time their branch executes, and stored in
 * static fields of other classes, so later calls from any instance reuse them. Other icons come
 * from getters on other classes, and text branches pass a fixed string to TextLabel.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This is a two-argument render callback whose branch is fixed by kind: each kind draws one icon
 * or text label, or draws nothing. The first argument must be a Composer and the second an
 * Integer; anything else fails the cast, and a null Integer fails on unboxing.
 */
public final class IconLambda implements Function2 {
    /**
     * Selects the branch in invoke, and because it is final one instance always draws the same
     * content. Values 0 to 28 each have their own case. Any other value, negative ones included,
     * is accepted by the constructor without a check and falls to the default skip-previous icon
     * on every call.
     */
    public final int kind;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Both parameters are Object because Function2 is used raw, so a wrong argument type is not
     * caught at compile time. It fails at the casts inside the branch as a ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every branch returns Unit.INSTANCE and either renders or calls skipToGroupEnd,
        // never both.
        switch (this.kind) {
            case 0:
            {
                Composer composer = (Composer) composerObj;
                // The first argument is bit 0 of the Integer, and the second is true unless its
                // low two bits equal 2. For 2, (2 & 3) == 2 gives false and 2 & 1 gives 0. For 3
                // the result is true and 1. For 0 it is true and 0. Every branch opens with this
                // same test.
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Sized 20 through SizeModifiers on EmptyModifier, with no label string and 0L
                    // for the value that case 20 takes from the composer. Icon branches that pass
                    // a size modifier use 432 here, and those passing null (cases 5, 14, 19, 22)
                    // use 48, 12.
                    IconView.render(ActionIcons.actionIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    // Reached only when shouldExecute returns false, so nothing is drawn on this
                    // call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Text branches pass only the string and the composer, leave every other slot
                    // null, 0L, 0 or false, and end with 6, 0, 262142. Case 18 is the one text
                    // branch that differs.
                    TextLabel.render("Import Subtitles", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    IconView.render(MixedUtils.getSubtitlesIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Build the undo icon once and cache it.
                    ImageVector undoIcon = UndoIconCache.icon;
                    // The null check confines building to the first executing call that finds the
                    // field empty. Because the result is stored in the static UndoIconCache.icon,
                    // every later call from any IconLambda instance goes straight to rendering.
                    if (undoIcon == null) {
                        // Every point of the path below lies between 0 and 24 on both axes, within
                        // the four 24.0F sizes. The boolean after the two zeros is true only for
                        // the two AutoMirrored names, undo and redo; the other built icons pass
                        // false.
                        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(0);
                        // Traced: start (12.5, 8); the first relative curve ends at (5.6, 10.6);
                        // lines go to (2, 7), down 9 to (2, 16), right 9 to (11, 16), then by
                        // (-3.62, -3.62) to (7.38, 12.38); curves end at (12.5, 10.5) and (20.1,
                        // 16); the line by (2.37, -0.78) reaches (22.47, 15.22); curveTo returns
                        // to (12.5, 8), so close adds a zero-length segment.
                        path.moveTo(12.5F, 8.0F);
                        path.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                        path.lineTo(2.0F, 7.0F);
                        path.verticalLineToRelative(9.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.lineToRelative(-3.62F, -3.62F);
                        path.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                        path.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                        path.lineToRelative(2.37F, -0.78F);
                        path.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                        path.close();
                        ImageVector.Builder.addPath(builder, path.nodes, brush);
                        undoIcon = builder.build();
                        UndoIconCache.icon = undoIcon;
                    }
                    IconView.render(undoIcon, "Undo", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Build the redo icon once and cache it.
                    ImageVector redoIcon = ForwardIcons.redoIcon;
                    if (redoIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(0);
                        // Traced: start (18.4, 10.6); curveTo ends at (11.5, 8), the relative
                        // curve at (1.54, 15.22); lines go to (3.9, 16); curves end at (11.5,
                        // 10.5) and (16.62, 12.38); lines go to (13, 16), right 9 to (22, 16), up
                        // to (22, 7) and by (-3.6, 3.6) back to the start. Up to rounding, each x
                        // is 24 minus an undo x (12.5 and 11.5, 20.1 and 3.9) with the same y, so
                        // this is the undo shape mirrored about x = 12.
                        path.moveTo(18.4F, 10.6F);
                        path.curveTo(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
                        path.curveToRelative(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
                        path.lineTo(3.9F, 16.0F);
                        path.curveToRelative(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
                        path.curveToRelative(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
                        path.lineTo(13.0F, 16.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.verticalLineTo(7.0F);
                        path.lineToRelative(-3.6F, 3.6F);
                        path.close();
                        ImageVector.Builder.addPath(builder, path.nodes, brush);
                        redoIcon = builder.build();
                        ForwardIcons.redoIcon = redoIcon;
                    }
                    IconView.render(redoIcon, "Redo", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Build the "more" icon once and cache it.
                    ImageVector moreVertIcon = KeyboardArrowDownIcons.moreVertIcon;
                    if (moreVertIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(0);
                        // Three circles of radius 2 centred on x = 12. The first starts at (12,
                        // 8), curves to (14, 6), and its reflective curves pass (12, 4) and (10,
                        // 6) before returning to (12, 8), so its centre is (12, 6). The next two
                        // repeat the pattern around (12, 12) and (12, 18).
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVector.Builder.addPath(builder, path.nodes, brush);
                        moreVertIcon = builder.build();
                        KeyboardArrowDownIcons.moreVertIcon = moreVertIcon;
                    }
                    IconView.render(moreVertIcon, "More", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Save", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Build the save icon once and cache it.
                    ImageVector saveIcon = SaveIconCache.icon;
                    if (saveIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Save", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(0);
                        // Outer outline: from (17, 3) left to (5, 3), a corner curve to (3, 5),
                        // down 14 to (3, 19), a corner to (5, 21), right 14 to (19, 21), a corner
                        // to (21, 19), up to (21, 7), then by (-4, -4) back to (17, 3), which
                        // leaves the top-right corner cut diagonally.
                        path.moveTo(17.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 7.0F);
                        path.lineToRelative(-4.0F, -4.0F);
                        path.close();
                        // A circle of radius 3 centred at (12, 16). It starts at (12, 19) and
                        // passes (9, 16), (12, 13) and (15, 16) before closing.
                        path.moveTo(12.0F, 19.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                        path.close();
                        // A rectangle with corners (5, 5) and (15, 9), drawn from (15, 9) through
                        // (5, 9) and (5, 5) to (15, 5) and back down to (15, 9).
                        path.moveTo(15.0F, 9.0F);
                        path.lineTo(5.0F, 9.0F);
                        path.lineTo(5.0F, 5.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        // All three subpaths go into one addPath call with one brush, so they form
                        // a single path in the icon rather than three.
                        ImageVector.Builder.addPath(builder, path.nodes, brush);
                        saveIcon = builder.build();
                        SaveIconCache.icon = saveIcon;
                    }
                    IconView.render(saveIcon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Export", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    IconView.render(ExportIcons.getExportIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("New Project", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Project Name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Save Location", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Choose a location to override", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    IconView.render(ExportIcons.getLocationIcon(), "Choose location", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Width", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Height", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("FPS", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // The only text branch that passes a non-null sixth argument,
                    // FontWeights.titleWeight. Its trailing values 1572870, 0, 262078 also differ
                    // from the 6, 0, 262142 used by every other text branch.
                    TextLabel.render("Miniter", null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    IconView.render(ForwardIcons.getSettingsIcon(), "Settings", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // The tint is read at render time and only when shouldExecute is true. The
                    // value from composer.consume(ShapeKeys.key) is cast to ShapeState, and its
                    // state.color is used where every other icon branch passes 0L. A consumed
                    // value of another type fails that cast. The last argument here is 0, not 8.
                    IconView.render(CommonIcons.getRemoveIcon(), "Remove", SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), ((ShapeState) composer.consume(ShapeKeys.key)).state.color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Identical to case 8, argument for argument. Likewise, 23, 24 and 25 repeat
                    // 15, 16 and 17, so each of these pairs of kinds draws the same content.
                    TextLabel.render("Export", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    IconView.render(CommonIcons.getBackIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Width", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("Height", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    TextLabel.render("FPS", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // The same remove icon as case 20, but sized 10 instead of 16, with 0L in
                    // place of the consumed color and a different string.
                    IconView.render(CommonIcons.getRemoveIcon(), "Remove keyframe", SizeModifiers.size(EmptyModifier.INSTANCE, 10.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Drawing is delegated entirely to KeyframeIcons.draw with a first argument of
                    // 0. This branch has no icon or text of its own.
                    KeyframeIcons.draw(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
            {
                Composer composer = (Composer) composerObj;
                // The test is negated and there is no else. When shouldExecute returns true this
                // kind draws nothing, and when it returns false it only skips to the group end.
                if (!composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind outside 0 to 28, negative values included, not by one specific
            // value.
            default:
            {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj) & 1, (((Integer) changedObj) & 3) != 2)) {
                    // Build the skip-previous icon once and cache it.
                    ImageVector skipPreviousIcon = KeyboardArrowDownIcons.skipPreviousIcon;
                    if (skipPreviousIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(0);
                        // Two subpaths. The first is a bar from (6, 6) right 2, down 12 and back
                        // to (6, 18), covering x 6 to 8 and y 6 to 18. The second is a triangle
                        // with corners (9.5, 12), (18, 18) and (18, 6), whose tip points left
                        // toward the bar.
                        path.moveTo(6.0F, 6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.lineTo(6.0F, 18.0F);
                        path.close();
                        path.moveTo(9.5F, 12.0F);
                        path.lineToRelative(8.5F, 6.0F);
                        path.lineTo(18.0F, 6.0F);
                        path.close();
                        ImageVector.Builder.addPath(builder, path.nodes, brush);
                        skipPreviousIcon = builder.build();
                        // Cached on KeyboardArrowDownIcons alongside moreVertIcon from case 5. The
                        // two fields are separate, so each icon is built on the first executing
                        // call of its own branch.
                        KeyboardArrowDownIcons.skipPreviousIcon = skipPreviousIcon;
                    }
                    IconView.render(skipPreviousIcon, "Start", SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
