package org.solbetor.miniter;

import android.app.Activity;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import unnamed.AndroidContext;
import unnamed.AppNavigator;
import unnamed.ComposeHost;
import unnamed.MixedUtils;
import unnamed.PreferenceStore;
import unnamed.ba3;
import unnamed.rg1;
import unnamed.i11;
import unnamed.RequestGate;
import unnamed.EdgeToEdgeBase;
import unnamed.LifecycleReporter;
import unnamed.EditorSession;
import unnamed.MediaProber;
import unnamed.ImportCoordinator;
import unnamed.OutputWriter;
import unnamed.SessionStore;
import unnamed.TimelineEditorViewModel;
import unnamed.UiMessages;
import unnamed.EditorScreenKt;
import unnamed.SettingsEffectsKt;
import unnamed.MediaPlayerController;
import unnamed.PlayerEnvironment;
import unnamed.PlayerSettings;

/** The start of the program: the editor's Activity. */
public class MainActivity extends Activity {
    final RequestGate snackbarHostState = new RequestGate();
    /** The native editing session, with a new project open. */
    public final EditorSession editorSession = new EditorSession(new SessionStore());
    public final MediaProber mediaProber = new MediaProber();
    /** The editor's view model over the session, the prober, the recent projects and the messages. */
    public TimelineEditorViewModel viewModel;

    /** The editor screen's Settings icon opens the settings through it. */
    public final AppNavigator navigator = new AppNavigator();
    public PreferenceStore settingsStore;
    /** The preview's player. */
    public MediaPlayerController player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifecycleReporter.init(this);
        super.onCreate(savedInstanceState);
        EdgeToEdgeBase.enable(this);
        AndroidContext.INSTANCE.init(this);
        settingsStore = PreferenceStore.inFilesFolder(this);
        rg1.scope.declare(Reflection.getOrCreateKotlinClass(ba3.class), new ba3(settingsStore));
        viewModel = new TimelineEditorViewModel(new OutputWriter(Json.Default), mediaProber, new UiMessages(), editorSession, new ImportCoordinator());
        viewModel.settings = settingsStore;
        viewModel.newProject("Untitled");
        player = new MediaPlayerController(new PlayerSettings(), new PlayerEnvironment());
        viewModel.previews.player = player;
        SettingsEffectsKt.autoSave(viewModel, settingsStore);
        SettingsEffectsKt.reopenLastProject(viewModel);
        ComposeHost.setContent(this, SettingsEffectsKt.AppTheme(settingsStore, (Function2<Object, Object, Unit>) (composer, changed) -> {
            if (navigator.isSettingsOpen()) {
                MixedUtils.ViewModelScreen(navigator, (i11) composer, 0);
                return Unit.INSTANCE;
            }
            EditorScreenKt.EditorScreen(viewModel, player, navigator, snackbarHostState, (i11) composer);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
