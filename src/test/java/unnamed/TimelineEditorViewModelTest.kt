/*
 * Exercises TimelineEditorViewModel end to end under Robolectric: opening media, edits to clips,
 * tracks and filters, drag snapping, saving and reopening, recent projects, subtitle import,
 * thumbnails, export, and the errors raised when there is no session. A two-second 160×120 video
 * is made once per class in a temporary folder. Each test gets a new view model that reports into
 * the test's UiMessages. join runs the main looper until a job ends, because the view model's work
 * lands there. Clip times in the document are microseconds, while the playhead and drag positions
 * are milliseconds, so setPlayhead(1000) splits at 1_000_000.
 */
package unnamed

import android.os.Looper.getMainLooper
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's jobs and edits through the view model and its own session, on media made with ffmpeg's lavfi sources. */
@RunWith(RobolectricTestRunner::class)
class TimelineEditorViewModelTest {
    companion object {
        @get:ClassRule @JvmStatic val tmp = TemporaryFolder()
        lateinit var video: File

        @BeforeClass @JvmStatic
        fun media() {
            video = MediaProberTest.makeVideo(tmp.root, "clip.mp4", "160x120", 2)
        }
    }

    private val messages = UiMessages()
    private lateinit var vm: TimelineEditorViewModel

    @Before
    fun start() {
        AndroidContext.init(RuntimeEnvironment.getApplication())
        vm = newViewModel()
    }

    /**
     * Builds a fresh view model over new recents, session and import state but the same messages,
     * so a second instance in one test still reports into lastMessage.
     */
    private fun newViewModel() = TimelineEditorViewModel(RecentProjects(Json.Default), MediaProber(), messages, EditorSession(SessionStore()), ImportCoordinator())

    /** Runs the main looper (the view model's dispatcher) until the job ends. */
    private fun join(job: Job) {
        // Sleeping lets background work progress, and the final idle delivers updates posted as
        // the job finished.
        while (!job.isCompleted) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(getMainLooper()).idle()
    }

    private val state get() = vm.uiState.value
    private fun tracks() = state.project!!.timeline.tracks
    private fun clip(id: String) = vm.findClip(id)!!
    /**
     * The latest message is the last one in the replay cache, or null if none was sent.
     */
    private fun lastMessage() = messages.messages.replayCache.lastOrNull()

    private fun newClip(id: String, start: Long, duration: Long, content: ClipContent, sourceEnd: Long = duration) =
        Clip(id, start, duration, 0L, sourceEnd, 1f, content)

    /** An empty project with one video track holding the clips. */
    private fun project(vararg clips: Clip): String {
        vm.newProject("T")
        vm.addTrack(RustTrackKind.Video, "V")
        val trackId = tracks()[0].id
        // Clips are added straight through the bridge's commands, and updateUi then refreshes
        // uiState from the document.
        clips.forEach { vm.editorBridge.dispatch(vm.editorBridge.commandBuilder.addClip(it, trackId)) }
        TimelineEditorViewModel.updateUi(vm, null, null, null, 31)
        return trackId
    }

    @Test
    fun openedVideoIsSplitMovedTrimmedUndoneAndRedone() {
        // Opening a file with sound makes a video and an audio track, selects the video track and
        // leaves one step to undo.
        join(vm.openMedia(video.path, "clip", null))
        assertEquals(listOf("Video 1" to RustTrackKind.Video, "Audio 1" to RustTrackKind.Audio), tracks().map { it.name to it.kind })
        assertEquals("clip", state.project!!.metadata.name)
        val whole = tracks()[0].clips.single()
        // The clip reads its media from the start; the file has sound, so the video clip's own is muted.
        assertEquals(listOf(0L, whole.duration, 0f), listOf(whole.sourceStart, whole.sourceEnd, whole.volume))
        assertEquals(tracks()[0].id, state.selectedTrackId)
        assertTrue(state.canUndo)
        assertFalse(state.isLoading)

        vm.setPlayhead(1000)
        vm.splitClip(whole.id)
        val (left, right) = tracks()[0].clips
        assertEquals(1_000_000L, right.start)
        // Action 17 moves a clip's start and 19 sets its end, both in ms: the right clip moves to
        // 1.5 s and the left one ends at 0.5 s.
        ClipEditAction(vm, 17).invoke(right.id, 1500L)
        ClipEditAction(vm, 19).invoke(left.id, 500L)
        assertEquals(listOf(0L to 500_000L, 1_500_000L to right.duration), tracks()[0].clips.map { it.start to it.duration })

        // Undo reverts only the last step, the trim, so the left clip is back to 1 s; redo
        // reapplies it and leaves nothing to redo.
        vm.undo()
        assertEquals(1_000_000L, clip(left.id).duration)
        assertTrue(state.canRedo)
        vm.redo()
        assertEquals(500_000L, clip(left.id).duration)
        assertFalse(state.canRedo)
        assertTrue(state.edited)
    }

