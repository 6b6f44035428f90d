/*
 * Renders a settings list as one Compose column. invoke() either skips when the composer has
 * nothing to redo, or emits a column layout node and then one row per setting item that has
 * metadata. Each item's metadata type picks the row: a toggle row for Toggle, a dialog-opening
 * value row for Dropdown, Slider, TextInput and TimePickerType, and a button row for Button; other
 * types emit an empty group. Row text comes from the metadata through resources, values from the
 * item read on target, and the enabled flag from the schema. Click handlers live in the composer's
 * remember slots and are rebuilt only when their inputs change.
 */
package unnamed;

import io.github.talrenix.settings.core.SettingMeta;
import io.github.talrenix.settings.core.types.Button;
import io.github.talrenix.settings.core.types.Dropdown;
import io.github.talrenix.settings.core.types.Slider;
import io.github.talrenix.settings.core.types.TextInput;
import io.github.talrenix.settings.core.types.TimePickerType;
import io.github.talrenix.settings.core.types.Toggle;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.solbetor.miniter.settings.AppSettingsSchema;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The fields hold everything the composable body reads on each call; none is changed after
 * construction.
 */
public final class SettingsRenderer implements Function3 {
    public final List items;
    public final AppSettingsSchema settingsSchema;
    public final Object target;
    public final Resources resources;
    public final Map typeRenderers;
    public final Function2 onToggleCallback;
    public final Function1 onButtonCallback;
    public final MutableState dialogItemState;
    public final MutableState dropdownShownState;
    public final MutableState sliderShownState;
    public final Map actionCallbacks;
    public final MutableState textShownState;
    public final MutableState timeShownState;

