/*
 * Turns stored settings into editor behaviour. themeOf maps the theme setting to a scheme, and
 * AppTheme provides it to composable content. autoSave runs a save loop in the view model's scope
 * that restarts when its settings change. rememberLastProject and reopenLastProject write and read
 * the last project path.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.solbetor.miniter.settings.AppSettingsSchema

// What the stored settings do in the editor: the theme, auto-save and the last project.

/** The colour scheme that the theme setting picks: 1 Light, 2 Dark, else (System) the device's night mode. */
fun themeOf(settings: AppSettings, context: Context): ShapeState = when (settings.themeMode) {
    // The setting values 1 and 2 force Light and Dark; any other value follows the device.
    1 -> ShapeState.LIGHT
    2 -> ShapeState.DARK
    else -> if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) ShapeState.DARK else ShapeState.LIGHT
}

/**
 * The app's MaterialTheme around content (a composable taking the composer and its changed flags): content reads
 * the scheme of the stored theme setting under ShapeKeys; a change shows at once.
 */
fun AppTheme(store: PreferenceStore, content: (Any?, Any?) -> Unit): (Any?, Any?) -> Unit = { composer, changed ->
    composer as Composer
    val settings = collectAsState(store.settings, store.settings.value, null, composer, 0, 2).value as AppSettings
    val theme = themeOf(settings, composer.context)
    // material3's colour scheme is read under two locals: ShapeKeys (the screens) and MaterialTheme.LocalMaterialTheme (the bar and sheet surfaces).
    composer.provide(ShapeKeys.theme, theme) {
        // The Material scheme is picked by an identity check against DARK, so any other scheme
        // gets LIGHT.
        composer.provide(MaterialTheme.LocalMaterialTheme, if (theme === ShapeState.DARK) MaterialThemeValues.DARK else MaterialThemeValues.LIGHT) { content(composer, changed) }
    }
}

/**
 * Auto-save: while the setting is on, every interval seconds the edited project that has a path is saved (the
 * save job). A changed setting applies at once, the wait starting again.
 */
fun TimelineEditorViewModel.autoSave(store: PreferenceStore): Job = viewModelScope.launch {
    // distinctUntilChanged ignores changes to other settings, and collectLatest cancels the
    // running loop when the pair changes. For example, changing 60 s to 30 s mid-wait starts a
    // fresh 30 s wait.
    store.settings.map { it.autoSaveProject to it.autoSaveIntervalSeconds }.distinctUntilChanged().collectLatest { (on, seconds) ->
        while (on) {
            // Seconds become ms, so 30 gives 30000.
            delay((seconds * 1000).toLong())
            val state = uiState.value
            // join waits for the save to finish, so saves never overlap and the next interval
            // starts after it. A project that is unedited or has no path is skipped.
            if (state.edited) state.projectPath?.let { save(it).join() }
        }
    }
}

/** A saved or opened project's path becomes the last project (lastProjectPath), which the next start opens. */
fun TimelineEditorViewModel.rememberLastProject(path: String) {
    // Nothing happens when settings is null, and the !! throws if the schema has no
    // lastProjectPath field.
    settings?.update(AppSettingsSchema.INSTANCE.fieldByName("lastProjectPath")!!, path)
}

/** At start: opens the last project again when its file is still there. */
fun TimelineEditorViewModel.reopenLastProject(): Job? =
    settings?.settings?.value?.lastProjectPath?.takeIf { File(it).exists() }?.let { openProject(it) }
