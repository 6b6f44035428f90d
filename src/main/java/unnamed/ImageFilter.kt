/*
 * Describes, as immutable values, the operations a preview frame can go through. The sealed base
 * lets a when over ImageFilter cover every kind. Data classes compare by their parameters, and
 * data objects are single shared instances.
 */
package unnamed

/**
 * The filters that MixedUtils.applyImageFilters applies to an RGBA frame for the preview. The
 * document's video filters use the simple names BrightnessFilter, ContrastFilter, SaturationFilter,
 * BlurFilter, SharpenFilter and TransformFilter, so these six carry the prefix Image.
 */
sealed class ImageFilter

/** Adds amount percent of 255 to each colour channel. */
data class ImageBrightnessFilter(@JvmField val amount: Float) : ImageFilter()

/** Stretches each channel around 128 by factor. */
data class ImageContrastFilter(@JvmField val factor: Float) : ImageFilter()

/** Mixes each pixel with its grey by factor: 0 grey, 1 unchanged. */
data class ImageSaturationFilter(@JvmField val factor: Float) : ImageFilter()

/**
 * Takes no parameters, so one shared instance stands for every use.
 */
data object GrayscaleFilter : ImageFilter()

/**
 * Like GrayscaleFilter, a parameterless single instance that is equal only to itself.
 */
data object SepiaFilter : ImageFilter()

/** Box blur of radius pixels (at least 1). */
data class ImageBlurFilter(@JvmField val radius: Float) : ImageFilter()

/** Pushes each pixel away from the average of its eight neighbours by amount. */
data class ImageSharpenFilter(@JvmField val amount: Float) : ImageFilter()

/**
 * Carries only an angle in degrees, so two rotations by the same angle compare equal.
 */
data class HueRotateFilter(@JvmField val degrees: Float) : ImageFilter()

/**
 * The two switches are independent, so the four combinations are four filters that compare by
 * value.
 */
data class FlipFilter(@JvmField val horizontal: Boolean, @JvmField val vertical: Boolean) : ImageFilter()

/** Turns the picture about its centre on the same canvas. */
data class RotateFilter(@JvmField val degrees: Float) : ImageFilter()

/** Scale, offsets as fractions of the size, rotation in degrees. */
data class ImageTransformFilter(
    @JvmField val scale: Float = 1f,
    @JvmField val offsetX: Float = 0f,
    @JvmField val offsetY: Float = 0f,
    @JvmField val rotation: Float = 0f,
) : ImageFilter()

/** Fractions trimmed from each edge. */
data class CropFilter(
    @JvmField val left: Float = 0f,
    @JvmField val top: Float = 0f,
    @JvmField val right: Float = 0f,
    @JvmField val bottom: Float = 0f,
) : ImageFilter()