    public SettingsRenderer(List items, AppSettingsSchema settingsSchema, Object target, Resources resources, Map typeRenderers, Function2 unusedCallback, int unusedFlags, Function2 onToggleCallback, Function1 onButtonCallback, MutableState dialogItemState, MutableState dropdownShownState, MutableState sliderShownState, Map actionCallbacks, MutableState textShownState, MutableState timeShownState) {
        this.items = items;
        this.settingsSchema = settingsSchema;
        this.target = target;
        this.resources = resources;
        this.typeRenderers = typeRenderers;
        this.onToggleCallback = onToggleCallback;
        this.onButtonCallback = onButtonCallback;
        this.dialogItemState = dialogItemState;
        this.dropdownShownState = dropdownShownState;
        this.sliderShownState = sliderShownState;
        this.actionCallbacks = actionCallbacks;
        this.textShownState = textShownState;
        this.timeShownState = timeShownState;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RenderScope scope = (RenderScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bit 0 of changed, and whether changed & 17 differs from 16, go to shouldExecute. When it
        // declines, only skipToGroupEnd runs and no node or rows are emitted.
        int skipBit = changed & 1;
        boolean hasChanges = (changed & 17) != 16;
        if (composer.shouldExecute(skipBit, hasChanges)) {
            // The column uses the default arrangement and alignment from EntryPoint. Its node gets
            // the composer's compound key hash, the current composition locals and a modifier
            // materialized from the empty modifier.
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(EntryPoint.defaultArrangement, EntryPoint.defaultAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposeSupport.materializeModifier(composer, EmptyModifier.INSTANCE);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // The node is started first, then created when the composer is inserting or reused
            // otherwise, so the Updater calls below write into the node just started.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash);
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, composer, modifier);
            // Groups all rows. It is closed by the endGroup(false) after the loop, before
            // endGroup(true) ends the column.
            composer.startGroup(1322898468);

            // Items whose metadata is null are skipped without emitting any group.
            for (SettingField item : (List<SettingField>) SettingsRenderer.this.items) {
                SettingMeta meta = item.getMeta();
                if (meta == null) {
                    continue;
                }

                AppSettingsSchema schema = SettingsRenderer.this.settingsSchema;
                Object target = SettingsRenderer.this.target;
                // target is cast to AppSettings for the enabled check and is also the object each
                // row reads its value from.
                boolean enabled = schema.isEnabled((AppSettings) target, item);

                Resources resources = SettingsRenderer.this.resources;
                String title = meta.resolvedTitle(resources);
                String desc = meta.resolvedDescription(resources);
                // A blank description, including whitespace-only text, becomes null, so rows get
                // null rather than empty-looking text.
                if (StringsKt.isBlank(desc)) {
                   desc = null;
                }

                KClass type = meta.getType();
                // Any type with an entry in typeRenderers stops the loop. Checks.unsupported() is
                // called and invoke() returns null instead of Unit, so none of the remaining items
                // is rendered.
                if (SettingsRenderer.this.typeRenderers.get(type) != null) {
                    Checks.unsupported();
                    return null;
                }

                composer.startGroup(552493070);
                composer.endGroup(false);
                KClass settingType = meta.getType();
                boolean matches = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(Toggle.class));
                MutableState dialogItemState;
                if (matches) {
                    composer.startGroup(552622774);
                    composer.startGroup(552879764);
                    // The toggle's current value is read from target as a Boolean.
                    boolean value = (Boolean) item.get(target);
                    Function2 callback = SettingsRenderer.this.onToggleCallback;
                    // Remember pattern used by every row. The handler is rebuilt and stored when
                    // the callback or item instance changed, or when the slot still holds
                    // Composer.Empty on first composition; otherwise the stored one is reused, so
                    // an unchanged item keeps the same handler across recompositions.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Empty;
                    if (invalid || remembered == empty) {
                        remembered = new Toggler(3, callback, item);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingRows.toggleRow(title, value, desc, enabled, (Function1) remembered, composer, 0);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    continue;
                } else {
                    // Every dialog-opening row (dropdown, slider, text, time) shares
                    // dialogItemState. Only the second state and the last ShowDialogAction argument differ:
                    // 0, 1, 2 or 3.
                    dialogItemState = SettingsRenderer.this.dialogItemState;
                    matches = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(Dropdown.class));
                    if (matches) {
                        composer.startGroup(553464331);
                        // Options from the item come first; the metadata's resolved options are
                        // used only when the item has none.
                        List optionsList = item.getDropdownOptions();
                        if (optionsList == null) {
                            optionsList = meta.resolvedOptions(resources);
                        }

                        // A null index falls back to 0, and an index outside the list shows
                        // Unknown. With options [Low, High], index 1 shows High and index 5 shows
                        // Unknown.
                        Integer selIndex = item.toUiDropdownIndex(target);
                        int index = selIndex != null ? selIndex : 0;
                        String selected = (String) CollectionsKt.getOrNull(optionsList, index);
                        String value;
                        if (selected == null) {
                            value = "Unknown";
                        } else {
                            value = selected;
                        }

                        boolean invalid = composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Empty;
                        Object onClick;
                        if (invalid || remembered == empty) {
                            Object created = new ShowDialogAction(item, dialogItemState, SettingsRenderer.this.dropdownShownState, 0);
                            composer.updateRememberedValue(created);
                            onClick = created;
                        } else {
                            onClick = remembered;
                        }

                        SettingRows.valueRow(title, value, desc, enabled, (Function0) onClick, composer, 0);
                        composer.endGroup(false);
                        continue;
                    } else {
                        boolean isSlider = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(Slider.class));
                        if (isSlider) {
                            composer.startGroup(554291349);
                            // A null slider value shows an empty string.
                            Number value = item.toUiSliderValue(target);
                            String shown;
                            if (value != null) {
                                float number = value.floatValue();
                                String formatted;
                                // steps below 1 keep one decimal place
                                if (meta.getStep() < 1.0F) {
                                    // Truncates toward zero rather than rounding: 2.37 becomes 2.3
                                    // and -2.37 becomes -2.3. With step 1 or more, 7.9 shows 7.
                                    formatted = String.valueOf(((int) (number * 10.0F)) / 10.0F);
                                } else {
                                    formatted = String.valueOf((int) number);
                                }

                                if (formatted == null) {
                                    shown = "";
                                } else {
                                    shown = formatted;
                                }
                            } else {
                                shown = "";
                            }

                            boolean invalid = composer.changedInstance(item);
                            Object remembered = composer.rememberedValue();
                            Object empty = Composer.Empty;
                            Object onClick;
                            if (invalid || remembered == empty) {
                                Object created = new ShowDialogAction(item, dialogItemState, SettingsRenderer.this.sliderShownState, 1);
                                composer.updateRememberedValue(created);
                                onClick = created;
                            } else {
                                onClick = remembered;
                            }
                            SettingRows.valueRow(title, shown, desc, enabled, (Function0) onClick, composer, 0);
                            composer.endGroup(false);
                            continue;
                        } else {

                            boolean isButton = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(Button.class));
                            if (isButton) {
                                composer.startGroup(555339490);
                                Object buttonCallback = SettingsRenderer.this.onButtonCallback;
                                // Both the callback and the item are checked, so a new
                                // onButtonCallback instance also rebuilds the Clicker.
                                boolean callbackChanged = composer.changed(buttonCallback);
                                boolean itemChanged = composer.changedInstance(item);
                                Object remembered = composer.rememberedValue();
                                Object onClickValue;
                                if (callbackChanged || itemChanged || remembered == Composer.Empty) {
                                    Object created = new Clicker(3, (Function1) buttonCallback, item);
                                    composer.updateRememberedValue(created);
                                    onClickValue = created;
                                } else {
                                    onClickValue = remembered;
                                }
                                Function0 onClick = (Function0) onClickValue;
                                Object action = null;
                                // The extra action is looked up in actionCallbacks by the
                                // metadata's action class. It stays null when there is no class or
                                // no entry for it.
                                KClass actionClass = meta.getActionClass();
                                if (actionClass != null) {
                                    action = (Function2) SettingsRenderer.this.actionCallbacks.get(actionClass);
                                }

                                SettingRows.buttonRow(title, desc, enabled, onClick, (Function2) action, composer, 0);
                                composer.endGroup(false);
                                continue;
                            } else {
                                matches = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(TextInput.class));
                                if (matches) {
                                    composer.startGroup(555926227);
                                    composer.startGroup(556143196);
                                    CharSequence input = (CharSequence) item.get(target);
                                    // Blank text, including the empty string, is shown as (empty).
                                    if (StringsKt.isBlank(input)) {
                                        input = "(empty)";
                                    }

                                    String inputText = (String) input;
                                    boolean invalid = composer.changedInstance(item);
                                    Object remembered = composer.rememberedValue();
                                    Object empty = Composer.Empty;
                                    Object onClick;
                                    if (invalid || remembered == empty) {
                                        Object created = new ShowDialogAction(item, dialogItemState, SettingsRenderer.this.textShownState, 2);
                                        composer.updateRememberedValue(created);
                                        onClick = created;
                                    } else {
                                        onClick = remembered;
                                    }

                                    SettingRows.valueRow(title, inputText, desc, enabled, (Function0) onClick, composer, 0);
                                    composer.endGroup(false);
                                    composer.endGroup(false);
                                    continue;
                                } else {
                                    matches = Intrinsics.areEqual(settingType, Reflection.getOrCreateKotlinClass(TimePickerType.class));
                                    if (matches) {
                                        composer.startGroup(556810750);
                                        composer.startGroup(557019070);
                                        // value is minutes since midnight
                                        int storedMinutes = ((Number) item.get(target)).intValue();
                                        // Clamped to 0..1439 so the text stays within
                                        // 00:00..23:59. For example, 65 shows 01:05, 1505 shows
                                        // 23:59 and -10 shows 00:00.
                                        int minutes = RangesKt.coerceIn(storedMinutes, 0, 1439);
                                        int minute = minutes % 60;
                                        int hours = minutes / 60;
                                        String timeText = StringsKt.padStart(String.valueOf(hours), 2, '0') + ":" + StringsKt.padStart(String.valueOf(minute), 2, '0');
                                        boolean invalid = composer.changedInstance(item);
                                        Object remembered = composer.rememberedValue();
                                        Object empty = Composer.Empty;
                                        Object onClick;
                                        if (invalid || remembered == empty) {
                                            Object created = new ShowDialogAction(item, dialogItemState, SettingsRenderer.this.timeShownState, 3);
                                            composer.updateRememberedValue(created);
                                            onClick = created;
                                        } else {
                                            onClick = remembered;
                                        }

                                        SettingRows.valueRow(title, timeText, desc, enabled, (Function0) onClick, composer, 0);
                                        composer.endGroup(false);
                                        composer.endGroup(false);
                                    } else {
                                        // Any other type emits only an empty group and no row.
                                        composer.startGroup(557690158);
                                        composer.endGroup(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Ends the rows group and then the column, in the reverse order they were opened.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // On the skip path the column and its rows are left exactly as the previous
            // composition produced them.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
