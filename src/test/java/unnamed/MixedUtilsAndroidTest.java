/*
 * Checks MixedUtils' text, gesture and small helpers against Android framework classes under
 * Robolectric. Text units are built as packed longs, with the unit type in the upper 32 bits and
 * the raw float bits in the lower 32; unit assembles them from the SP and EM tags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.HandwritingGesture;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.functions.Function1;

/** MixedUtils' helpers that run on Android's classes (Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class MixedUtilsAndroidTest {
    private static final long SP = 1L << 32;
    private static final long EM = 2L << 32;

    /**
     * A Density with a font scale of 1, so an sp size differs from pixels only by the density
     * factor.
     */
    private static Density density(float density) {
        return new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
    }

    private static long unit(long type, float value) {
        // The mask keeps the float's bits from sign-extending into the type bits.
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    @Test
    public void textStylesBecomeSpansAndPixels() {
        SpannableString text = new SpannableString("Title");
        // 20 sp at density 2 and font scale 1 becomes an absolute size of 40 pixels.
        MixedUtils.setFontSizeSpan(text, unit(SP, 20f), density(2f), 0, 5);
        // An em size becomes a relative span with the same factor, not a pixel size.
        MixedUtils.setFontSizeSpan(text, unit(EM, 1.5f), density(2f), 0, 5);
        MixedUtils.setForegroundColorSpan(text, 0xFFFF0000L << 32, 0, 5);
        // Only the first colour call leaves a span, as the single ForegroundColorSpan shows.
        MixedUtils.setForegroundColorSpan(text, 16L, 0, 5);
        MixedUtils.setLocaleSpan(text, new TextLocaleList(List.of(new TextLocale(Locale.US), new TextLocale(Locale.FRANCE))), 0, 5);
        MixedUtils.setLocaleSpan(text, null, 0, 5);
        assertEquals(40, text.getSpans(0, 5, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(1.5f, text.getSpans(0, 5, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        ForegroundColorSpan[] colours = text.getSpans(0, 5, ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(0xFFFF0000, colours[0].getForegroundColor());
        // Both locales end up in one LocaleSpan, in the order given.
        assertEquals("en_US,fr_FR", text.getSpans(0, 5, LocaleSpan.class)[0].getLocales().toString().replaceAll("[\\[\\]]", ""));
        assertEquals(33, text.getSpanFlags(colours[0]));
        // An em value scales the given font size (1.5 × 16 = 24), while an sp value scales by
        // density (1.5 × 2 = 3).
        assertEquals(24f, MixedUtils.convertTextUnitToPx(unit(EM, 1.5f), 16f, density(2f)), 0f);
        assertEquals(3f, MixedUtils.convertTextUnitToPx(unit(SP, 1.5f), 16f, density(2f)), 0f);
        // A zero unit yields NaN rather than a size.
        assertTrue(Float.isNaN(MixedUtils.convertTextUnitToPx(0L, 16f, density(2f))));
    }

    @Test
    public void deleteGestureWidensOverTheSpaceAndTheFallbackCommitsText() {
        List<Object> commands = new ArrayList<>();
        Function1 sink = command -> {
            commands.add(command.toString());
            return Unit.INSTANCE;
        };
        // Start 6 sits in the upper 32 bits and end 11 in the lower, which selects "world" in
        // "hello world".
        long selection = (6L << 32) | 11;
        // With true, the deletion also takes the space before "world", so six characters go before
        // a cursor at 11; with false, only the five letters go.
        MixedUtils.adjustSelectionBounds(selection, new AnnotatedString("hello world"), true, sink);
        MixedUtils.adjustSelectionBounds(selection, new AnnotatedString("hello world"), false, sink);
        HandwritingGesture gesture = new DeleteGesture.Builder().setGranularity(HandwritingGesture.GRANULARITY_WORD)
                .setDeletionArea(new RectF(0, 0, 10, 10)).setFallbackText("abc").build();
        // The fallback path commits the gesture's fallback text with newCursorPosition 1, as the
        // third recorded command shows.
        assertEquals(5, MixedUtils.performFallbackGesture(gesture, sink));
        assertEquals(List.of(
                "[SetSelectionCommand(start=11, end=11), DeleteSurroundingTextCommand(lengthBeforeCursor=6, lengthAfterCursor=0)]",
                "[SetSelectionCommand(start=11, end=11), DeleteSurroundingTextCommand(lengthBeforeCursor=5, lengthAfterCursor=0)]",
                "CommitTextCommand(text=abc, newCursorPosition=1)"), commands);
    }

    @Test
    public void withoutASystemEmojiFontProviderThereIsNoConfig() {
        // Robolectric offers no system emoji font provider, so no config is made.
        assertNull(MixedUtils.createDefaultEmojiConfig(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void smallHelpers() {
        ImageVector icon = MixedUtils.getSubtitlesIcon();
        // The icon is built once and cached, so later calls return the same instance.
        assertSame(icon, MixedUtils.getSubtitlesIcon());
        assertEquals("Filled.Subtitles", icon.name);
        assertEquals(34, ((List) icon.paths.get(0)[0]).size());
        IntRect rect = MixedUtils.unpackIntRect((10L << 32) | 20, (30L << 32) | 40);
        // The first long holds left and top and the second holds width and height, so right is 10
        // + 30 and bottom is 20 + 40.
        assertEquals(List.of(10, 20, 40, 60), List.of(rect.left, rect.top, rect.right, rect.bottom));
        assertTrue(MixedUtils.overlapsRange(EditorSessionTest.clip("a", 10, 5, new SubtitleContent("", null)), 14, 20));
        // The clip's end is exclusive: a range starting at 14 overlaps it and one starting at 15
        // does not.
        assertFalse(MixedUtils.overlapsRange(EditorSessionTest.clip("a", 10, 5, new SubtitleContent("", null)), 15, 20));
        // Surrounding spaces are trimmed and only the text after the last dot is kept, and a
        // trailing dot leaves nothing, which gives null.
        assertEquals("mp4", MixedUtils.extractSuffixAfterDot(" clip.final.mp4 "));
        assertNull(MixedUtils.extractSuffixAfterDot("name."));
    }
}
