/*
 * Serializable data classes for the editor document, from Project down to keyframes, masks and
 * export settings. A property with a default may be absent from decoded JSON and then takes that
 * default, so a Project decodes from an empty object. Properties without a default, such as media
 * paths, filter values and mask coordinates, must be present or decoding fails. Properties without
 * @SerialName use their Kotlin name as the JSON key, so renaming one changes the stored format.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The editor document as the native core writes it (to_json) and reads it (from_json, commands).
// Sealed types carry their serial name under "type"; enums are their constant names.

@Serializable
data class Project(
    @JvmField val metadata: ProjectMetadata = ProjectMetadata(),
    @JvmField val timeline: Timeline = Timeline(),
    @JvmField @SerialName("export_profile") val exportProfile: ExportProfile = ExportProfile(),
)

/**
 * The defaults describe a 1920 by 1080 project at 30 fps named Untitled.
 */
@Serializable
data class ProjectMetadata(
    @JvmField val name: String = "Untitled",
    @JvmField val width: Int = 1920,
    @JvmField val height: Int = 1080,
    @JvmField val fps: Double = 30.0,
) : ExportItem

/**
 * An absent tracks key gives an empty timeline.
 */
@Serializable
data class Timeline(@JvmField val tracks: List<Track> = emptyList()) : TimelineHost

/**
 * An empty id and the Video kind are the defaults, so a track with no id key still decodes.
 */
@Serializable
data class Track(
    @JvmField val id: String = "",
    @JvmField val kind: RustTrackKind = RustTrackKind.Video,
    @JvmField val name: String = "",
    @JvmField val muted: Boolean = false,
    @JvmField val locked: Boolean = false,
    @JvmField val clips: List<Clip> = emptyList(),
    @JvmField @SerialName("audio_filters") val audioFilters: List<AudioFilter> = emptyList(),
)

/**
 * Volume, speed and opacity default to 1, content defaults to empty text, and both transitions are
 * null when missing.
 */
@Serializable
data class Clip(
    @JvmField val id: String = "",
    @JvmField val start: Long = 0,
    @JvmField val duration: Long = 0,
    @JvmField @SerialName("source_start") val sourceStart: Long = 0,
    @JvmField @SerialName("source_end") val sourceEnd: Long = 0,
    @JvmField val volume: Float = 1f,
    @JvmField val content: ClipContent = GeneratedContent(),
    @JvmField val speed: Float = 1f,
    @JvmField val opacity: Float = 1f,
    @JvmField val keyframes: List<RustKeyframe> = emptyList(),
    @JvmField val masks: List<RustMaskEffect> = emptyList(),
    @JvmField @SerialName("transition_in") val transitionIn: RustTransitionSnapshot? = null,
    @JvmField @SerialName("transition_out") val transitionOut: RustTransitionSnapshot? = null,
) : SheetItem

/**
 * Subclasses are told apart by the type key; for example, {"type":"Image","path":"a.png"} decodes
 * to ImageSpec.
 */
@Serializable
sealed class ClipContent

/**
 * path has no default, so a Video object without it fails to decode; filters is the list that
 * clipThumbnail hands to ThumbnailGenerator.
 */
@Serializable
@SerialName("Video")
data class VideoStreamSpec(
    @JvmField val path: String,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val fps: Double = 0.0,
    @JvmField val filters: List<FilterLayer> = emptyList(),
) : ClipContent()

/**
 * The defaults are 44100 for sample_rate and 2 channels, while path is required.
 */
@Serializable
@SerialName("Audio")
data class AudioStreamSpec(
    @JvmField @SerialName("sample_rate") val sampleRate: Int = 44100,
    @JvmField val channels: Int = 2,
    @JvmField val path: String,
) : ClipContent()

@Serializable
@SerialName("Image")
data class ImageSpec(@JvmField val path: String) : ClipContent()

/** A clip made by the editor itself (text), with no media file. */
@Serializable
@SerialName("Text")
data class GeneratedContent(
    @JvmField val text: String = "",
    @JvmField @SerialName("font_size") val fontSize: Float = 48f,
    @JvmField val color: String = "#FFFFFFFF",
    @JvmField val alignment: RustTextAlignment = RustTextAlignment.Center,
) : ClipContent()

/** The raw text of a subtitle file (SRT, WebVTT, ASS); the native core finds the cue shown at a time. */
@Serializable
@SerialName("Subtitle")
data class SubtitleContent(@JvmField val text: String = "", @JvmField val font: String? = null) : ClipContent()

/**
 * enabled defaults to true, so a layer written without it counts as on.
 */
@Serializable
data class FilterLayer(@JvmField val filter: RustVideoEffectSnapshot, @JvmField val enabled: Boolean = true)

/** A video filter of a clip. */
@Serializable
sealed class RustVideoEffectSnapshot

/**
 * toImageFilter multiplies value by 100 for the preview, while contrast and saturation values pass
 * through unchanged.
 */
@Serializable
@SerialName("Brightness")
data class BrightnessFilter(@JvmField val value: Float) : RustVideoEffectSnapshot()

@Serializable
@SerialName("Contrast")
data class ContrastFilter(@JvmField val value: Float) : RustVideoEffectSnapshot()

