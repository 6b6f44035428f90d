/*
 * Draws the settings screen inside a Column each time it is invoked as a Function3 with padding,
 * composer and flags, reading the current AppSettings from state. Every category from the schema
 * gets a title and its rows through SettingsRenderer, and a reset button follows. Five remembered
 * states link the rows to the dialogs: a row stores its setting in dialogItem and raises one flag,
 * and the end of invoke draws the dropdown or slider dialog for that setting. Toggles, picks,
 * slider moves and reset all write straight to the view model's store.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import io.github.talrenix.settings.core.annotations.CategoryDefinition;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

/**
 * SettingsScreen's content, the settings screen: each category's title and its rows (SettingsRenderer), a reset,
 * and the dialog that a dropdown or slider row opened. Every change goes to the store at once.
 */
public final class SettingsScreenContent implements Function3 {
    private final SettingsViewModel viewModel;
    private final CoroutineScope scope;
    private final State state;

    public SettingsScreenContent(SettingsViewModel viewModel, CoroutineScope scope, State state, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Returns the composer's remembered value; on first use (Empty) it creates a state with
     * structural equality, so setting an equal value triggers no update, and stores it for later
     * calls.
     */
    private static MutableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The settings are read once per invocation, so every row and dialog below shows this one
        // value.
        AppSettings settings = (AppSettings) state.getValue();
        Resources resources = c.context.getResources();
        PreferenceStore store = viewModel.store;
        MutableState dialogItem = remember(c, null);
        MutableState dropdownShown = remember(c, false);
        MutableState sliderShown = remember(c, false);
        MutableState textShown = remember(c, false);
        MutableState timeShown = remember(c, false);
        // Handed to SettingsRenderer for toggle rows; it receives the setting and its new value
        // and writes them to the store at once.
        Function2 onToggle = (item, value) -> {
            store.update((SettingField) item, value);
            return Unit.INSTANCE;
        };
        c.openNode("Column");
        for (Map.Entry<KClass, List<SettingField>> group : viewModel.schema.groupedByCategory(Platform.ANDROID).entrySet()) {
            // Each category class must carry @CategoryDefinition; without it category is null and
            // the title lookup throws.
            CategoryDefinition category = (CategoryDefinition) JvmClassMappingKt.getJavaClass(group.getKey()).getAnnotation(CategoryDefinition.class);
            c.addNode("Text").text = resources.getString(category.titleRes());
            // Runs the rows in place with the same composer, so they follow their title inside the
            // Column.
            new SettingsRenderer(group.getValue(), viewModel.schema, settings, resources, Collections.emptyMap(), null, 0,
                    onToggle, null, dialogItem, dropdownShown, sliderShown, Collections.emptyMap(), textShown, timeShown)
                    .invoke(RenderScope.INSTANCE, c, 0);
        }
        ComposeNode reset = c.addNode("TextButton");
        reset.text = "Reset to defaults";
        reset.onClick = () -> {
            store.reset();
            return Unit.INSTANCE;
        };
        SettingField item = (SettingField) dialogItem.getValue();
        // If both flags are set, the dropdown wins; either dialog also needs dialogItem to be set.
        if (item != null && (Boolean) dropdownShown.getValue()) {
            c.openNode("AlertDialog");
            c.addNode("Text").text = item.getMeta().resolvedTitle(resources);
            List options = item.getDropdownOptions();
            if (options == null) {
                options = item.getMeta().resolvedOptions(resources);
            }
            Integer selected = item.toUiDropdownIndex(settings);
            for (int index = 0; index < options.size(); index++) {
                // A copy per iteration, because the click lambda cannot capture the changing loop
                // index.
                int chosen = index;
                ComposeNode option = c.addNode("RadioButton");
                option.text = (String) options.get(index);
                // A null index from toUiDropdownIndex leaves every option unchecked.
                option.checked = selected != null && selected == index;
                option.onClick = () -> {
                    store.update(item, item.fromUiDropdownIndex(chosen));
                    // Only the flag is cleared; dialogItem keeps the setting until a row replaces
                    // it.
                    dropdownShown.setValue(false);
                    return Unit.INSTANCE;
                };
            }
            c.closeNode();
        } else if (item != null && (Boolean) sliderShown.getValue()) {
            c.openNode("AlertDialog");
            c.addNode("Text").text = item.getMeta().resolvedTitle(resources);
            ComposeNode slider = c.addNode("Slider");
            slider.value = item.toUiSliderValue(settings);
            // Every slider movement is written to the store, so OK only hides the dialog.
            slider.onChange = value -> {
                store.update(item, item.fromUiSliderValue(((Number) value).floatValue()));
                return Unit.INSTANCE;
            };
            ComposeNode done = c.addNode("TextButton");
            done.text = "OK";
            done.onClick = () -> {
                sliderShown.setValue(false);
                return Unit.INSTANCE;
            };
            c.closeNode();
        }
        // Closes the Column opened at the top; both dialogs are emitted inside it.
        c.closeNode();
        return Unit.INSTANCE;
    }
}
