package unnamed;

import android.util.DisplayMetrics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for material3's DropdownMenu and the MenuDefaults it and DropdownMenuItem take, with the Popup the menu opens:
 * a Popup node holding DropDownMenuContent while the menu is expanded or its exit runs, placed by a
 * DropdownMenuPositionProvider (whose callback sets the origin the menu scales from) in the window. The plain tree lays
 * nothing out, so the caller gives the anchor's bounds, and the menu's size is its rows' (min width, 48 dp each).
 */
public final class DropdownMenus {
    /** MenuDefaults.itemColors(): onSurface text, onSurfaceVariant icons, 38 % when disabled. */
    public static final ItemColors ITEM_COLORS = new ItemColors(0xff1d1b20L << 32, 0xff49454fL << 32, 0x611d1b20L << 32, 0x6149454fL << 32);
    /** The same in the dark scheme. */
    public static final ItemColors DARK_ITEM_COLORS = new ItemColors(0xffe6e0e9L << 32, 0xffcac4d0L << 32, 0x61e6e0e9L << 32, 0x61cac4d0L << 32);

    /** MenuDefaults.itemColors() of the theme that composer provides (MaterialTheme.LocalMaterialTheme). */
    public static ItemColors itemColors(Composer composer) {
        return composer.consume(MaterialTheme.LocalMaterialTheme) == MaterialThemeValues.DARK ? DARK_ITEM_COLORS : ITEM_COLORS;
    }
    /** DropdownMenuItem's content padding: 12 dp at each side. */
    public static final ContentPadding ITEM_PADDING = PaddingHelper.paddingValues(12f, 0f);

    private DropdownMenus() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T remember(Composer composer, kotlin.jvm.functions.Function0<T> init) {
        Object kept = composer.rememberedValue();
        if (kept == Composer.Empty) {
            kept = init.invoke();
            composer.updateRememberedValue(kept);
        }
        return (T) kept;
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset = 0, ...) { content }, anchored at anchor. */
    public static void dropdownMenu(boolean expanded, IntRect anchor, ComposableBlock content, Composer composer) {
        ExpandedState state = remember(composer, () -> new ExpandedState(false));
        state.setTargetState(expanded);
        composer.startReplaceGroup(-1139483647);
        if ((Boolean) state.getCurrentState() || expanded) {
            MutableState<Long> origin = remember(composer, () -> SnapshotStateKt.mutableStateOf(PositionCallback.CENTER, SnapshotStateKt.structuralEqualityPolicy()));
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            DropdownMenuPositionProvider provider = new DropdownMenuPositionProvider(0L, density, new PositionCallback(origin));
            ComposeNode popup = composer.openNode("Popup");
            // A fresh ScrollState is made on each composition here; DropdownMenu's default
            // remembers one, so its scroll survives recomposition.
            DropdownMenuParts.DropDownMenuContent(EmptyModifier.INSTANCE, state, origin, new ScrollState(0), null, ((MaterialThemeValues) composer.consume(MaterialTheme.LocalMaterialTheme)).colorScheme.surfaceContainer, 3f, content, composer, 0);
            composer.closeNode();
            int rows = popup.children.get(0).children.get(0).children.size();
            long size = ((long) density.roundToPx(DropdownMenuParts.itemMinWidth) << 32)
                    | density.roundToPx(rows * 48f + 2 * DropdownMenuParts.verticalPadding);
            DisplayMetrics window = composer.context.getResources().getDisplayMetrics();
            boolean rtl = composer.context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
            long position = provider.calculatePosition(anchor, ((long) window.widthPixels << 32) | window.heightPixels,
                    rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr, size);
            popup.value = "offset=(" + (int) (position >> 32) + ", " + (int) position + ")";
        }
        composer.endGroup(false);
    }
}