@Serializable
@SerialName("Saturation")
data class SaturationFilter(@JvmField val value: Float) : RustVideoEffectSnapshot()

@Serializable
@SerialName("Blur")
data class BlurFilter(@JvmField val radius: Float) : RustVideoEffectSnapshot()

@Serializable
@SerialName("Sharpen")
data class SharpenFilter(@JvmField val amount: Float) : RustVideoEffectSnapshot()

/**
 * Every field has a default, so {"type":"Transform"} alone decodes to scale 1 with zero
 * translate_x, translate_y and rotate.
 */
@Serializable
@SerialName("Transform")
data class TransformFilter(
    @JvmField val scale: Float = 1f,
    @JvmField @SerialName("translate_x") val translateX: Float = 0f,
    @JvmField @SerialName("translate_y") val translateY: Float = 0f,
    @JvmField val rotate: Float = 0f,
) : RustVideoEffectSnapshot()

/**
 * As data objects, Grayscale and Sepia carry only their type key, for example {"type":"Sepia"}.
 */
@Serializable
@SerialName("Grayscale")
data object Grayscale : RustVideoEffectSnapshot()

@Serializable
@SerialName("Sepia")
data object Sepia : RustVideoEffectSnapshot()

/** An audio filter of a track. */
@Serializable
sealed class AudioFilter

/**
 * Both fades default to 1_000_000 in duration_us, twice the 500_000 default of a transition.
 */
@Serializable
@SerialName("FadeIn")
data class AudioFadeIn(@JvmField @SerialName("duration_us") val durationUs: Long = 1_000_000) : AudioFilter()

@Serializable
@SerialName("FadeOut")
data class AudioFadeOut(@JvmField @SerialName("duration_us") val durationUs: Long = 1_000_000) : AudioFilter()

/**
 * Normalize has no settings beyond its type key.
 */
@Serializable
@SerialName("Normalize")
data object Normalize : AudioFilter()

/**
 * shape is required; the rest default to enabled, not inverted, feather 0, the Add operation and
 * Normal composition.
 */
@Serializable
data class RustMaskEffect(
    @JvmField val shape: MaskShape,
    @JvmField val feather: Float = 0f,
    @JvmField val inverted: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val operation: RustMaskOperation = RustMaskOperation.Add,
    @JvmField val composition: RustMaskComposition = RustMaskComposition.Normal,
)

@Serializable
sealed class MaskShape

/**
 * All four edges must be present, and their values are stored as given.
 */
@Serializable
@SerialName("Rect")
data class RectMask(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) : MaskShape()

/**
 * cx, cy, rx and ry must all be present.
 */
@Serializable
@SerialName("Ellipse")
data class EllipseMask(@JvmField val cx: Float, @JvmField val cy: Float, @JvmField val rx: Float, @JvmField val ry: Float) :
    MaskShape()

/** A keyframe of a clip property; time is relative to the clip start. */
@Serializable
data class RustKeyframe(
    @JvmField @SerialName("time_us") val timeUs: Long = 0,
    @JvmField val property: String = "opacity",
    @JvmField val value: Float = 1f,
    @JvmField val easing: RustEasing = RustEasing.Linear,
)

/**
 * The default is a Fade of 500_000 in duration_us.
 */
@Serializable
data class RustTransitionSnapshot(
    @JvmField val kind: RustTransitionKind = RustTransitionKind.Fade,
    @JvmField @SerialName("duration_us") val durationUs: Long = 500_000,
)

/**
 * The defaults are Mp4 at the source resolution, 30 fps, quality 80, subtitle_mode None and no
 * hardware acceleration.
 */
@Serializable
data class ExportProfile(
    @JvmField val format: RustExportFormat = RustExportFormat.Mp4,
    @JvmField val resolution: ExportResolution = SourceResolution,
    @JvmField val fps: Double = 30.0,
    @JvmField val quality: Float = 80f,
    @JvmField @SerialName("subtitle_mode") val subtitleMode: RustSubtitleMode = RustSubtitleMode.None,
    @JvmField @SerialName("hardware_acceleration") val hardwareAcceleration: Boolean = false,
) : ExportSettings

/** The size of an export: a preset or CustomSize; its JSON is ExportResolutionSerializer's. */
@Serializable(with = ExportResolutionJson::class)
interface ExportResolution

data object SourceResolution : ExportResolution

data object Sd480Resolution : ExportResolution

data object Hd1080Resolution : ExportResolution

data object Uhd4kResolution : ExportResolution

/**
 * Enums are stored by constant name, so constants may be reordered, but renaming one breaks
 * documents that already use the old name.
 */
@Serializable
enum class RustTrackKind { Video, Audio, Text, Subtitle }

/**
 * Linear is the easing a keyframe gets when none is given.
 */
@Serializable
enum class RustEasing { Linear, EaseIn, EaseOut, EaseInOut, Hold }

@Serializable
enum class RustTransitionKind { Fade, Dissolve, Wipe }

@Serializable
enum class RustMaskOperation { Add, Subtract, Intersect }

@Serializable
enum class RustMaskComposition { Normal, Multiply, Screen }

@Serializable
enum class RustTextAlignment { Left, Center, Right }

@Serializable
enum class RustExportFormat { Mp4, Mkv, WebM }

@Serializable
enum class RustSubtitleMode { None, Burn, Soft }
