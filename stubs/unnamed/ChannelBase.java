package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stand-in for kotlinx.coroutines' SharedFlowImpl with no collectors: a ring buffer (length a power of two)
 * of the last replay values. tail is the index of the buffer's first value, size() the number of values,
 * head the replay index; setLast (tryEmit) appends and drops the oldest beyond replay.
 */
public class ChannelBase {
    public final int replay;
    public long head;
    public long tail;
    public Object[] buffer;
    private int size;

    public ChannelBase(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        // bufferCapacity and onBufferOverflow are ignored; with no collectors SharedFlow keeps
        // only the replay values anyway.
        this.replay = replay;
    }

    public final int size() {
        return size;
    }

    public final synchronized boolean setLast(Object value) {
        if (replay == 0) {
            return true;
        }
        if (buffer == null) {
            buffer = new Object[2];
        } else if (size == buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            for (int i = 0; i < size; i++) {
                grown[(int) (tail + i) & (grown.length - 1)] = buffer[(int) (tail + i) & (buffer.length - 1)];
            }
            buffer = grown;
        }
        buffer[(int) (tail + size) & (buffer.length - 1)] = value;
        size++;
        if (size > replay) {
            buffer[(int) tail & (buffer.length - 1)] = null;
            tail++;
            size--;
        }
        head = Math.max(head, tail + size - replay);
        return true;
    }
}
