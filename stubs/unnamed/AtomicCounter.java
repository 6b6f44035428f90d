package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a library's atomic state word (an AtomicInteger whose bits 27..30 carry a tag). */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
