/*
 * Function object whose behaviour is chosen by kind. Kind 0 tests a TimedEntry against an excluded
 * key and a time threshold. Kind 1 fills the draw area using an alpha from a provider. Kind 2
 * draws stacked diamond markers for grouped timeline events. Any other kind applies scale,
 * translation and alpha to a graphics layer. Each branch casts the receiver and payload without
 * checks, so their types must match the kind. packedSize is read as a threshold, a draw argument,
 * a divisor or two packed ints, depending on the branch.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawAction implements Function1 {
    /**
     * Selects the branch in invoke; the two-argument constructor fixes it to 1.
     */
    public final int kind;
    // Either a total used as divisor, or two 32-bit halves packed into one long
    public final long packedSize;
    public final Object payload;

    public DrawAction(long packedSize, Function0 payload) {
        this.kind = 1;
        this.packedSize = packedSize;
        this.payload = payload;
    }

    public DrawAction(int kind, long packedSize, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.packedSize = packedSize;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long threshold = packedSize;
        Object data = payload;
        switch (kind) {
            case 0:
                String excludedKey = (String) data;
                TimedEntry timedEntry = (TimedEntry) receiver;
                // True only when the key differs and the timestamp is strictly later than
                // packedSize.
                return !Intrinsics.areEqual(timedEntry.key, excludedKey) && timedEntry.timestamp > threshold;
            case 1:
                Function0 alphaProvider = (Function0) data;
                DrawScope scope = (DrawScope) receiver;
                // The provided alpha is clamped to 0..1 on every call, so out-of-range values are
                // tolerated.
                float alpha = MathUtil.clamp(((Number) alphaProvider.invoke()).floatValue(), 0.0f, 1.0f);
                DrawScope.drawRectDefault(scope, packedSize, 0L, 0L, alpha, null, 118);
                return unit;
            case 2:
                Map map = (Map) data;
                DrawScope scope2 = (DrawScope) receiver;
                // The size holds two float bit patterns packed in a long: width in the high 32
                // bits, height in the low 32.
                float width = Float.intBitsToFloat((int) (scope2.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope2.getSize() & 4294967295L));
                for (Map.Entry eventsEntry : (Set<Map.Entry>) map.entrySet()) {
                    long position = ((Number) eventsEntry.getKey()).longValue();
                    List eventsList = (List) eventsEntry.getValue();
                    // Map keys are positions against the total in packedSize; for example, 500 of
                    // 1000 on a 200-wide area gives x = 100. The division is done in float, so a
                    // zero total gives infinity or NaN instead of throwing.
                    float fraction = (((float) position) / ((float) packedSize)) * width;
                    // Keeps the 5-unit half-width marker fully inside the drawing width.
                    float x = MathUtil.clamp(fraction, 5.0f, width - 5.0f);
                    int eventCount = eventsList.size();
                    int shown = Math.min(eventCount, 4);
                    for (int i = 0; i < shown; i++) {
                        String eventId = ((TimelineEvent) eventsList.get(i)).type;
                        EventType eventType = EventTypes.BY_ID.get(eventId);
                        // Known event types use their registered colour; unknown ids starting with
                        // "filter." get a fixed colour, and all others get the fallback.
                        long color = eventType != null ? eventType.color : StringsKt.startsWith(eventId, "filter.", false) ? Colors.fromArgb(4293874512L) : Colors.FALLBACK;
                        // Markers stack upward 11 units apart, with the last shown one at height -
                        // 5; with four shown, i = 0 sits at height - 38.
                        float y = height - 5.0f - ((shown - 1) - i) * 11.0f;
                        float left = x - 5.0f;
                        float right = x + 5.0f;
                        // Diamond marker centred on (x, y)
                        PlatformPath diamond = PathFactory.create();
                        Path outline = diamond.path;
                        outline.moveTo(x, y - 5.0f);
                        diamond.lineTo(right, y);
                        diamond.lineTo(x, y + 5.0f);
                        diamond.lineTo(left, y);
                        outline.close();
                        scope2.drawPath(diamond, color);
                    }
                    // Beyond four events, a small dot marks the overflow one step above the top
                    // marker, at height - 49 when four are shown.
                    if (eventCount > 4) {
                        DrawScope.drawCircleDefault(scope2, Colors.FALLBACK, 2.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height - 5.0f - shown * 11.0f) & 4294967295L), null, 0, 120);
                    }
                }
                return unit;
            default:
                TransformSpec spec = (TransformSpec) data;
                GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
                float scale = spec.scale;
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // Offsets are scaled by the packed ints, high half for x and low half for y, so
                // offsetX 0.5 with a high half of 100 gives 50.
                layer.setTranslationX(spec.offsetX * ((int) (packedSize >> 32)));
                layer.setTranslationY(spec.offsetY * ((int) (packedSize & 4294967295L)));
                layer.setAlpha(spec.alpha);
                return unit;
        }
    }
}
