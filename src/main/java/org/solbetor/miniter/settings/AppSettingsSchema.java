/*
 * Defines a fixed schema for AppSettings: a default value and an ordered list of six fields. Each
 * field pairs a getter with a setter that returns a modified copy, and four of the fields also
 * carry SettingMeta for the UI. fieldByKey and fieldByName scan that list. The filter methods
 * derive the UI, platform-visible and resettable subsets. groupedByCategory buckets the
 * platform-visible fields by category and orders the buckets. isEnabled gates a field on the value
 * of the field its meta depends on. All state is static and assigned once in the static
 * initializer.
 */
package org.solbetor.miniter.settings;

import io.github.talrenix.settings.core.SettingMeta;
import io.github.talrenix.settings.core.fields.BooleanField;
import io.github.talrenix.settings.core.fields.FloatField;
import io.github.talrenix.settings.core.fields.IntField;
import io.github.talrenix.settings.core.fields.NullableStringField;
import io.github.talrenix.settings.core.types.Dropdown;
import io.github.talrenix.settings.core.types.Slider;
import io.github.talrenix.settings.core.types.Toggle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AppSettings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import unnamed.MixedUtils;
import unnamed.OrderComparator;
import unnamed.PerformanceSetting;
import unnamed.Platform;
import unnamed.ProjectSetting;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;
import unnamed.SettingField;
import kotlin.text.StringsKt;
import unnamed.ThemeModeSetting;
import unnamed.ValueType;
import unnamed.VideoFormat;

public final class AppSettingsSchema {
    public static final AppSettingsSchema INSTANCE = new AppSettingsSchema();
    private static final AppSettings defaultValue;
    /**
     * Declaration order in this list is the order every lookup and filter sees, and the order
     * within each category group.
     */
    private static final List<SettingField> fields;

