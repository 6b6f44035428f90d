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

/**
 * The kind value selects the branch in invoke, and what packedSize and payload mean depends on it.
 */
public final class DrawAction implements Function1 {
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
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = packedSize;
        Object o = payload;
        switch (kind) {
            case 0:
                String str = (String) o;
                TimedEntry timedEntry = (TimedEntry) obj;
                // Keeps an entry only if its key differs from the payload and its timestamp is
                // strictly later than packedSize.
                return !Intrinsics.areEqual(timedEntry.key, str) && timedEntry.timestamp > j;
            case 1:
                Function0 animation = (Function0) o;
                DrawScope scope = (DrawScope) obj;
                // The provided alpha is clamped into 0 to 1 before drawing.
                float alpha = MathUtil.clamp(((Number) animation.invoke()).floatValue(), 0.0f, 1.0f);
                DrawScope.drawRectDefault(scope, packedSize, 0L, 0L, alpha, null, 118);
                return unit;
            case 2:
                Map map = (Map) o;
                DrawScope scope2 = (DrawScope) obj;
                // The high 32 bits of the size hold the width and the low 32 bits the height, both
                // as float bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (scope2.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (scope2.getSize() & 4294967295L));
                for (Map.Entry eventsEntry : (Set<Map.Entry>) map.entrySet()) {
                    long longValue = ((Number) eventsEntry.getKey()).longValue();
                    List eventsList = (List) eventsEntry.getValue();
                    // The map key is placed proportionally along the width, e.g. key 250, total
                    // 1000, width 400 gives x = 100.
                    float fraction = (((float) longValue) / ((float) packedSize)) * intBitsToFloat;
                    // Keeps the 10 px wide marker inside the canvas, 5 px from either edge.
                    float q = MathUtil.clamp(fraction, 5.0f, intBitsToFloat - 5.0f);
                    int size = eventsList.size();
                    // At most four markers are stacked for one position.
                    int min = Math.min(size, 4);
                    for (int i = 0; i < min; i++) {
                        String eventId = ((TimelineEvent) eventsList.get(i)).type;
                        EventType eventType = (EventType) EventTypes.BY_ID.get(eventId);
                        // A known type uses its own color; other ids starting with "filter." get a
                        // fixed ARGB color, and everything else gets the fallback.
                        long color = eventType != null ? eventType.color : StringsKt.startsWith(eventId, "filter.", false) ? Colors.fromArgb(4293874512L) : Colors.FALLBACK;
                        // Markers stack upward 11 px apart with the last one at height - 5, e.g.
                        // three markers sit at h-27, h-16 and h-5.
                        float f = intBitsToFloat2 - 5.0f - ((min - 1) - i) * 11.0f;
                        float f2 = q - 5.0f;
                        float f3 = q + 5.0f;
                        // Diamond marker centred on (q, f)
                        PlatformPath diamond = PathFactory.create();
                        Path outline = diamond.path;
                        outline.moveTo(q, f - 5.0f);
                        diamond.lineTo(f3, f);
                        diamond.lineTo(q, f + 5.0f);
                        diamond.lineTo(f2, f);
                        outline.close();
                        scope2.drawPath(diamond, color);
                    }
                    // The overflow dot goes one step above the stack, at height - 5 - 4 * 11; x is
                    // packed into the high bits and y into the low bits.
                    if (size > 4) {
                        DrawScope.drawCircleDefault(scope2, Colors.FALLBACK, 2.0f, ((long) Float.floatToRawIntBits(q) << 32) | (Float.floatToRawIntBits(intBitsToFloat2 - 5.0f - min * 11.0f) & 4294967295L), null, 0, 120);
                    }
                }
                return unit;
            default:
                TransformSpec spec = (TransformSpec) o;
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                float f4 = spec.scale;
                layer.setScaleX(f4);
                layer.setScaleY(f4);
                // Here packedSize holds two ints: the high half scales offsetX and the low half
                // scales offsetY.
                layer.setTranslationX(spec.offsetX * ((int) (packedSize >> 32)));
                layer.setTranslationY(spec.offsetY * ((int) (packedSize & 4294967295L)));
                layer.setAlpha(spec.alpha);
                return unit;
        }
    }
}
