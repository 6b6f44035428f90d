/*
 * Draws a time ruler and playhead onto a DrawScope when invoked as a drawing lambda. A tick's x
 * position is its time in milliseconds times zoomScale times screen density. Each minor tick gets
 * a short faint line, and each major tick gets a taller line plus a time label laid out through
 * the TextMeasurer's layout cache. After the ticks, it draws a triangle marker and a vertical line
 * at playheadPosition. All inputs are fixed at construction, so each call redraws the same ruler,
 * scaled to the current canvas height.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineRulerDrawer implements Function1 {
    /**
     * Density-independent units per millisecond. A zoom of 0.5 places the 1000 ms tick 500 units
     * from the left before density scaling.
     */
    public final float zoomScale;
    /**
     * The last tick time in milliseconds, included in the ruler.
     */
    public final long endTime;
    public final Density density;
    public final long tickColor;
    public final TextMeasurer textMeasurer;
    public final long labelColor;
    /**
     * The playhead time in milliseconds, mapped to x the same way as tick times.
     */
    public final long playheadPosition;
    public final long playheadColor;

    public TimelineRulerDrawer(
        float zoomScale,
        long endTime,
        Density density,
        long tickColor,
        TextMeasurer textMeasurer,
        long labelColor,
        long playheadPosition,
        long playheadColor
    ) {
        this.zoomScale = zoomScale;
        this.endTime = endTime;
        this.density = density;
        this.tickColor = tickColor;
        this.textMeasurer = textMeasurer;
        this.labelColor = labelColor;
        this.playheadPosition = playheadPosition;
        this.playheadColor = playheadColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope canvas = (DrawScope) receiver;
        canvas.getClass();
        // The size packs width in the high 32 bits and height in the low 32. The mask keeps the
        // height's float bits.
        float height = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L));
        float zoom = this.zoomScale;
        // Spacing of labelled ticks depends on the zoom level
        long majorStep = zoom >= 0.5f ? 1000L : zoom >= 0.2f ? 2000L : zoom >= 0.1f ? 5000L : zoom >= 0.05f ? 10000L : 30000L;
        // Every fifth tick falls on a multiple of majorStep and gets a label.
        long minorStep = majorStep / 5L;
        long tickTime = 0L;
        Density density;
        // Ticks run every minorStep from 0 up to and including endTime.
        while (true) {
            long lastTime = this.endTime;
            // Set on every pass, including the one that exits, so density is assigned for the
            // playhead code after the loop.
            density = this.density;
            if (tickTime > lastTime) {
                break;
            }
            // Example: tick 2000 ms at zoom 0.5 and density 2 gives 2000 × 0.5 = 1000, then × 2 =
            // 2000 px.
            float x = density.getDensity() * (tickTime * zoom);
            long remainder = tickTime % majorStep;
            long color = this.tickColor;
            if (remainder == 0L) {
                // Offsets are packed as (x bits << 32) | (y bits)
                long xBits = Float.floatToRawIntBits(x);
                // Major ticks run from 40% of the height down to the bottom edge, 1.5 px wide.
                DrawScope.drawLine(canvas, color, (Float.floatToRawIntBits(0.4f * height) & 4294967295L) | (xBits << 32),
                        ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), 1.5f, 0, null, 496);
                long seconds = tickTime / 1000L;
                long minutes = seconds / 60L;
                long secondsOfMinute = seconds % 60L;
                // Tenths come from the millisecond remainder: 65300 ms gives 300 / 100 = 3.
                long tenths = tickTime % 1000L / 100L;
                String label;
                // Past one minute, the label reads minutes:seconds.tenths with seconds
                // zero-padded, so 65300 ms becomes "1:05.3". Below a minute, 4000 ms becomes
                // "4.0s".
                if (minutes > 0L) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(minutes);
                    builder.append(':');
                    if (secondsOfMinute < 10L) {
                        builder.append('0');
                    }
                    label = builder.append(secondsOfMinute).append('.').append(tenths).toString();
                } else {
                    label = secondsOfMinute + "." + tenths + "s";
                }
                // Labels use labelColor at 10 sp. Every other style field is left to its default.
                TextStyleSpec labelStyle = new TextStyleSpec(this.labelColor, TextSizes.sp(10), null, 0L, 0, 0L, 16777212);
                long constraints = ConstraintsUtil.create(0, 0, 0, 0, 15);
                TextMeasurer measurer = this.textMeasurer;
                LayoutDirection layoutDirection = measurer.layoutDirection;
                Density measureDensity = measurer.density;
                Renderer fontResolver = measurer.fontFamilyResolver;
                AnnotatedString text = new AnnotatedString(label);
                SizedBuffer layoutCache = measurer.textLayoutCache;
                EmptyList placeholders = EmptyList.INSTANCE;
                // This input is both the layout request and the cache key, so any change in text,
                // style, density, direction, fonts or constraints misses the cache.
                TextLayoutInputSpec input = new TextLayoutInputSpec(text, labelStyle, placeholders, Integer.MAX_VALUE, true, 1, measureDensity, layoutDirection, fontResolver, constraints);

                // Reuse a cached layout when it is still valid
                TextLayoutResultSpec cached = null;
                // The cache is either an LRU store or, when none is present, a single key/value
                // slot. A hit is discarded if its fonts have gone stale.
                if (layoutCache != null) {
                    LayoutCacheKey key = new LayoutCacheKey(input);
                    LruStore store = layoutCache.primary;
                    TextLayoutResultSpec candidate;
                    if (store != null) {
                        candidate = (TextLayoutResultSpec) store.get(key);
                    } else if (Intrinsics.areEqual((LayoutCacheKey) layoutCache.key, key)) {
                        candidate = (TextLayoutResultSpec) layoutCache.value;
                    } else {
                        candidate = null;
                    }
                    if (candidate != null && !candidate.multiParagraph.intrinsics.hasStaleFonts()) {
                        cached = candidate;
                    }
                }
                TextLayoutResultSpec layout;
                // On a hit, the paragraph is reused, and its size is recomputed by rounding width
                // and height up, packing width into the high bits, and constraining the result.
                if (cached != null) {
                    ParagraphLayout paragraph = cached.multiParagraph;
                    int width = (int) (float) Math.ceil(paragraph.width);
                    long size = ConstraintsUtil.constrain(constraints, ((int) (float) Math.ceil(paragraph.height) & 4294967295L) | ((long) width << 32));
                    layout = new TextLayoutResultSpec(input, paragraph, size);
                } else {
                    TextStyleSpec resolvedStyle = TextStyles.resolveDefaults(labelStyle, layoutDirection);
                    ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, resolvedStyle, placeholders, measureDensity, fontResolver);
                    int minWidth = ConstraintsUtil.minWidth(constraints);
                    int maxWidth;
                    if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                        maxWidth = ConstraintsUtil.maxWidth(constraints);
                    } else {
                        maxWidth = Integer.MAX_VALUE;
                    }
                    // When the width range is open, the paragraph width shrinks to the text's
                    // intrinsic width, rounded up and clamped. For example, 37.2 becomes 38, kept
                    // between minWidth and maxWidth.
                    if (minWidth != maxWidth) {
                        maxWidth = RangesKt.coerceIn((int) (float) Math.ceil(intrinsics.getMaxIntrinsicWidth()), minWidth, maxWidth);
                    }
                    long paragraphConstraints = ConstraintsUtil.create(0, maxWidth, 0, ConstraintsUtil.maxHeight(constraints));
                    ParagraphLayout paragraph = new ParagraphLayout(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                    int width = (int) (float) Math.ceil(paragraph.width);
                    long size = ConstraintsUtil.constrain(constraints, ((int) (float) Math.ceil(paragraph.height) & 4294967295L) | ((long) width << 32));
                    layout = new TextLayoutResultSpec(input, paragraph, size);
                    // Stores the new layout in whichever cache form is present, so the next label
                    // with the same input skips the layout work.
                    if (layoutCache != null) {
                        LruStore store = layoutCache.primary;
                        if (store != null) {
                            store.put(new LayoutCacheKey(input), layout);
                        } else {
                            layoutCache.key = new LayoutCacheKey(input);
                            layoutCache.value = layout;
                        }
                    }
                }

                // The label's top-left corner sits 3 px right of the tick and 2 px below the top,
                // packed x-high, y-low.
                long topLeft = ((long) Float.floatToRawIntBits(x + 3.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L);
                long textColor = Colors.unspecified;
                TextLayoutInputSpec layoutInput = layout.input;
                SpanStyleSpec spanStyle = layoutInput.style.spanStyle;
                ShadowSpec shadow = spanStyle.shadow;
                DecorationSpec decoration = spanStyle.decoration;
                DrawStyleSpec drawStyle = spanStyle.drawStyle;
                SlotHolder drawContext = canvas.getDrawContext();
                long previousSize = drawContext.getSize();
                // Saves the canvas before translating and clipping. The finally block restores
                // both the canvas and the draw size even if painting throws.
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = drawContext.primary;
                    transform.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)));
                    // Clips to the layout's bounds when the text overflows, except when the
                    // overflow mode is 3.
                    if (layout.hasVisualOverflow() && layoutInput.overflow != 3) {
                        long layoutSize = layout.size;
                        transform.clipRect(0.0f, 0.0f, (int) (layoutSize >> 32), (int) (layoutSize & 4294967295L), 1);
                    }
                    TextStyleSpec style = layoutInput.style;
                    BrushSpec brush = style.spanStyle.foreground.getBrush();
                    ParagraphLayout paragraph = layout.multiParagraph;
                    // textColor stays unspecified here. So a foreground brush, when present, is
                    // painted with the foreground's own alpha; otherwise the style's color is
                    // used.
                    float alpha = Float.NaN;
                    if (brush != null && textColor == Colors.unspecified) {
                        Transformation target = canvas.getDrawContext().getCanvas();
                        if (Float.isNaN(Float.NaN)) {
                            alpha = style.spanStyle.foreground.getAlpha();
                        }
                        paragraph.paintWithBrush(target, brush, alpha, shadow, decoration, drawStyle);
                    } else {
                        paragraph.paint(canvas.getDrawContext().getCanvas(), Colors.modulateAlpha(textColor != Colors.unspecified ? textColor : style.getColor(), Float.NaN), shadow, decoration, drawStyle);
                    }
                } finally {
                    SharedUtil.restoreCanvas(drawContext, previousSize);
                }
            } else {
                // Minor ticks run from 70% of the height down to the bottom, at 40% alpha and 0.5
                // px wide.
                DrawScope.drawLine(canvas, Colors.withAlpha(color, 0.4f),
                        ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.7f * height) & 4294967295L),
                        ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), 0.5f, 0, null, 496);
            }
            tickTime += minorStep;
        }
        float playheadX = density.getDensity() * (this.playheadPosition * zoom);
        // The marker is 10 dp tall and wide, converted to pixels.
        float triangleSize = canvas.toPx(10.0f);
        // Triangle marker on top of the playhead line
        PlatformPath marker = PathFactory.create();
        Path path = marker.path;
        float halfWidth = triangleSize / 2.0f;
        // The triangle's flat edge lies along the top. With a size of 20 px, its points are (x−10,
        // 0), (x+10, 0) and the apex at (x, 20).
        path.moveTo(playheadX - halfWidth, 0.0f);
        marker.lineTo(halfWidth + playheadX, 0.0f);
        marker.lineTo(playheadX, triangleSize);
        path.close();
        long color = this.playheadColor;
        canvas.drawPath(marker, color);
        // The playhead line starts at the triangle's apex and runs to the bottom edge, 2 px wide.
        DrawScope.drawLine(canvas, color, ((long) Float.floatToRawIntBits(playheadX) << 32) | (Float.floatToRawIntBits(triangleSize) & 4294967295L),
                ((long) Float.floatToRawIntBits(playheadX) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), 2.0f, 0, null, 496);
        return Unit.INSTANCE;
    }
}