    @Test
    fun movesSnapToGapsPlayheadAndEdges() {
        val trackId = project(newClip("a", 1_000_000, 500_000, GeneratedContent()))
        val track = tracks()[0]
        // A placement overlapping a clip goes to the nearer free side; the clip itself is no obstacle.
        assertEquals(1_500_000L, TimelineEditorViewModel.snapToGap(track, null, 1_200_000, 300_000))
        assertEquals(700_000L, TimelineEditorViewModel.snapToGap(track, null, 1_000_000, 300_000))
        assertEquals(1_200_000L, TimelineEditorViewModel.snapToGap(track, "a", 1_200_000, 300_000))
        // The range 2.0–2.5 s is not free, because a 10 µs clip starts at 2.4 s.
        assertFalse(TimelineEditorViewModel.isRangeFree(2_000_000, 500_000, listOf(newClip("b", 2_400_000, 10, GeneratedContent()))))

        // While dragging, a position within 200 ms / zoom (at least 50) snaps to the playhead or a clip edge.
        val snap = ClipEditAction(vm, 16)
        vm.setPlayhead(5000)
        // Under the initial zoom all three are within reach: 5100 is 100 ms from the playhead,
        // 1620 is 120 ms from a's end at 1500, and 120 is 120 ms from 0.
        assertEquals(5000L, snap.invoke(5100L, "x"))
        assertEquals(5000L, state.snapIndicatorMs)
        assertEquals(1500L, snap.invoke(1620L, "x"))
        assertEquals(0L, snap.invoke(120L, "x"))
        vm.clearSnapIndicator()
        assertNull(state.snapIndicatorMs)
        // Zoom is clamped to 10, so the reach is 200 / 10 = 20 ms, raised to the 50 ms floor, and
        // 1620 stays where it is with no indicator.
        vm.setZoom(20f)
        shadowOf(getMainLooper()).idle()
        assertEquals(10f to 10f, state.zoom to vm.zoomFlow.value)
        assertEquals(1620L, snap.invoke(1620L, "x"))
        assertNull(state.snapIndicatorMs)

        // Moving onto a clip of another track lands in the gap after it.
        vm.addTrack(RustTrackKind.Text, "T2")
        val other = tracks()[1].id
        vm.editorBridge.dispatch(vm.editorBridge.commandBuilder.addClip(newClip("t", 0, 1_200_000, GeneratedContent()), other))
        // a starts at 1.0 s, inside t's 0–1.2 s on the other track, so it lands right after t.
        EditorCommandRef(3, vm, TimelineEditorViewModel::class.java, "moveClipToTrack", "", 0, 0).invoke("a", trackId, other)
        assertEquals(other to 1_200_000L, tracks().first { t -> t.clips.any { it.id == "a" } }.id to clip("a").start)
    }

