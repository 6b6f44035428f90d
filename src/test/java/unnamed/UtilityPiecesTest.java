/*
 * Checks a set of small helpers by building each object directly and comparing its results, its
 * exceptions or the references it stores. The helpers are a line iterator, a hex encoder over a
 * character alphabet, a bounded byte slice and Triple's equality, hashing and printing. The others
 * are a concurrency default read from a system property, an object that hands a failed request's
 * details to a listener, a compress helper and a state updater. The property test defines
 * FlowConcurrencyDefaults again in a new class loader for each property value, because a static
 * initialiser runs only once per loaded class. It clears the property afterwards, so later tests
 * see the default.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public class UtilityPiecesTest {
    /**
     * Drains the iterator into a list, so a test can compare every line it yields, including the
     * empty ones, in order.
     */
    private static List<Object> lines(String text) {
        List<Object> lines = new ArrayList<>();
        LineIterator iterator = new LineIterator(text);
        while (iterator.hasNext()) {
            lines.add(iterator.next());
        }
        return lines;
    }

    @Test
    public void lineIteratorSplitsOnEachKindOfBreak() {
        // A break at the very end still ends a line, so the text after it counts as one more,
        // empty line.
        assertEquals(List.of("a", ""), lines("a\n"));
        // \r\n counts as a single break: a\r\nb\n gives a, b and the empty tail, with no empty
        // line between a and b.
        assertEquals(List.of("a", "b", ""), lines("a\r\nb\n"));
        // \n followed by \r is two breaks, not one, which leaves an empty line between y and z.
        assertEquals(List.of("x", "y", "", "z"), lines("x\ry\n\rz"));
        // Empty text still yields one empty line rather than none.
        assertEquals(List.of(""), lines(""));
        // With one line and no break, a single next uses it up; a further next throws rather than
        // returning null.
        LineIterator done = new LineIterator("last");
        done.next();
        assertFalse(done.hasNext());
        assertThrows(NoSuchElementException.class, done::next);
    }

    @Test
    public void hexEncoderWritesBothNibblesInItsAlphabet() throws IOException {
        byte[] bytes = {(byte) 0xAB, 0x01, (byte) 0xFF, 0x7F};
        StringBuilder lower = new StringBuilder();
        // Each byte gives its high nibble first, so 0xAB gives a and then b. The last argument is
        // a byte count, so all 4 bytes are written.
        new HexEncoder(new Alphabet("0123456789abcdef".toCharArray())).encode(lower, bytes, 4);
        assertEquals("ab01ff7f", lower.toString());
        // Encoding appends, so the 0x already in the builder stays in front. A count of 2 writes
        // only the first two bytes, AB then 01.
        StringBuilder upper = new StringBuilder("0x");
        new HexEncoder(new Alphabet("0123456789ABCDEF".toCharArray())).encode(upper, bytes, 2);
        assertEquals("0xAB01", upper.toString());
    }

    @Test
    public void hexEncoderRejectsAWrongAlphabetOrLength() {
        // An 8-character alphabet is refused when the encoder is built, before any encoding.
        assertThrows(IllegalArgumentException.class, () -> new HexEncoder(new Alphabet("01234567".toCharArray())));
        HexEncoder encoder = new HexEncoder(new Alphabet("0123456789abcdef".toCharArray()));
        // Asking for 3 bytes from a 2-byte array throws.
        assertThrows(IndexOutOfBoundsException.class, () -> encoder.encode(new StringBuilder(), new byte[2], 3));
    }

    @Test
    public void subByteStringIsABoundedSlice() {
        // Offset 1 and length 3 of hello cover ell, so slice indexes 0 to 2 map to array positions
        // 1 to 3.
        SubByteString slice = new SubByteString("hello".getBytes(), 1, 3);
        assertEquals(3, slice.size());
        assertEquals('e', slice.byteAt(0));
        assertEquals('l', slice.byteAt(2));
        byte[] copy = new byte[2];
        // Copies the first 2 bytes of the slice, counted from its own start, into the target
        // array.
        slice.copyTo(copy, 2);
        assertEquals("el", new String(copy));
        // Index 3 equals the size, so it is out of range. The message carries the index and the
        // size, here both 3.
        assertEquals("Index > length: 3, 3",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(3)).getMessage());
        assertEquals("Index < 0: -1",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(-1)).getMessage());
        // Offset 3 plus length 3 runs past the end of the 5-byte array; the next line shows that a
        // negative offset is refused too.
        assertThrows(IndexOutOfBoundsException.class, () -> new SubByteString("hello".getBytes(), 3, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> new SubByteString("hello".getBytes(), -1, 2));
    }

    @Test
    public void tripleComparesNullFirstAndSecond() {
        assertEquals(new Triple(null, null, "c"), new Triple(null, null, "c"));
        assertNotEquals(new Triple(null, "b", "c"), new Triple(null, null, "c"));
        // A null first or second component counts as 0, so the hash is (0 * 31 + 0) * 31 plus the
        // hash of c, which is just the hash of c.
        assertEquals("c".hashCode(), new Triple(null, null, "c").hashCode());
        // Worked: start at 1, then 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        assertEquals(1026, new Triple(1, 2, 3).hashCode());
        // A null component prints as null inside the parentheses.
        assertEquals("(null, 2, 3)", new Triple(null, 2, 3).toString());
    }

    /** Loads FlowConcurrencyDefaults afresh, so that its static initialiser reads the property again. */
    private static int freshDefaultConcurrency() throws Exception {
        ClassLoader parent = FlowConcurrencyDefaults.class.getClassLoader();
        String name = FlowConcurrencyDefaults.class.getName();
        // The loader defines this one class itself and passes every other name to the parent.
        // Under the default parent-first lookup it would get back the class the parent already
        // initialised, whose static field never changes.
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                if (!className.equals(name)) {
                    return super.loadClass(className, resolve);
                }
                // The bytes come from the parent's copy of the class file, so the new class has
                // the same code but is defined again under this loader.
                try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] code = in.readAllBytes();
                    return defineClass(className, code, 0, code.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(className, e);
                }
            }
        };
        // forName with initialise set to true runs the static initialiser now. The field is
        // static, so getInt takes null in place of an instance.
        return Class.forName(name, true, fresh).getField("defaultConcurrency").getInt(null);
    }

    @Test
    public void flowConcurrencyDefaultsReadsItsProperty() throws Exception {
        // The system property that FlowConcurrencyDefaults reads in its static initialiser.
        String property = "kotlinx.coroutines.flow.defaultConcurrency";
        try {
            // With the property unset the value falls back to 16; a set value such as 4 is taken
            // as it is.
            System.clearProperty(property);
            assertEquals(16, freshDefaultConcurrency());
            System.setProperty(property, "4");
            assertEquals(4, freshDefaultConcurrency());
            // A value of 0 makes the initialiser throw IllegalStateException. The JVM wraps any
            // exception thrown there in ExceptionInInitializerError, so the test checks its cause.
            System.setProperty(property, "0");
            assertSame(IllegalStateException.class,
                    assertThrows(ExceptionInInitializerError.class, UtilityPiecesTest::freshDefaultConcurrency).getCause().getClass());
        } finally {
            // Clearing the property in finally keeps a failed assertion from leaving it set for
            // the other tests in the same JVM.
            System.clearProperty(property);
        }
    }

    @Test
    public void failureDeliveryReportsToTheListener() {
        Object period = new Object();
        ResponseInfo response = new ResponseInfo();
        SessionData session = new SessionData();
        IOException error = new IOException("gone");
        List<Object> seen = new ArrayList<>();
        // The listener records its six arguments in the order they arrive, so the list comparison
        // checks that order as well.
        DeliveryListener listener = (index, source, resp, sess, err, retryable) -> seen.addAll(List.of(index, source, resp, sess, err, retryable));
        // Index 2 and the period come from the RequestInfo; the response, session, error and retry
        // flag are passed straight through.
        new FailureDelivery(new RequestInfo(2, period), response, session, error, true).accept(listener);
        assertEquals(List.of(2, period, response, session, error, true), seen);
    }

    @Test
    public void compressEncodesTheRequestedRange() {
        // The encoder copies its input straight into the sink's buffer, so the result holds
        // exactly the requested range. The cast holds only because compress hands the encoder a
        // BufferSink.
        ByteEncoder copy = (input, offset, length, mode, out) -> ((BufferSink) out).buffer.bytes.write(input, offset, length);
        // Offset 2 and length 3 of the bytes 1 to 5 select 3, 4 and 5.
        EncodedResult result = (EncodedResult) copy.compress(new byte[] {1, 2, 3, 4, 5}, 2, 3);
        assertArrayEquals(new byte[] {3, 4, 5}, (byte[]) result.value);
    }

    @Test
    public void stateUpdaterPutsEachSourceInItsOwnField() {
        ItemState state = new ItemState();
        // Four distinct functions, so each field can be matched to the one it must hold.
        Function0<Object> title = () -> "t", subtitle = () -> "s", icon = () -> "i", badge = () -> "b";
        // All three flows are one flow holding null; only the four functions are checked.
        StateFlow<Object> none = StateFlowKt.MutableStateFlow(null);
        new StateUpdater(state, true, title, subtitle, true, icon, badge, new StateFlows(none, none, none)).invoke();
        // assertSame requires the very objects passed in to be stored, not copies or wrappers.
        assertSame(title, state.title);
        assertSame(subtitle, state.subtitle);
        assertSame(icon, state.icon);
        assertSame(badge, state.badge);
    }
}
