/*
 * Composes the icon and label lambdas, dropdown menu rows and the menu surface inside a
 * Robolectric activity through ComposeHost. Each test then reads back the node tree: each node's
 * kind, text, content description, value, modifier and draw calls. allKinds wraps every lambda
 * kind in its own Box whose value is the kind, so a test can index the root's children by kind and
 * compare the compact string from shown. The menu tests also drive DropdownMenuPositionProvider,
 * whose calculatePosition writes the transform origin the surface's enter animation reads, and
 * advance the main looper to step that animation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function0;

/** The icon and label lambdas, the dropdown menu's row and surface, and the menu position, through the stand-in host. */
@RunWith(RobolectricTestRunner.class)
public class IconsAndMenusTest {
    private static ComposeHost host(Function2<Object, Object, Unit> content) {
        // setup() takes the activity through create, start and resume before the content is set.
        return ComposeHost.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
    }

    /** Composes each kind 0 to 29 of a lambda class in a Box of its own. */
    private static ComposeHost allKinds(java.util.function.IntFunction<Function2> lambda) {
        return host((composer, changed) -> {
            // The Boxes are opened in order, so root child n belongs to kind n.
            for (int kind = 0; kind < 30; kind++) {
                ((Composer) composer).openNode("Box").value = kind;
                // changed is passed as 3 for every kind.
                lambda.apply(kind).invoke(composer, 3);
                ((Composer) composer).closeNode();
            }
            return Unit.INSTANCE;
        });
    }

    /** What kind's Box holds: kind, text, description and value of each child. */
    private static String shown(ComposeHost host, int kind) {
        StringBuilder out = new StringBuilder();
        // Each child becomes kind:text:description:value, joined by spaces; a kind that emits
        // nothing gives an empty string after trim.
        host.root().children.get(kind).children.forEach(node -> out.append(node.kind).append(':').append(node.text).append(':')
                .append(node.contentDescription).append(':').append(node.value).append(' '));
        return out.toString().trim();
    }

    private static int nodes(ImageVector icon, int path) {
        // The first element of a path entry is its list of path nodes, so its size counts the
        // commands.
        return ((List) icon.paths.get(path)[0]).size();
    }

    @Test
    public void iconLambdaShowsTheTopBarDialogAndExportPiecesByKind() {
        ComposeHost host = allKinds(IconLambda::new);
        assertEquals("Icon:null:null:Filled.Add", shown(host, 0));
        assertEquals("Text:Import Subtitles:null:null", shown(host, 1));
        // Kind 2 shows the subtitles icon object itself, so identity is checked instead of a
        // printed form.
        assertSame(MixedUtils.getSubtitlesIcon(), host.root().children.get(2).children.get(0).value);
        assertEquals("Icon:null:Undo:AutoMirrored.Filled.Undo", shown(host, 3));
        assertEquals("Icon:null:Redo:AutoMirrored.Filled.Redo", shown(host, 4));
        assertEquals("Icon:null:More:Filled.MoreVert", shown(host, 5));
        assertEquals("Text:Save:null:null", shown(host, 6));
        assertEquals("Icon:null:null:Filled.Save", shown(host, 7));
        assertEquals("Icon:null:null:Filled.Upload", shown(host, 9));
        // These labels are found by text anywhere in the tree, not by kind.
        for (String label : new String[]{"Export", "New Project", "Project Name", "Save Location", "Choose a location to override", "Width", "Height", "FPS"}) {
            assertEquals("Text", host.find(label).kind);
        }
        assertEquals("Icon:null:Choose location:Filled.Folder", shown(host, 14));
        assertEquals("Text:Miniter:null:FontWeight(600)", shown(host, 18));
        assertEquals("Icon:null:Settings:Filled.Settings", shown(host, 19));
        assertEquals("Icon:null:Remove:Filled.Close", shown(host, 20));
        assertEquals("Icon:null:Back:AutoMirrored.Filled.ArrowBack", shown(host, 22));
        assertEquals("Icon:null:Remove keyframe:Filled.Close", shown(host, 26));
        assertEquals("Icon:null:null:Keyframe", shown(host, 27));
        // Kind 28 composes no nodes.
        assertEquals("", shown(host, 28));
        assertEquals("Icon:null:Start:Filled.SkipPrevious", shown(host, 29));

        // each icon is built once: a new pass shows the cached vector
        ImageVector undo = UndoIconCache.icon;
        // The cached undo vector is auto-mirrored, so it flips in right-to-left layouts, and its
        // first path has 11 nodes.
        assertTrue(undo.autoMirror);
        assertEquals(11, nodes(undo, 0));
        host.recompose();
        // After recomposition the Undo icon still holds the same vector instance, so it is built
        // once and then reused from the cache.
        assertSame(undo, host.find("Undo").value);
        // The Undo icon's modifier carries a minimum width of 20.
        assertEquals(20f, ((SizeModifiers.Bounds) host.find("Undo").modifier).minWidth, 0f);
    }