    @Test
    fun trimsKeepTheirLimits() {
        project(
            newClip("v", 1_000_000, 1_000_000, VideoStreamSpec("/media/v.mp4"), sourceEnd = 1_500_000),
            newClip("n", 2_200_000, 500_000, GeneratedContent()),
        )
        // The end stops at the next clip and at the source's length, the start keeps 100 ms of the clip.
        ClipEditAction(vm, 19).invoke("v", 3000L)
        assertEquals(1_200_000L, clip("v").duration)
        ClipEditAction(vm, 19).invoke("v", 0L)
        assertEquals(100_000L, clip("v").duration)
        // n has no source limit, so an end at 60 s gives a duration of 60 - 2.2 = 57.8 s.
        ClipEditAction(vm, 19).invoke("n", 60_000L)
        assertEquals(57_800_000L, clip("n").duration)
        ClipEditAction(vm, 3).invoke("v", 2f)
        // Pulling v's start back to 600 ms keeps sourceStart at 0, since there is no earlier
        // source; moving it 50 ms later adds 100 ms of source once action 3 has set 2f.
        ClipEditAction(vm, 18).invoke("v", 600L)
        assertEquals(600_000L to 0L, clip("v").start to clip("v").sourceStart)
        ClipEditAction(vm, 18).invoke("v", 650L)
        assertEquals(650_000L to 100_000L, clip("v").start to clip("v").sourceStart)

        // A drag's edits are undone when it is cancelled and kept when it is committed.
        vm.beginEdit()
        ClipEditAction(vm, 17).invoke("n", 4000L)
        ClipEditAction(vm, 17).invoke("n", 5000L)
        // Each edit after beginEdit is counted. cancelEdit restores the document kept at
        // beginEdit, and commitEdit keeps the edits and clears that copy.
        assertEquals(2, vm.pendingEditCount)
        vm.cancelEdit()
        assertEquals(2_200_000L, clip("n").start)
        vm.beginEdit()
        ClipEditAction(vm, 17).invoke("n", 4000L)
        vm.commitEdit()
        assertEquals(4_000_000L, clip("n").start)
        assertNull(vm.projectBeforeEdit)
    }

    @Test
    fun clipTrackAndEffectEditsReachTheDocument() {
        val trackId = project(newClip("v", 0, 1_000_000, VideoStreamSpec("/media/v.mp4")), newClip("s", 2_000_000, 1_000_000, SubtitleContent("1")))
        ClipEditAction(vm, 4).invoke("v", 0.5f)
        ClipEditAction(vm, 8).invoke("v", 0.25f)
        ClipEditAction(vm, 5).invoke("v", RustTransitionSnapshot())
        ClipEditAction(vm, 7).invoke("s", "Hello")
        ClipEditAction(vm, 13).invoke("s", "Serif")
        ClipEditAction(vm, 13).invoke("v", "Serif")
        vm.duplicateClip("v")
        // Actions 4, 8 and 5 set v's volume, opacity and incoming transition, whose default kind
        // is Fade; 7 and 13 set s's text and font.
        with(clip("v")) { assertEquals(listOf(0.5f, 0.25f, RustTransitionKind.Fade), listOf(volume, opacity, transitionIn!!.kind)) }
        assertEquals(SubtitleContent("Hello", "Serif"), clip("s").content)
        // The duplicate of v lands at 3.0 s, after s, and not in the 1 s gap before s.
        assertEquals(listOf(0L, 2_000_000L, 3_000_000L), tracks()[0].clips.map { it.start })

        // Keyframes, and the mask presets of the effect menu.
        ClipEditAction(vm, 11).invoke("v", RustKeyframe(0, "opacity", 1f))
        EditorCommandRef(vm, 1).invoke("v", 0, RustKeyframe(500_000, "opacity", 0f))
        // Command 1 replaces keyframe 0, so only the 500 ms keyframe is left.
        assertEquals(listOf(500_000L), clip("v").keyframes.map { it.timeUs })
        ClipEditAction(vm, 12).invoke("v", 0)
        val picked = mutableListOf<Any?>()
        val menuOpen = mutableStateOf(true)
        val target = object : Function1<Any?, Any?> { override fun invoke(p1: Any?) = picked.add(p1) }
        // SelectionAction 5 hands the menu's preset to target and closes the menu; the preset's
        // mask is added with 14 and disabled with command 3.
        SelectionAction(target, menuOpen, 5).invoke()
        ClipEditAction(vm, 14).invoke("v", (picked[0] as FilterEffect).mask)
        EditorCommandRef(vm, 3).invoke("v", 0, false)
        assertEquals(listOf(EllipseMask(0.5f, 0.5f, 0.3f, 0.3f) to false), clip("v").masks.map { it.shape to it.enabled })
        assertFalse(menuOpen.value)
        ClipEditAction(vm, 15).invoke("v", 0)
        // Action 15 leaves both the keyframes and the masks empty.
        assertTrue(clip("v").keyframes.isEmpty() && clip("v").masks.isEmpty())

        // Video filters: add, change (the enabled flag kept), reorder, toggle, remove.
        ClipEditAction(vm, 20).invoke("v", BrightnessFilter(0.2f))
        ClipEditAction(vm, 20).invoke("v", BlurFilter(2f))
        EditorCommandRef(vm, 6).invoke("v", 0, false)
        EditorCommandRef(vm, 5).invoke("v", 0, mapOf("value" to 0.5f))
        EditorCommandRef(vm, 0).invoke("v", 0, 1)
        fun filters() = (clip("v").content as VideoStreamSpec).filters
        // Command 6 disabled the brightness filter, and command 5 changed its value without
        // enabling it again; moving index 0 to 1 puts the blur first.
        assertEquals(listOf(FilterLayer(BlurFilter(2f)), FilterLayer(BrightnessFilter(0.5f), false)), filters())
        // Action 21 removes a filter by index, here the blur.
        ClipEditAction(vm, 21).invoke("v", 0)
        assertEquals(1, filters().size)

        // Tracks: the add-track menu's kinds, audio filters, mute, lock, remove.
        SelectionAction(target, menuOpen, 7).invoke()
        vm.addTrack(picked.last() as RustTrackKind, "Audio 2")
        val audio = tracks()[1].id
        AudioFilterAction(vm, 0).invoke(audio, AudioFadeIn())
        vm.toggleTrackMute(audio)
        vm.toggleTrackLock(audio)
        with(tracks()[1]) { assertEquals(listOf(RustTrackKind.Audio, true, true, listOf(AudioFadeIn())), listOf(kind, muted, locked, audioFilters)) }
        // AudioFilterAction 0 adds a filter to a track, and 1 removes one by index.
        AudioFilterAction(vm, 1).invoke(audio, 0)
        assertTrue(tracks()[1].audioFilters.isEmpty())
        vm.removeTrack(audio)
        assertEquals(listOf(trackId), tracks().map { it.id })
    }

