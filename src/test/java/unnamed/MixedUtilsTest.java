/*
 * Checks MixedUtils' static helpers on small hand-built inputs whose expected outputs can be
 * worked out by hand: RGBA filter chains, splitting an AV1 sample into OBUs, MPEG-H bit-field
 * readers, finding font metadata through a table directory, precondition messages, map helpers, a
 * scatter-map multimap and delivering a coroutine result. Image tests build pixels with numbered
 * and read them back with reds, so each red value names the pixel it came from and any move can be
 * read off directly. The font test writes its bytes to a temporary file and maps it, because the
 * reader takes a memory-mapped buffer. The tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;
import org.junit.Test;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

public class MixedUtilsTest {
    /** An RGBA image whose pixel i has red i + 1, green and blue 0 and alpha 255. */
    private static byte[] numbered(int count) {
        byte[] pixels = new byte[count * 4];
        for (int i = 0; i < count; i++) {
            // The cast wraps once i + 1 passes 255, so counts above 255 repeat red values; the
            // green and blue bytes stay 0 from array creation.
            pixels[i * 4] = (byte) (i + 1);
            pixels[i * 4 + 3] = (byte) 255;
        }
        return pixels;
    }

    /**
     * Takes every fourth byte and masks it with 0xff, so reds from 128 to 255 come back positive
     * instead of as negative bytes; trailing bytes that do not fill a whole pixel are dropped by
     * the division.
     */
    private static int[] reds(byte[] pixels) {
        int[] reds = new int[pixels.length / 4];
        for (int i = 0; i < reds.length; i++) {
            reds[i] = pixels[i * 4] & 0xff;
        }
        return reds;
    }

    @Test
    public void colourFiltersChangeRgbAndOpacityScalesAlpha() {
        byte[] pixel = {100, (byte) 150, (byte) 200, (byte) 255};
        // Brightness 50 raises each channel by 127 and clamps at 255: 100 becomes 227, while 150
        // and 200 both hit 255; alpha is untouched at opacity 1.
        byte[] brighter = MixedUtils.applyImageFilters(pixel, 1, 1, List.of(new ImageBrightnessFilter(50f)), 1f);
        assertArrayEquals(new byte[]{(byte) 227, (byte) 255, (byte) 255, (byte) 255}, brighter);
        // Grey is 140, not the plain mean 150, so the channels are weighted; opacity 0.5 turns
        // alpha 255 into 127, 127.5 truncated.
        byte[] grey = MixedUtils.applyImageFilters(pixel, 1, 1, List.of(GrayscaleFilter.INSTANCE), 0.5f);
        assertArrayEquals(new byte[]{(byte) 140, (byte) 140, (byte) 140, 127}, grey);
        // The input array is unchanged, so the filters write into a new array rather than in
        // place.
        assertEquals(100, pixel[0]);
    }

    @Test
    public void geometricFiltersMoveThePixels() {
        // A horizontal flip of a 3 by 1 row reverses the pixel order.
        assertArrayEquals(new int[]{3, 2, 1}, reds(MixedUtils.applyImageFilters(numbered(3), 3, 1, List.of(new FlipFilter(true, false)), 1f)));
        // a quarter turn of [1 2; 3 4] keeps all four pixels
        assertArrayEquals(new int[]{2, 4, 1, 3}, reds(MixedUtils.applyImageFilters(numbered(4), 2, 2, List.of(new RotateFilter(90f)), 1f)));
        // The second argument, 0.25 of a width of 4, shifts the row right by one pixel; the freed
        // left edge repeats the first pixel instead of going blank.
        assertArrayEquals(new int[]{1, 1, 2, 3},
                reds(MixedUtils.applyImageFilters(numbered(4), 4, 1, List.of(new ImageTransformFilter(1f, 0.25f, 0f, 0f)), 1f)));
    }

    @Test
    public void cropKeepsTheMiddleAndLaterStepsWorkOnTheCroppedSize() {
        // 4x2 cut by a quarter on the left and right: columns 1 and 2 of both rows
        byte[] cropped = MixedUtils.applyImageFilters(numbered(8), 4, 2, List.of(new CropFilter(0.25f, 0f, 0.25f, 0f)), 1f);
        // Two columns by two rows by 4 bytes gives 16.
        assertEquals(16, cropped.length);
        // Row 0 holds reds 1 to 4 and row 1 holds 5 to 8; columns 1 and 2 of each give 2, 3, 6, 7.
        assertArrayEquals(new int[]{2, 3, 6, 7}, reds(cropped));
        byte[] thenBrighter = MixedUtils.applyImageFilters(numbered(8), 4, 2,
                List.of(new CropFilter(0.25f, 0f, 0.25f, 0f), new ImageBrightnessFilter(10f)), 0.5f);
        // Brightness 10 adds 25 to each cropped red, 2, 3, 6, 7 becoming 27, 28, 31, 32, so the
        // second filter sees only the four cropped pixels.
        assertArrayEquals(new int[]{27, 28, 31, 32}, reds(thenBrighter));
        // Byte 15 is the alpha of the last cropped pixel; opacity 0.5 still applies after
        // cropping.
        assertEquals(127, thenBrighter[15] & 0xff);
    }

    @Test
    public void av1SampleSplitsIntoObusAndATruncatedOneIsDropped() {
        // Each OBU is a header byte, a size byte and that many payload bytes: 0x12 with size 0,
        // 0x32 with size 2 over 0xAA 0xBB, then 0x0A claiming size 1 with no byte left. The type
        // sits in bits 3 to 6 of the header, giving 2 and 6.
        ByteBuffer sample = ByteBuffer.wrap(new byte[]{0x12, 0x00, 0x32, 0x02, (byte) 0xAA, (byte) 0xBB, 0x0A, 0x01});
        ArrayList obus = MixedUtils.parseChunkList(sample);
        assertEquals(2, obus.size());
        assertEquals(2, ((Obu) obus.get(0)).type);
        assertEquals(0, ((Obu) obus.get(0)).payload.remaining());
        assertEquals(6, ((Obu) obus.get(1)).type);
        ByteBuffer payload = ((Obu) obus.get(1)).payload;
        assertEquals(2, payload.remaining());
        // The payload's position points at its first byte, so an absolute get there reads 0xAA.
        assertEquals((byte) 0xAA, payload.get(payload.position()));
        // Parsing leaves the caller's buffer position where it was.
        assertEquals(0, sample.position());
    }

    @Test
    public void mpeghFieldReadersConsumeTheirBits() {
        // The first 5 bits of 0x50 are 01010, which is 10 and not all ones, so no escape follows.
        assertEquals(10, MixedUtils.readEscapedValue(new ParsableBitArray(new byte[]{0x50}), 5, 8, 16));
        // The first 5 bits of 0xF8 are all ones, 31, so 8 more bits are read, 000 then 01010,
        // which is 10; the result is the sum 31 + 10 = 41.
        assertEquals(41, MixedUtils.readEscapedValue(new ParsableBitArray(new byte[]{(byte) 0xF8, 0x50}), 5, 8, 16));
        // With no bits to read the reader returns -1 instead of throwing.
        assertEquals(-1, MixedUtils.readEscapedValue(new ParsableBitArray(new byte[0]), 5, 8, 16));
        ParsableBitArray layoutZero = new ParsableBitArray(new byte[2]);
        MixedUtils.skipSpeakerConfig(layoutZero);
        // With the zero layout the config takes 8 of the 16 bits.
        assertEquals(8, layoutZero.bitsLeft());
        ParsableBitArray layoutOne = new ParsableBitArray(new byte[]{0x40, 0, 0});
        MixedUtils.skipSpeakerConfig(layoutOne);
        // 0x40 starts with the bits 01; with that layout and zeros after it the config takes 14 of
        // the 24 bits.
        assertEquals(24 - 14, layoutOne.bitsLeft());
        ParsableBitArray bothFlags = new ParsableBitArray(new byte[]{0, 0x18, 0, 0});
        MixedUtils.skipHeaderFields(bothFlags);
        // 0x18 sets two adjacent bits in the second byte, the two flags; with both set the fields
        // take 24 of the 32 bits.
        assertEquals(8, bothFlags.bitsLeft());
    }

    /**
     * Writes the bytes to a temporary file and maps them read-only, since the reader takes a
     * MappedByteBuffer; the mapping stays valid after the channel closes.
     */
    private static MappedByteBuffer mapped(byte[] bytes) throws IOException {
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, bytes.length);
        }
    }

    @Test
    public void emojiMetadataIsFoundThroughTheMetaTable() throws IOException {
        // Offset 4 holds a table count of 1, and the table record at 12 points at offset 28. The
        // table's map count at 40 is 1, and its map at 44 points 32 bytes past 28, at 60. There a
        // little-endian root offset of 8 leads to 68, whose value 4 places the vtable at 68 - 4 =
        // 64, and the short at 64 gives its size of 4.
        ByteBuffer font = ByteBuffer.allocate(80);
        font.putShort(4, (short) 1);
        font.putInt(12, 0x6D657461).putInt(20, 28);
        font.putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 32);
        // Switching the buffer to little-endian before these writes makes only the data at 60 and
        // after little-endian; the table directory above stays big-endian.
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 8).putInt(68, 4).putShort(64, (short) 4);
        MetadataList metadata = MixedUtils.readMetadataList(mapped(font.array()));
        assertEquals(68, metadata.bb_pos);
        assertEquals(64, metadata.vtable_start);
        assertEquals(4, metadata.vtable_size);
        assertSame(ByteOrder.LITTLE_ENDIAN, metadata.bb.order());
        // Sixteen zero bytes give a table count of 0, so no table matches and the reader throws.
        IOException noMeta = assertThrows(IOException.class, () -> MixedUtils.readMetadataList(mapped(new byte[16])));
        assertEquals("Cannot read metadata.", noMeta.getMessage());
    }

    @Test
    public void preconditionsFailWithGuavasMessages() {
        assertEquals("index (5) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> MixedUtils.checkElementIndex(5, 3)).getMessage());
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> MixedUtils.checkElementIndex(-1, 3)).getMessage());
        // A negative size is rejected before the index is checked.
        assertEquals("negative size: -1", assertThrows(IllegalArgumentException.class, () -> MixedUtils.checkElementIndex(0, -1)).getMessage());
        assertEquals("index (4) must not be greater than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> MixedUtils.checkPositionIndex(4, 3)).getMessage());
        // An index equal to the size is a valid position, so this does not throw.
        MixedUtils.checkPositionIndex(3, 3);
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> MixedUtils.checkRangeBounds(2, 1, 5)).getMessage());
        // The argument replaces %s in the template.
        assertEquals("bad 5", assertThrows(IllegalArgumentException.class, () -> MixedUtils.checkArgument(5, "bad %s", false)).getMessage());
        assertEquals("1 > 2", assertThrows(IllegalArgumentException.class, () -> MixedUtils.checkTwoIntArguments(false, "%s > %s", 1, 2)).getMessage());
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> MixedUtils.checkStateMessage("closed", false)).getMessage());
        assertThrows(IllegalStateException.class, () -> MixedUtils.checkStateFlag(false));
        // Only some duration units are accepted; nanoseconds make the call fail with this message.
        assertEquals("Wrong unit for millisMultiplier: NANOSECONDS",
                assertThrows(IllegalStateException.class, () -> MixedUtils.scaleMillisSaturated(5, DurationUnit.NANOSECONDS)).getMessage());
    }

    @Test
    public void mapsAreSizedAndBuiltFromPairs() {
        // Both results agree with size / 0.75 + 1 rounded down: 12 gives 17 and 2 gives 3.67, so
        // 3.
        assertEquals(17, MixedUtils.mapCapacity(12));
        assertEquals(3, MixedUtils.mapCapacity(2));
        // The later pair for "a" replaces the value 1 but keeps the key's first place, so a still
        // comes before b.
        Map map = MixedUtils.mapOf(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3));
        assertEquals("{a=3, b=2}", map.toString());
        assertTrue(MixedUtils.mapOf().isEmpty());
        // A key that is present with a null value returns null rather than throwing; only an
        // absent key fails.
        assertNull(MixedUtils.getOrThrow("k", java.util.Collections.singletonMap("k", null)));
        assertEquals("Key x is missing in the map.",
                assertThrows(NoSuchElementException.class, () -> MixedUtils.getOrThrow("x", Map.of())).getMessage());
    }

    @Test
    public void scopeMultimapKeepsOneValueBareAndSeveralInASet() {
        MutableScatterMap map = MixedUtils.createEmptyTable();
        Object first = new Object();
        Object second = new Object();
        // A single value is stored bare under the key.
        MixedUtils.addValue(map, "k", first);
        assertSame(first, map.get("k"));
        // A second value for the same key turns the entry into a set holding both.
        MixedUtils.addValue(map, "k", second);
        assertTrue(map.get("k") instanceof MutableScatterSet);
        assertTrue(MixedUtils.removeIfMatching(map, "k", first));
        // A key that is not in the map gives false.
        assertFalse(MixedUtils.removeIfMatching(map, "x", first));
        MixedUtils.removeAllWithValue(map, second);
        // Removing the last value removes the key itself.
        assertNull(map.get("k"));
    }

    @Test
    public void deliverResultHandsAFailureToTheContinuation() {
        RuntimeException failure = new RuntimeException("boom");
        List<Object> results = new ArrayList<>();
        // The task reports a non-null exceptional result, so the continuation is resumed with a
        // failure that wraps it rather than with the state.
        MixedUtils.deliverResult(new DispatchedTask() {
            @Override
            public Object takeState() {
                return "state";
            }

            @Override
            public Throwable getExceptionalResult(Object state) {
                return failure;
            }

            @Override
            public Object getSuccessfulResult(Object state) {
                return state;
            }
        }, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        }, false);
        assertEquals("Failure(java.lang.RuntimeException: boom)", results.get(0).toString());
    }
}
