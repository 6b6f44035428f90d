/*
 * Supplies kotlinx.serialization serializers on demand: the integer kind fixed at construction
 * picks, in invoke, which serializer to return. Enum kinds build an EnumSerializer from a serial
 * name and the enum's values array, singleton kinds build an ObjectSerializer around an INSTANCE,
 * list kinds wrap an element serializer in an ArrayListSerializer, and the rest delegate to a
 * companion's serializer(). Kind is the only state, so one instance can be invoked repeatedly with
 * the same choice.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;

public final class EditorModelSerializers implements Function0 {
    /**
     * Selector for invoke: 0 to 28 each name a case, and any other value, negative ones included,
     * reaches the default list serializer.
     */
    public final int kind;

    public EditorModelSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each call to invoke constructs a fresh EnumSerializer,
        // ObjectSerializer or ArrayListSerializer for those cases.
        switch (this.kind) {
            case 0:
                RustEasing[] easings = RustEasing.values();
                // getClass() serves only as a null check on the array, throwing
                // NullPointerException before the array reaches the serializer; the same pattern
                // repeats for each values() call below.
                easings.getClass();
                // EnumSerializer pairs the serial name with the constants in declaration order and
                // resolves each value to its position in that array when encoding.
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustEasing", easings);
            case 1:
                RustExportFormat[] exportFormats = RustExportFormat.values();
                exportFormats.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustExportFormat", exportFormats);
            case 2:
                return RustExportFormat.Companion.serializer();
            case 3:
                return RustSubtitleMode.Companion.serializer();
            case 4:
                // The empty annotation array gives the descriptor no class annotations; decoding
                // yields the Hd1080Resolution.INSTANCE singleton rather than a new object.
                return new ObjectSerializer("Hd1080", Hd1080Resolution.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("Hd720", Hd720Resolution.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("Sd480", Sd480Resolution.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("Source", SourceResolution.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("Uhd4k", Uhd4kResolution.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("Grayscale", Grayscale.INSTANCE, new Annotation[0]);
            case 10:
                return RustEasing.Companion.serializer();
            case 11:
                // The resulting serializer handles a List whose elements each go through the
                // RustMaskEffect serializer.
                return new ArrayListSerializer(RustMaskEffect.Companion.serializer());
            case 12:
                RustMaskComposition[] compositions = RustMaskComposition.values();
                compositions.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustMaskComposition", compositions);
            case 13:
                return MaskShape.Companion.serializer();
            case 14:
                return RustMaskOperation.Companion.serializer();
            case 15:
                return RustMaskComposition.Companion.serializer();
            case 16:
                RustMaskOperation[] operations = RustMaskOperation.values();
                operations.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustMaskOperation", operations);
            case 17:
                return new ObjectSerializer("Normalize", Normalize.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("Sepia", Sepia.INSTANCE, new Annotation[0]);
            case 19:
                return RustVideoEffectSnapshot.Companion.serializer();
            case 20:
                RustSubtitleMode[] subtitleModes = RustSubtitleMode.values();
                subtitleModes.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustSubtitleMode", subtitleModes);
            case 21:
                RustTextAlignment[] alignments = RustTextAlignment.values();
                alignments.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustTextAlignment", alignments);
            case 22:
                return RustTextAlignment.Companion.serializer();
            case 23:
                return new ArrayListSerializer(Track.Companion.serializer());
            case 24:
                RustTrackKind[] trackKinds = RustTrackKind.values();
                trackKinds.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustTrackKind", trackKinds);
            case 25:
                return RustTrackKind.Companion.serializer();
            case 26:
                return new ArrayListSerializer(Clip.Companion.serializer());
            case 27:
                RustTransitionKind[] transitionKinds = RustTransitionKind.values();
                transitionKinds.getClass();
                return new EnumSerializer("org.solbetor.miniter.editor.model.RustTransitionKind", transitionKinds);
            case 28:
                return RustTransitionKind.Companion.serializer();
            // Reached for kind 29 and for every value outside 0 to 28.
            default:
                return new ArrayListSerializer(RustTransitionSnapshot.Companion.serializer());
        }
    }
}