    static {
        VideoFormat defaultVideoFormat = VideoFormat.Av1Mp4;
        defaultValue = new AppSettings(2, 16.0F, defaultVideoFormat, 80.0F, true, 60.0F, true, null);
        KClass themeCategory = Reflection.getOrCreateKotlinClass(ThemeModeSetting.class);
        KClass dropdownType = Reflection.getOrCreateKotlinClass(Dropdown.class);
        List themeOptions = CollectionsKt.listOf(new String[]{"System", "Light", "Dark"});
        Platform allPlatforms = Platform.ALL;
        Set themePlatforms = SetsKt.setOf(allPlatforms);
        ValueType intType = ValueType.INT;
        SettingMeta themeMeta = new SettingMeta("Theme", "System / Light / Dark", 0, 0, themeCategory, 0,
                dropdownType, intType, null, "theme_mode", "", 0.0F, 100.0F, 1.0F, themeOptions, 0, null, null, null,
                false, null, themePlatforms);
        // Each field wraps a reader and a writer; the writer produces a new AppSettings through
        // copy$default instead of mutating the one passed in.
        IntField themeModeField = new IntField<>("themeMode", "theme_mode", themeMeta,
                AppSettingsSchema::themeModeOf, AppSettingsSchema::withThemeMode);
        KClass autoSaveCategory = Reflection.getOrCreateKotlinClass(ProjectSetting.class);
        KClass autoSaveType = Reflection.getOrCreateKotlinClass(Toggle.class);
        Set autoSavePlatforms = SetsKt.setOf(allPlatforms);
        ValueType booleanType = ValueType.BOOLEAN;
        EmptyList noOptions = EmptyList.INSTANCE;
        SettingMeta autoSaveMeta = new SettingMeta("Auto-save project", "Automatically save project changes", 0, 0,
                autoSaveCategory, 1, autoSaveType, booleanType, null, "auto_save_project", "", 0.0F, 100.0F, 1.0F,
                noOptions, 0, null, null, null, false, null, autoSavePlatforms);
        BooleanField autoSaveProjectField = new BooleanField<>("autoSaveProject", "auto_save_project", autoSaveMeta,
                AppSettingsSchema::autoSaveProjectOf, AppSettingsSchema::withAutoSaveProject);
        KClass intervalCategory = Reflection.getOrCreateKotlinClass(ProjectSetting.class);
        KClass intervalType = Reflection.getOrCreateKotlinClass(Slider.class);
        Set intervalPlatforms = SetsKt.setOf(allPlatforms);
        ValueType floatType = ValueType.FLOAT;
        // The "autoSaveProject" argument is exactly the auto-save toggle's field name, which is
        // what isEnabled resolves through fieldByName, so renaming that field without updating
        // this string would leave the interval always enabled.
        SettingMeta intervalMeta = new SettingMeta("Auto-save interval (seconds)", "How often to auto-save", 0, 0,
                intervalCategory, 1, intervalType, floatType, null, "auto_save_interval_seconds", "autoSaveProject",
                10.0F, 300.0F, 10.0F, noOptions, 0, null, null, null, false, null, intervalPlatforms);
        FloatField autoSaveIntervalField = new FloatField<>("autoSaveIntervalSeconds", "auto_save_interval_seconds",
                intervalMeta, AppSettingsSchema::autoSaveIntervalOf, AppSettingsSchema::withAutoSaveInterval);
        KClass hardwareCategory = Reflection.getOrCreateKotlinClass(PerformanceSetting.class);
        KClass hardwareType = Reflection.getOrCreateKotlinClass(Toggle.class);
        Set hardwarePlatforms = SetsKt.setOf(allPlatforms);
        SettingMeta hardwareMeta = new SettingMeta("Hardware acceleration",
                "Use GPU for video decode/encode (faster, uses more power)", 0, 0, hardwareCategory, 3, hardwareType,
                booleanType, null, "hardware_acceleration_enabled", "", 0.0F, 100.0F, 1.0F, noOptions, 0, null, null,
                null, false, null, hardwarePlatforms);
        BooleanField hardwareAccelerationField = new BooleanField<>("hardwareAccelerationEnabled",
                "hardware_acceleration_enabled", hardwareMeta, AppSettingsSchema::hardwareAccelerationOf,
                AppSettingsSchema::withHardwareAcceleration);
        // A null meta keeps fontSize and lastProjectPath out of uiFields, visibleUiFields and
        // every category view, but they are still in getFields and resettableFields.
        FloatField fontSizeField = new FloatField<>("fontSize", "font_size", null, AppSettingsSchema::fontSizeOf,
                AppSettingsSchema::withFontSize);
        fields = CollectionsKt.listOf(new SettingField[]{themeModeField, autoSaveProjectField, autoSaveIntervalField,
                hardwareAccelerationField, fontSizeField,
                new NullableStringField<>("lastProjectPath", "last_project_path", null,
                        AppSettingsSchema::lastProjectPathOf, AppSettingsSchema::withLastProjectPath)});
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private AppSettingsSchema() {
    }

    private static final int themeModeOf(AppSettings settings) {
        return settings.themeMode;
    }

    private static final AppSettings withThemeMode(AppSettings settings, int themeMode) {
        // Kotlin's copy$default keeps the existing value for every set mask bit; 254 is binary
        // 11111110, so only bit 0, the first property, takes the new value.
        return AppSettings.copy$default(settings, themeMode, 0.0f, false, 0.0f, false, null, 254);
    }

    private static final boolean autoSaveProjectOf(AppSettings settings) {
        return settings.autoSaveProject;
    }

    private static final AppSettings withAutoSaveProject(AppSettings settings, boolean autoSaveProject) {
        // 239 is binary 11101111, so only bit 4 is clear and every other property is carried over
        // from settings.
        return AppSettings.copy$default(settings, 0, 0.0f, autoSaveProject, 0.0f, false, null, 239);
    }

    private static final float autoSaveIntervalOf(AppSettings settings) {
        return settings.autoSaveIntervalSeconds;
    }

    private static final AppSettings withAutoSaveInterval(AppSettings settings, float autoSaveIntervalSeconds) {
        // 223 is binary 11011111, so only bit 5 is clear and the other properties are kept.
        return AppSettings.copy$default(settings, 0, 0.0f, false, autoSaveIntervalSeconds, false, null, 223);
    }

    private static final boolean hardwareAccelerationOf(AppSettings settings) {
        return settings.hardwareAcceleration;
    }

    private static final AppSettings withHardwareAcceleration(AppSettings settings, boolean hardwareAcceleration) {
        // 191 is binary 10111111, so only bit 6 is clear and the other properties are kept.
        return AppSettings.copy$default(settings, 0, 0.0f, false, 0.0f, hardwareAcceleration, null, 191);
    }

    private static final float fontSizeOf(AppSettings settings) {
        return settings.fontSize;
    }

    private static final AppSettings withFontSize(AppSettings settings, float fontSize) {
        // 253 is binary 11111101, so only bit 1 is clear and just the second property is replaced.
        return AppSettings.copy$default(settings, 0, fontSize, false, 0.0f, false, null, 253);
    }

    private static final String lastProjectPathOf(AppSettings settings) {
        return settings.lastProjectPath;
    }

    private static final AppSettings withLastProjectPath(AppSettings settings, String lastProjectPath) {
        // 127 is binary 01111111, so only bit 7 is clear and just the last property is replaced.
        return AppSettings.copy$default(settings, 0, 0.0f, false, 0.0f, false, lastProjectPath, 127);
    }

    /**
     * A linear scan that returns the first field whose key name equals keyName, compared
     * null-safely through Objects.equals, or null when nothing matches.
     */
    public final SettingField fieldByKey(String keyName) {
        SettingField field;
        Iterator<SettingField> it = getFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                field = null;
                break;
            }
            field = it.next();
            if (Objects.equals(field.getKeyName(), keyName)) {
                break;
            }
        }
        return field;
    }

    /**
     * Works like fieldByKey but matches the field name; isEnabled relies on this to resolve a
     * dependsOn string.
     */
    public final SettingField fieldByName(String name) {
        SettingField field;
        Iterator<SettingField> it = getFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                field = null;
                break;
            }
            field = it.next();
            if (Objects.equals(field.getName(), name)) {
                break;
            }
        }
        return field;
    }

    /**
     * Returns the one shared default instance, not a fresh one per call.
     */
    public final AppSettings getDefault() {
        return defaultValue;
    }

    /**
     * Returns the shared list itself, which every lookup and filter here iterates.
     */
    public final List<SettingField> getFields() {
        return fields;
    }

    /**
     * Fields are bucketed in encounter order, then the buckets are sorted and copied into a new
     * map; with the current schema there are at most three buckets, and the two auto-save fields
     * share one.
     */
    public final Map<KClass, List<SettingField>> groupedByCategory(Platform platform) {
        Iterable fieldsForPlatform = visibleUiFields(platform);
        LinkedHashMap fieldsByCategory = new LinkedHashMap();
        for (Object field : fieldsForPlatform) {
            // getMeta is non-null here because visibleUiFields only yields fields that have meta.
            KClass category = ((SettingField) field).getMeta().getCategory();
            // Get-or-create: the first field of a category creates its list, and later fields of
            // the same category are appended to it.
            Object categoryFields = fieldsByCategory.get(category);
            if (categoryFields == null) {
                categoryFields = new ArrayList();
                fieldsByCategory.put(category, categoryFields);
            }
            ((List) categoryFields).add(field);
        }
        // The order of the category entries is set by OrderComparator, which is given the visible
        // field list.
        Iterable sortedEntries = CollectionsKt.sortedWith(fieldsByCategory.entrySet(),
                new OrderComparator(5, fieldsForPlatform));
        // collectionSizeOrDefault gives the entry count, or 10 when the iterable is not a
        // collection, and the resulting capacity is raised to at least 16.
        int capacity = MixedUtils.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps insertion order, so iteration follows the sorted order; a plain
        // HashMap would lose it.
        LinkedHashMap sortedGroups = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            sortedGroups.put(entry.getKey(), entry.getValue());
        }
        return sortedGroups;
    }

    // A field is disabled only when the field it depends on holds false, 0, a blank string or null.
    public final boolean isEnabled(AppSettings settings, SettingField field) {
        // A field with no meta, a blank dependsOn, or a dependsOn that names no field stays
        // enabled.
        SettingMeta meta = field.getMeta();
        if (meta != null) {
            String dependsOn = meta.getDependsOn();
            if (!StringsKt.isBlank(dependsOn)) {
                SettingField dependency = fieldByName(dependsOn);
                if (dependency != null) {
                    Object value = dependency.get(settings);
                    // A Boolean dependency decides directly; for example, the auto-save interval
                    // is enabled exactly when autoSaveProject is true.
                    if (value instanceof Boolean) {
                        return (Boolean) value;
                    }
                    // Any other type, such as a float, counts as set whatever its value, so a
                    // float 0.0F dependency still leaves the field enabled, while a nonzero int or
                    // a non-blank string also enables it.
                    if (value instanceof Integer ? value.equals(Integer.valueOf(0))
                            : value instanceof String ? StringsKt.isBlank((CharSequence) value) : value == null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final List<KClass> orderedCategories(Platform platform) {
        // Only categories with at least one field visible on the platform appear here, in the same
        // sorted order as groupedByCategory.
        return CollectionsKt.toList(groupedByCategory(platform).keySet());
    }

    /**
     * Every field is kept except those whose meta sets noReset, so fields without meta are always
     * included.
     */
    public final List<SettingField> resettableFields() {
        Iterable allFields = getFields();
        ArrayList resettable = new ArrayList();
        for (Object field : allFields) {
            SettingMeta meta = ((SettingField) field).getMeta();
            if (meta != null && meta.getNoReset()) {
                continue;
            }
            resettable.add(field);
        }
        return resettable;
    }

    /**
     * Unlike resettableFields, this draws only from uiFields, so fields without meta never appear;
     * it also ignores platform visibility.
     */
    public final List<SettingField> resettableFieldsInCategory(KClass category) {
        Iterable uiFields = uiFields();
        ArrayList resettable = new ArrayList();
        for (Object field : uiFields) {
            SettingMeta meta = ((SettingField) field).getMeta();
            if (Objects.equals(meta != null ? meta.getCategory() : null, category)) {
                if (meta != null && meta.getNoReset()) {
                    continue;
                }
                resettable.add(field);
            }
        }
        return resettable;
    }

    /**
     * Builds a fresh list on each call; with this schema it holds the four fields built with a
     * SettingMeta, in declaration order.
     */
    public final List<SettingField> uiFields() {
        Iterable allFields = getFields();
        ArrayList withMeta = new ArrayList();
        for (Object field : allFields) {
            if (((SettingField) field).getMeta() != null) {
                withMeta.add(field);
            }
        }
        return withMeta;
    }

    /**
     * Visibility is decided by SettingMeta.isVisibleOnPlatform, and the result keeps declaration
     * order.
     */
    public final List<SettingField> visibleUiFields(Platform platform) {
        Iterable uiFields = uiFields();
        ArrayList visible = new ArrayList();
        for (Object field : uiFields) {
            SettingMeta meta = ((SettingField) field).getMeta();
            if (meta != null && meta.isVisibleOnPlatform(platform)) {
                visible.add(field);
            }
        }
        return visible;
    }
}
