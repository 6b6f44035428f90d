/*
 * Keeps an int counter in a replaying channel buffer. The constructor seeds 0, getValue reads the
 * newest buffered element, and increment writes that element plus delta back as the new last
 * value. Reads and writes lock on the instance itself.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntStateChannel extends ChannelBase implements IntState {

    public IntStateChannel(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
        // The count starts at 0: without a first value every read fails.
        setLast(0);
    }

    // Returns the most recently buffered value.
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            long head = this.head;
            // head + size - 1 is the newest element's position. Masking with buffer.length - 1
            // wraps it into the array, which works only for power-of-two lengths; for example,
            // head 5, size 3, length 4 gives (5 + 2) & 3 = 3.
            int size = (int) ((this.tail + size()) - head);
            Object[] buffer = this.buffer;
            buffer.getClass();
            value = Integer.valueOf(((Number) buffer[((int) (head + (size - 1))) & (buffer.length - 1)]).intValue());
        }
        return value;
    }

    public final void increment(int delta) {
        // The read and setLast run inside one synchronized block, so two increments cannot
        // interleave between reading the value and writing the sum.
        synchronized (this) {
            long head = this.head;
            int size = (int) ((this.tail + size()) - head);
            Object[] buffer = this.buffer;
            buffer.getClass();
            setLast(Integer.valueOf(((Number) buffer[((int) (head + (size - 1))) & (buffer.length - 1)]).intValue() + delta));
        }
    }
}
