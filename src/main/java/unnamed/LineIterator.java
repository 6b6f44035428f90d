/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as breaks and leaving them out of
 * the returned lines. hasNext scans from start to the next break and caches the line end and break
 * length. next returns that slice and moves start past the break. A string ending in a break
 * yields a final empty line, and an empty string yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final String string;
    // 0 = next line not computed yet, 1 = next line ready, 2 = finished
    public int state;
    /**
     * Index of the first character of the line currently being found.
     */
    public int start;
    /**
     * Exclusive end of the cached line, set by hasNext.
     */
    public int end;
    // Length of the line break after the current line, -1 after the last line
    public int delimiterLength;

    public LineIterator(String string) {
        this.string = string;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = this.delimiterLength;
        // Starts at 2 for a \r\n pair. It becomes 1 for a lone \n, for a \r at the end, or for a
        // \r not followed by \n, and -1 when the scan reaches the end of the string.
        int nextDelimiterLength = 2;
        // A negative length means the previous line was the last, so the iterator moves to the
        // finished state.
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String string = this.string;
        int lineEnd = string.length();
        int index = this.start;
        int length = string.length();
        while (true) {
            if (index >= length) {
                nextDelimiterLength = -1;
                break;
            }
            char ch = string.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int next;
            if (ch != '\r' || (next = index + 1) >= string.length() || string.charAt(next) != '\n') {
                nextDelimiterLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = nextDelimiterLength;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting state to 0 makes the following hasNext scan for a fresh line.
            this.state = 0;
            int end = this.end;
            int start = this.start;
            // For "ab\r\ncd" the first line ends at 2 with break length 2, so start becomes 4 at
            // 'c'. After the last line, start becomes end - 1, which is never read again because
            // hasNext stops on the -1.
            this.start = this.delimiterLength + end;
            return this.string.subSequence(start, end).toString();
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
