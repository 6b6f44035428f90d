/*
 * An eight-field settings record that is set only by its constructor. copy$default derives a
 * changed copy by choosing, field by field, between the old value and a new argument according to
 * a bitmask.
 */
package unnamed;

/**
 * The app's settings, an immutable value; AppSettingsSchema holds its defaults and its fields. videoFormat and
 * exportQuality have no field in the schema.
 */
public final class AppSettings {
    public final int themeMode;
    public final float fontSize;
    public final VideoFormat videoFormat;
    public final float exportQuality;
    public final boolean autoSaveProject;
    public final float autoSaveIntervalSeconds;
    public final boolean hardwareAcceleration;
    public final String lastProjectPath;

    /**
     * Stores each argument exactly as given, with no range checks or conversion.
     */
    public AppSettings(int themeMode, float fontSize, VideoFormat videoFormat, float exportQuality,
            boolean autoSaveProject, float autoSaveIntervalSeconds, boolean hardwareAcceleration,
            String lastProjectPath) {
        this.themeMode = themeMode;
        this.fontSize = fontSize;
        this.videoFormat = videoFormat;
        this.exportQuality = exportQuality;
        this.autoSaveProject = autoSaveProject;
        this.autoSaveIntervalSeconds = autoSaveIntervalSeconds;
        this.hardwareAcceleration = hardwareAcceleration;
        this.lastProjectPath = lastProjectPath;
    }

    /**
     * A copy with some values replaced: a set bit of mask keeps the value of settings (bit 0 themeMode, 1 fontSize,
     * 4 autoSaveProject, 5 autoSaveIntervalSeconds, 6 hardwareAcceleration, 7 lastProjectPath); videoFormat and
     * exportQuality (bits 2 and 3) are always kept.
     */
    public static AppSettings copy$default(AppSettings settings, int themeMode, float fontSize,
            boolean autoSaveProject, float autoSaveIntervalSeconds, boolean hardwareAcceleration,
            String lastProjectPath, int mask) {
        // Bits 2 and 3 of mask are never read, since videoFormat and exportQuality have no
        // parameter here. For example, mask 254 (every bit but bit 0) with themeMode 2 gives a
        // copy whose themeMode is 2 and whose other fields all come from settings. Mask 0 takes
        // every argument, and only the two unparameterised fields come from settings.
        return new AppSettings((mask & 1) != 0 ? settings.themeMode : themeMode,
                (mask & 2) != 0 ? settings.fontSize : fontSize, settings.videoFormat, settings.exportQuality,
                (mask & 16) != 0 ? settings.autoSaveProject : autoSaveProject,
                (mask & 32) != 0 ? settings.autoSaveIntervalSeconds : autoSaveIntervalSeconds,
                (mask & 64) != 0 ? settings.hardwareAcceleration : hardwareAcceleration,
                (mask & 128) != 0 ? settings.lastProjectPath : lastProjectPath);
    }
}