    @Test
    public void toolbarIconLambdaShowsTransportIconsEditorLabelsAndTheDragHandle() {
        // The same per-kind layout as in the first test, for the second lambda class.
        ComposeHost host = allKinds(ToolbarIconLambda::new);
        assertEquals("Icon:null:Back 5s:Filled.Replay5", shown(host, 0));
        assertEquals("Icon:null:Forward 5s:Filled.Forward5", shown(host, 1));
        assertEquals("Icon:null:End:Filled.SkipNext", shown(host, 2));
        assertEquals("DragHandle:null:null:null", shown(host, 3));
        assertEquals("Icon:null:null:Filled.KeyboardArrowUp", shown(host, 4));
        assertEquals("Icon:null:null:Filled.KeyboardArrowDown", shown(host, 6));
        assertEquals("Icon:null:Remove mask:Filled.Close", shown(host, 8));
        assertEquals("Text:Rect:null:FontWeight(500)", shown(host, 9));
        assertEquals("Icon:null:null:Filled.Close", shown(host, 11));
        // These labels are checked by text only, wherever their kind places them.
        for (String label : new String[]{"Rectangle Shape", "Ellipse Shape", "Ellipse", "+ Add Filter", "+ Add Audio Filter", "Fade In", "Fade Out", "Normalize",
                "Text", "BG", "+ Add Mask"}) {
            assertEquals("Text", host.find(label).kind);
        }
        assertEquals("Text:B:null:FontWeight(700)", shown(host, 22));
        assertEquals("Text:I:null:Italic", shown(host, 23));
        assertEquals("Icon:null:Reset font:Filled.Close", shown(host, 21));
        assertEquals("Icon:null:Remove font:Filled.Close", shown(host, 26));
        // Kinds 25, 28 and 29 emit nothing.
        for (int kind : new int[]{25, 28, 29}) {
            assertEquals("", shown(host, kind));
        }
        ImageVector replay5 = Replay5Icons.replay5;
        assertEquals(2, replay5.paths.size());
        assertEquals(13, nodes(replay5, 0));
        // The up-arrow's first path, printed command by command; lower-case commands are relative
        // to the previous point, as in SVG path data.
        assertEquals("[M 7.41 15.41, L 12.0 10.83, l 4.59 4.58, L 18.0 14.0, l -6.0 -6.0, l -6.0 6.0, Z]",
                KeyboardArrowUpIcons.keyboardArrowUp.paths.get(0)[0].toString());

        // the bottom sheet's drag handle (SheetDragHandle.content) is ToolbarIconLambda 3
        ComposeHost sheet = host((composer, changed) -> (Unit) SheetDragHandle.content.invoke(composer, 0));
        // Composed directly rather than through allKinds, the handle is the root's first child,
        // with no Box around it.
        assertEquals("DragHandle", sheet.root().children.get(0).kind);
    }

    /**
     * Each colour sits in the upper 32 bits of its long; the assertions below use the first three
     * as enabled text, enabled icon and disabled text.
     */
    private static final ItemColors COLORS = new ItemColors(0xff000000L << 32, 0xff111111L << 32, 0x61000000L << 32, 0x61111111L << 32);

    private static Function2<Object, Object, Unit> label(String text) {
        // addNode emits a leaf Text node, so no open and close pair is needed.
        return (composer, changed) -> {
            ((Composer) composer).addNode("Text").text = text;
            return Unit.INSTANCE;
        };
    }

