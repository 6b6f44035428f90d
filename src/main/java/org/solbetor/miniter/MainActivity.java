/*
 * Builds the editor app in onCreate and also serves as the document picker. onCreate creates the
 * settings store first, because the SettingsViewModel, the editor view model, autoSave and the
 * theme all take it. It then creates the view model with a new project, attaches the player to the
 * previews and hooks up saving and reopening. Last it sets the Compose content, which shows the
 * settings screen while the navigator has it open and the editor otherwise. Picking relies on one
 * pending callback, onPicked, which pickDocuments stores and onActivityResult takes once.
 */
package org.solbetor.miniter;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import unnamed.DocumentPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import unnamed.AndroidContext;
import unnamed.AppNavigator;
import unnamed.ComposeHost;
import unnamed.MixedUtils;
import unnamed.PreferenceStore;
import unnamed.SettingsViewModel;
import unnamed.KoinApplicationKt;
import unnamed.Composer;
import unnamed.RequestGate;
import unnamed.EdgeToEdgeBase;
import unnamed.LifecycleDispatcher;
import unnamed.EditorSession;
import unnamed.MediaProber;
import unnamed.ImportCoordinator;
import unnamed.RecentProjects;
import unnamed.SessionStore;
import unnamed.TimelineEditorViewModel;
import unnamed.UiMessages;
import unnamed.EditorScreenKt;
import unnamed.SettingsEffectsKt;
import unnamed.MediaPlayerController;
import unnamed.PlayerEnvironment;
import unnamed.PlayerSettings;

/** The start of the program: the editor's Activity. */
public class MainActivity extends Activity implements DocumentPicker {
    /**
     * One instance lives as long as the activity and is handed to EditorScreen each time the
     * content runs.
     */
    final RequestGate snackbarHostState = new RequestGate();
    /** The native editing session, with a new project open. */
    public final EditorSession editorSession = new EditorSession(new SessionStore());
    /**
     * The view model gets this same instance in onCreate.
     */
    public final MediaProber mediaProber = new MediaProber();
    /** The editor's view model over the session, the prober, the recent projects and the messages. */
    public TimelineEditorViewModel viewModel;

    /** The editor screen's Settings icon opens the settings through it. */
    public final AppNavigator navigator = new AppNavigator();
    /**
     * Set in onCreate and null until then; the SettingsViewModel, the editor view model, autoSave
     * and the theme all share this one instance.
     */
    public PreferenceStore settingsStore;
    /** The preview's player. */
    public MediaPlayerController player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifecycleDispatcher.init(this);
        super.onCreate(savedInstanceState);
        EdgeToEdgeBase.enable(this);
        AndroidContext.INSTANCE.init(this);
        settingsStore = PreferenceStore.inFilesFolder(this);
        // Registers a SettingsViewModel over the same store in the scope under its Kotlin class,
        // so a lookup by that class gets this instance.
        KoinApplicationKt.scope.declare(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModel(settingsStore));
        viewModel = new TimelineEditorViewModel(new RecentProjects(Json.Default), mediaProber, new UiMessages(), editorSession, new ImportCoordinator());
        viewModel.settings = settingsStore;
        viewModel.newProject("Untitled");
        player = new MediaPlayerController(new PlayerSettings(), new PlayerEnvironment());
        // The same player is also passed to EditorScreen below, so the previews and the screen
        // work with one instance.
        viewModel.previews.player = player;
        // Called only after the store, the project and the player are all in place.
        SettingsEffectsKt.autoSave(viewModel, settingsStore);
        SettingsEffectsKt.reopenLastProject(viewModel);
        // The lambda picks one screen each time it runs: SettingsScreen while the navigator
        // reports settings open, EditorScreen otherwise. It casts composer to Composer and always
        // returns Unit.
        ComposeHost.setContent(this, SettingsEffectsKt.AppTheme(settingsStore, (Function2<Object, Object, Unit>) (composer, changed) -> {
            if (navigator.isSettingsOpen()) {
                MixedUtils.SettingsScreen(navigator, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            EditorScreenKt.EditorScreen(viewModel, player, navigator, snackbarHostState, (Composer) composer);
            return Unit.INSTANCE;
        }));
    }

    /** The request code of the document picker, and what takes the files it gives back. */
    static final int PICK_DOCUMENTS = 1;
    /**
     * Holds only the latest callback. A second pickDocuments before a result replaces it, so only
     * the newer callback can be called.
     */
    private Function1<? super List<String>, Unit> onPicked;

    /** Starts the system's document picker (the More menu's); onActivityResult hands the chosen files to onPicked. */
    @Override
    public void pickDocuments(Intent intent, Function1<? super List<String>, Unit> onPicked) {
        // Stored before the picker starts, because onActivityResult reads it when the result comes
        // back.
        this.onPicked = onPicked;
        startActivityForResult(intent, PICK_DOCUMENTS);
    }

    /** The picker's files: each a file's path, else its content URI (which the jobs read through the content resolver). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is taken and cleared before any check, so a cancelled or failed pick still
        // drops it, and it is never invoked twice.
        Function1<? super List<String>, Unit> picked = onPicked;
        onPicked = null;
        // Nothing is called when the request code differs, the pick was cancelled, or no data came
        // back.
        if (requestCode != PICK_DOCUMENTS || resultCode != RESULT_OK || data == null || picked == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        // Several selected files arrive as ClipData. A single file may arrive only through
        // getData, which is read just when there is no ClipData.
        ClipData clips = data.getClipData();
        for (int i = 0; clips != null && i < clips.getItemCount(); i++) {
            paths.add(pathOf(clips.getItemAt(i).getUri()));
        }
        if (clips == null && data.getData() != null) {
            paths.add(pathOf(data.getData()));
        }
        // The callback is called only with at least one path, never with an empty list.
        if (!paths.isEmpty()) {
            picked.invoke(paths);
        }
    }

    private static String pathOf(Uri uri) {
        // A URI with the file scheme gives its path; any other scheme, such as content, gives the
        // full URI string.
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy. It must have been set in onCreate, or
        // this throws NullPointerException.
        player.release();
        super.onDestroy();
    }
}
