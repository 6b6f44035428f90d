package unnamed;

import kotlinx.coroutines.flow.Flow;
import org.solbetor.miniter.settings.AppSettingsSchema;

/**
 * The state holder of the settings screen that ViewModelScreen shows: b the schema whose default is shown until e,
 * the flow of the stored settings, emits; store keeps each change.
 */
public class ba3 {
    public final AppSettingsSchema b;
    public final Flow e;
    public final PreferenceStore store;

    public ba3(PreferenceStore store) {
        this.b = AppSettingsSchema.INSTANCE;
        this.e = store.getSettings();
        this.store = store;
    }
}