    @Test
    public void aMenuRowCallsItsHandlerOnlyWhileEnabled() {
        List<String> clicks = new ArrayList<>();
        ComposeHost host = host((composer, changed) -> {
            // An enabled row with the Save icon lambda (kind 7) as its leading icon.
            DropdownMenuParts.DropdownMenuItemContent(label("Save copy"), (Function0) () -> clicks.add("save"), EmptyModifier.INSTANCE, new IconLambda(7), true, COLORS,
                    PaddingHelper.paddingValues(12f, 0f), (Composer) composer, 0);
            // A disabled row with no leading icon.
            DropdownMenuParts.DropdownMenuItemContent(label("Export"), (Function0) () -> clicks.add("export"), EmptyModifier.INSTANCE, null, false, COLORS,
                    PaddingHelper.paddingValues(12f, 0f), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(host.click("Save copy"));
        // click reports false for the disabled row and its handler never runs, so only save is
        // recorded.
        assertFalse(host.click("Export"));
        assertEquals(List.of("save"), clicks);

        // the row: the icon's Box, then the text's, in the enabled or disabled colours
        ComposeNode row = host.root().children.get(0);
        assertEquals("Row", row.kind);
        // With the row enabled, the icon's Box comes first in the icon colour and the text's Box
        // second in the text colour.
        assertEquals("color=0xff111111 color=0xff000000", row.children.get(0).value + " " + row.children.get(1).value);
        assertEquals("Filled.Save", row.children.get(0).children.get(0).value.toString());
        // Without an icon, the disabled row's first Box is the text, in the disabled text colour.
        assertEquals("color=0x61000000", host.root().children.get(1).children.get(0).value);
        // 112 to 280 dp wide, at least 48 dp high, full width
        List<SizeModifiers.Bounds> bounds = new ArrayList<>();
        // foldIn walks the modifier chain from the outermost element, collecting only Bounds
        // elements; the accumulator itself is unused.
        row.modifier.foldIn((Function2) (acc, element) -> element instanceof SizeModifiers.Bounds && bounds.add((SizeModifiers.Bounds) element), null);
        assertTrue(bounds.get(0).fillMaxWidth);
        // The second Bounds sets a minimum width of 112, a minimum height of 48 and a maximum
        // width of 280.
        assertEquals("112.0 48.0 280.0", bounds.get(1).minWidth + " " + bounds.get(1).minHeight + " " + bounds.get(1).maxWidth);
    }

    @Test
    public void theMenuSurfaceScalesAndFadesInFromTheOriginThePositionCallbackSets() {
        ExpandedState expanded = new ExpandedState(false);
        // The origin stays at PositionCallback.CENTER until a position is calculated.
        MutableState<Long> origin = SnapshotStateKt.mutableStateOf(PositionCallback.CENTER, SnapshotStateKt.structuralEqualityPolicy());
        ComposeHost host = host((composer, changed) -> {
            // The surface colour is packed in the upper 32 bits, and a composable lambda supplies
            // the Rename label as the Column's content.
            DropdownMenuParts.DropDownMenuContent(EmptyModifier.INSTANCE, expanded, origin, new ScrollState(0), null, 0xfff3edf7L << 32, 3f,
                    ComposeHelpers.composableLambda(1, (Function3<Object, Object, Object, Unit>) (scope, c, ch) -> label("Rename").invoke(c, ch), (Composer) composer),
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ComposeNode surface = host.root().children.get(0);
        assertEquals("Surface", surface.kind);
        assertEquals("Column", surface.children.get(0).kind);
        assertNotNull(host.find("Rename"));

        DropdownMenuPositionProvider provider = new DropdownMenuPositionProvider(0L, density(2.625f), new PositionCallback(origin));
        // Placing the menu at (100, 300), below the anchor, stores origin (0.25, 0): the anchor's
        // middle x 200 is 100 px into the 400 px menu, and its top meets the anchor.
        provider.calculatePosition(new IntRect(100, 200, 300, 300), (1080L << 32) | 2274, LayoutDirection.Ltr, (400L << 32) | 600);
        // The target is set after the position call, so the enter transition starts from that
        // origin.
        expanded.setTargetState(true);
        // Running only the tasks due now leaves the layer at its start values: 0.8 on both scales,
        // 0 for the third value, and origin (0.25, 0).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("graphicsLayer[0.8, 0.8, 0.0, 0.25, 0.0]", last(host));
        // 400 ms of looper time lets the transition settle at full scale with the third value at
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(true, expanded.getCurrentState());
        assertEquals("graphicsLayer[1.0, 1.0, 1.0, 0.25, 0.0]", last(host));
    }

    /**
     * The surface's last draw call reflects the latest animation frame.
     */
    private static String last(ComposeHost host) {
        List<String> calls = host.root().children.get(0).drawing.calls;
        return calls.get(calls.size() - 1);
    }

    /**
     * The provider is given only density and font scale here.
     */
    private static Density density(float value) {
        return new Density() {
            @Override
            public float getDensity() {
                return value;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
    }

    @Test
    public void calculatePositionPicksTheFirstFittingCandidate() {
        MutableState<Long> origin = SnapshotStateKt.mutableStateOf(PositionCallback.CENTER, SnapshotStateKt.structuralEqualityPolicy());
        DropdownMenuPositionProvider provider = new DropdownMenuPositionProvider(0L, density(2.625f), new PositionCallback(origin));
        // Sizes pack width in the upper 32 bits and height in the lower: the window is 1080 × 2274
        // and the menu 400 × 600.
        long window = (1080L << 32) | 2274;
        // Expected positions use the same packing with x in the upper half, so 429496729900 is
        // (100, 300): the anchor's left, under its bottom.
        long menu = (400L << 32) | 600;
        // The margin is 48 × 2.625 = 126 px. At the bottom right, x 900 would overflow 1080, so x
        // = 1000 − 400 = 600; below 2100 there is no room, so y = 2000 − 600 = 1400; origin x
        // 0.875 is 350 of 400 px, the anchor's middle 950 less 600. In RTL the candidate 300 − 400
        // = −100 is off screen, so 100 is used. A 1200 × 2200 menu is centred at ((1080 − 1200) /
        // 2, (2274 − 2200) / 2) = (−60, 37), packed as −257698037723.
        assertEquals(126, provider.verticalMargin);
        // below the anchor, starting at its start
        assertEquals(429496729900L, provider.calculatePosition(new IntRect(100, 200, 300, 300), window, LayoutDirection.Ltr, menu));
        // near the bottom right: above the anchor, ending at its end
        assertEquals((600L << 32) | 1400, provider.calculatePosition(new IntRect(900, 2000, 1000, 2100), window, LayoutDirection.Ltr, menu));
        // the callback got the menu's rectangle (600, 1400, 1000, 2000): it grows from its bottom, where it meets the anchor
        assertEquals(PositionCallback.pack(0.875f, 1f), (long) origin.getValue());
        // right to left: the start candidate gives -100, the end one fits
        assertEquals((100L << 32) | 300, provider.calculatePosition(new IntRect(100, 200, 300, 300), window, LayoutDirection.Rtl, menu));
        // larger than the window: centred
        assertEquals(-257698037723L, provider.calculatePosition(new IntRect(400, 1000, 600, 1100), window, LayoutDirection.Ltr, (1200L << 32) | 2200));
        // the content offset (8 dp, 4 dp)
        long offset = ((long) Float.floatToRawIntBits(8f) << 32) | Float.floatToRawIntBits(4f);
        DropdownMenuPositionProvider moved = new DropdownMenuPositionProvider(offset, density(2.625f), new PositionCallback(origin));
        // The content offset in dp is scaled by 2.625: x is 100 + 21 = 121 and y is 300 + 10.5,
        // rounded to 311.
        assertEquals((121L << 32) | 311, moved.calculatePosition(new IntRect(100, 200, 300, 300), window, LayoutDirection.Ltr, menu));
        // toString gives the offset in dp.
        assertTrue(moved.toString().startsWith("DropdownMenuPositionProvider(contentOffset=(8.0.dp, 4.0.dp), density="));
    }
}
