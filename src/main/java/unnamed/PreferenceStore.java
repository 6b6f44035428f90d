/*
 * Keeps the app settings in a StateFlow backed by a DataStore-format preferences file, without a
 * DataStore instance. The constructor builds the first value from the file, and each update or
 * reset rewrites the whole file before publishing new settings. Reads and writes drive the
 * suspending serializer through runBlocking, so every call blocks its thread on file IO.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.solbetor.miniter.settings.AppSettingsSchema;

/**
 * The app's settings, kept in a preferences file (DataStore's preferences format) in the app's files folder: loaded
 * through the schema's fields over the defaults, a change written at once, a reset back to the defaults.
 */
public final class PreferenceStore {
    public static final String FILE_NAME = "settings.preferences_pb";
    private final File file;
    private final AppSettingsSchema schema = AppSettingsSchema.INSTANCE;
    private final MutableStateFlow<AppSettings> settings;

    public PreferenceStore(File file) {
        this.file = file;
        // The file is read once here; later changes come only through update and reset.
        Preferences preferences = readFile();
        AppSettings loaded = schema.getDefault();
        for (SettingField field : schema.getFields()) {
            Object value = field.read(preferences);
            // A setting missing from the file keeps its default.
            if (value != null) {
                // Each set returns a new settings object, folded field by field over the defaults.
                loaded = (AppSettings) field.set(loaded, value);
            }
        }
        settings = StateFlowKt.MutableStateFlow(loaded);
    }

    public static PreferenceStore inFilesFolder(Context context) {
        return new PreferenceStore(new File(context.getFilesDir(), FILE_NAME));
    }

    public StateFlow<AppSettings> getSettings() {
        return settings;
    }

    /** Hardware decode and encode: the editor's useHardwareDecoder and the export's hardware flag. */
    public boolean isHardwareAccelerationEnabled() {
        return settings.getValue().hardwareAcceleration;
    }

    public void update(SettingField field, Object value) {
        // This is a read, change and write: rereading the file keeps keys already stored and
        // replaces just this one field.
        MutablePreferences preferences = readFile().toMutablePreferences();
        field.write(preferences, value);
        writeFile(preferences);
        // The flow changes only after the write, so a failed write throws first and leaves the
        // published settings as they were.
        settings.setValue((AppSettings) field.set(settings.getValue(), value));
    }

    /** Writes the default of every setting that a reset covers. */
    public void reset() {
        AppSettings defaults = schema.getDefault();
        AppSettings next = settings.getValue();
        MutablePreferences preferences = readFile().toMutablePreferences();
        // Only resettable fields are touched; the others keep their current value in both file and
        // flow, and one write covers them all.
        for (SettingField field : schema.resettableFields()) {
            Object value = field.get(defaults);
            field.write(preferences, value);
            next = (AppSettings) field.set(next, value);
        }
        writeFile(preferences);
        settings.setValue(next);
    }

    private Preferences readFile() {
        if (!file.exists()) {
            // A missing file reads as empty preferences, which the constructor turns into all
            // defaults.
            return PreferencesFactory.createEmpty();
        }
        try (InputStream input = new FileInputStream(file)) {
            // The serializer is suspending, so it is driven to completion on this thread; the
            // stream closes after it returns.
            return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return PreferencesFileSerializer.INSTANCE.readFrom(input, continuation);
                } catch (IOException e) {
                    // An unreadable file gives the defaults, as DataStore's corruption handler would.
                    return PreferencesFactory.createEmpty();
                }
            });
        } catch (IOException e) {
            return PreferencesFactory.createEmpty();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it, then falls back to empty
            // preferences.
            Thread.currentThread().interrupt();
            return PreferencesFactory.createEmpty();
        }
    }

    private void writeFile(Preferences preferences) {
        // FileOutputStream truncates the file, so the full set of preferences replaces its
        // contents.
        try (OutputStream output = new FileOutputStream(file)) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return PreferencesFileSerializer.INSTANCE.writeTo(preferences, output, continuation);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException e) {
            // IO errors leave as unchecked exceptions, so update and reset throw them to their
            // callers.
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // On interruption the flag is restored and no exception is thrown.
            Thread.currentThread().interrupt();
        }
    }
}