    @Test
    fun savedProjectReopensAndWarnsOfMissingSources() {
        // A copy of the video is used, so deleting it later keeps clip.mp4 for the other tests.
        val media = video.copyTo(File(tmp.root, "gone.mp4"), overwrite = true)
        join(vm.openMedia(media.path, "Trip", null))
        val saved = File(tmp.root, "trip.json")
        join(vm.save(saved.path))
        assertEquals(saved.path to false, state.projectPath to state.edited)
        media.delete()

        val document = state.project
        vm = newViewModel()
        join(vm.openProject(saved.path))
        // The reopened document equals the saved one even though a source is gone; a warning
        // counts the missing files, and the path enters the recents.
        assertEquals("Missing 1 source file(s). Some clips may not preview or export.", lastMessage())
        assertEquals(document, state.project)
        assertEquals(saved.path to false, state.projectPath to state.edited)
        assertEquals(saved.path, vm.recentProjects.projectsFlow.value.first().path)

        val empty = File(tmp.root, "empty.json").apply { writeText(" ") }
        // A blank file fails with a message and leaves the recents as they were.
        join(vm.openProject(empty.path))
        assertEquals("Selected project file is empty", lastMessage())
        assertEquals(saved.path, vm.recentProjects.projectsFlow.value.first().path)
    }

    @Test
    fun recentProjectsKeepTwentyNewestFirst() = runBlocking {
        val recents = RecentProjects(Json.Default)
        val files = (0..20).map { File(tmp.root, "p$it.json").apply { writeText("{}") } }
        files.forEach { recents.addRecent(it.path, it.name) }
        recents.addRecent(files[5].path, "again")
        val listed = recents.projectsFlow.value
        // Re-adding p5 moves it to the front under its new name; with 21 paths and room for 20,
        // the oldest, p0, drops out.
        assertEquals(listOf("again") + (20 downTo 6).map { "p$it.json" } + (4 downTo 1).map { "p$it.json" }, listed.map { it.name })

        // The file keeps the list; a project whose file is gone is left out when it is read again.
        files[20].delete()
        val reread = RecentProjects(Json.Default)
        // load reads the list back from its file and leaves out entries whose files are missing.
        reread.load()
        assertEquals(listed.filter { it.path != files[20].path }, reread.projectsFlow.value)
    }

