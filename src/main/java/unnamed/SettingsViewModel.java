/*
 * Takes everything from the store it is given: settings is the store's flow, read once at
 * construction, and schema is always the shared AppSettingsSchema instance, whatever the store.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import org.solbetor.miniter.settings.AppSettingsSchema;

/**
 * The state holder of the settings screen that SettingsScreen shows: the schema whose default is shown until
 * settings, the flow of the stored settings, emits; store keeps each change.
 */
public class SettingsViewModel {
    public final AppSettingsSchema schema;
    public final Flow settings;
    public final PreferenceStore store;

    public SettingsViewModel(PreferenceStore store) {
        this.schema = AppSettingsSchema.INSTANCE;
        this.settings = store.getSettings();
        this.store = store;
    }
}
