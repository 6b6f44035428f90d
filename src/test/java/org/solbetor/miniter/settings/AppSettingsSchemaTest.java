/*
 * Tests the single AppSettingsSchema object: the enabling rule for a dependent setting, which
 * fields a reset covers overall and per category, and the category order on Android. Fields are
 * looked up both by stored key and by property name. Lists of fields are compared through names(),
 * so their order matters.
 */
package org.solbetor.miniter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import unnamed.AppSettings;
import unnamed.PerformanceSetting;
import unnamed.Platform;
import unnamed.ProjectSetting;
import unnamed.SettingField;
import unnamed.ThemeModeSetting;

/** The schema's queries: which settings are enabled, which a reset covers, and the categories in order. */
public class AppSettingsSchemaTest {
    private final AppSettingsSchema schema = AppSettingsSchema.INSTANCE;

    /**
     * Maps fields to their property names, keeping their order.
     */
    private static List<String> names(List<SettingField> fields) {
        List<String> names = new ArrayList<>();
        for (SettingField field : fields) {
            names.add(field.getName());
        }
        return names;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theIntervalIsOffWhileAutoSaveIsOff() {
        SettingField autoSave = schema.fieldByKey("auto_save_project");
        SettingField interval = schema.fieldByName("autoSaveIntervalSeconds");
        AppSettings on = schema.getDefault();
        // set gives back the changed settings, which the test casts; on is used afterwards as the
        // unchanged case.
        AppSettings off = (AppSettings) autoSave.set(on, false);
        assertTrue(schema.isEnabled(on, interval));
        assertFalse(schema.isEnabled(off, interval));
        // Only the interval depends on another setting.
        assertTrue(schema.isEnabled(off, autoSave));
        // Turning auto-save off leaves the stored interval at its default of 60 seconds; only
        // whether it is enabled changes.
        assertEquals(60.0f, off.autoSaveIntervalSeconds, 0f);
    }

    @Test
    public void aResetCoversEverySettingAndACategoryOnlyItsShownOnes() {
        // All six fields, in declaration order.
        assertEquals(List.of("themeMode", "autoSaveProject", "autoSaveIntervalSeconds", "hardwareAccelerationEnabled",
                "fontSize", "lastProjectPath"), names(schema.resettableFields()));
        // The category is passed as a Kotlin class, made here from the Java class.
        assertEquals(List.of("autoSaveProject", "autoSaveIntervalSeconds"),
                names(schema.resettableFieldsInCategory(Reflection.getOrCreateKotlinClass(ProjectSetting.class))));
        // On Android the order is theme, then project, then performance.
        assertEquals(List.of(Reflection.getOrCreateKotlinClass(ThemeModeSetting.class),
                Reflection.getOrCreateKotlinClass(ProjectSetting.class),
                Reflection.getOrCreateKotlinClass(PerformanceSetting.class)), schema.orderedCategories(Platform.ANDROID));
    }
}