    @Test
    fun subtitlesImportAddsATrackAndAClipAtThePlayhead() {
        project()
        val srt = File(tmp.root, "a.srt").apply { writeText("1\n00:00:00,000 --> 00:00:02,000\nHi\n") }
        vm.setPlayhead(1500)
        join(vm.importSubtitles(listOf(PickedFile(srt.path))))
        val subtitles = tracks().single { it.kind == RustTrackKind.Subtitle }
        assertEquals("Subtitles", subtitles.name)
        // The clip starts at the 1.5 s playhead, runs for 60 s and holds the whole SRT text as its
        // content.
        with(subtitles.clips.single()) { assertEquals(listOf(1_500_000L, 60_000_000L, 0L, SubtitleContent(srt.readText())), listOf(start, duration, sourceStart, content)) }
        assertEquals("Imported 1 subtitle file(s)", lastMessage())
        assertFalse(state.isLoading)
    }

    @Test
    fun thumbnailsCarryTheClipsEnabledFilters() {
        join(vm.openMedia(video.path, "clip", null))
        // Joining a Job that has already completed only idles the looper, so this waits up to 1000
        // rounds for the previews path to be set.
        repeat(1000) { if (vm.previews.path == null) join(Job().apply { complete() }) }
        vm.previews.path = "another.mp4"
        val clipId = tracks()[0].clips[0].id
        val plain = runBlocking { vm.clipThumbnail(clipId, 500, 40, 30) }!!
        assertEquals(40 to 30, plain.width to plain.height)
        ClipEditAction(vm, 20).invoke(clipId, BrightnessFilter(0.5f))
        val bright = runBlocking { vm.clipThumbnail(clipId, 500, 40, 30) }!!
        // The summed unsigned bytes of the RGBA buffers show that the brightness filter lightens
        // the thumbnail; once it is disabled, the pixels match the plain thumbnail exactly.
        assertTrue(bright.rgba.sumOf { it.toInt() and 0xff } > plain.rgba.sumOf { it.toInt() and 0xff })
        EditorCommandRef(vm, 6).invoke(clipId, 0, false)
        assertTrue(plain.rgba.contentEquals(runBlocking { vm.clipThumbnail(clipId, 500, 40, 30) }!!.rgba))
    }

    @Test
    fun exportRunsToItsEndOrIsCancelled() {
        join(vm.openMedia(video.path, "clip", null))
        vm.setExportProfile(ExportProfile(resolution = Sd480Resolution))
        val out = File(tmp.root, "out.mp4")
        join(vm.startExport(out.path))
        assertTrue(vm.exportProgress.value.finished && out.length() > 0)
        assertEquals("Export finished", state.statusText)
        // The SD 480 profile gives an output 854 px wide.
        assertEquals(854, MediaProber().probe(out.path).width)

        val long = MediaProberTest.makeVideo(tmp.root, "long.mp4", "640x360", 10)
        join(vm.openMedia(long.path, "long", null))
        val job = vm.startExport(File(tmp.root, "cancelled.mp4").path)
        // Waits until the export reports that it is running before cancelling, so the cancel
        // reaches a job in progress.
        repeat(1000) { if (!vm.exportProgress.value.running) join(Job().apply { complete() }) }
        vm.cancelExport()
        join(job)
        assertEquals("Export cancelled", state.statusText)
        assertFalse(vm.exportProgress.value.failed || state.isExporting)
    }

    @Test
    fun editsWithoutASessionReportTheirError() {
        // Without a project, splitClip reports its error as a message, while removeClip throws.
        vm.splitClip("c1")
        assertEquals("No active Rust session", lastMessage())
        assertThrows(IllegalStateException::class.java) { vm.removeClip("c1") }
        // Opening a missing file fails with a message and leaves no project and no loading state.
        join(vm.openMedia(File(tmp.root, "none.mp4").path, "none", null))
        assertTrue(lastMessage()!!.startsWith("Failed to open media: "))
        assertNull(state.project)
        assertFalse(state.isLoading)
    }
}
