/*
 * Checks three small types on their own: the deadline timer's remaining time, the equality of
 * zero-value holders, and that the CategoryDefinition annotation is still there for reflection at
 * run time. Annotated exists only to carry that annotation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.github.talrenix.settings.core.annotations.CategoryDefinition;
import org.junit.Test;

public class SmallPiecesTest {
    @CategoryDefinition(titleRes = 7, order = 2)
    private static final class Annotated {
    }

    @Test
    public void infiniteOverridesThePassedDeadline() {
        DeadlineTimer timer = new DeadlineTimer();
        timer.deadlineNanos = System.nanoTime() - 1_000_000L;
        // A deadline 1 ms in the past gives 0, not a negative count; setting the infinite flag
        // then overrides it with Long.MAX_VALUE.
        assertEquals(0L, timer.remainingNanos());
        timer.infinite = true;
        assertEquals(Long.MAX_VALUE, timer.remainingNanos());
    }

    @Test
    public void zeroValueHoldersAreAllEqual() {
        ZeroValueHolder a = new ZeroValueHolder();
        ZeroValueHolder b = new ZeroValueHolder();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, "0");
    }

    @Test
    public void categoryDefinitionIsReadAtRunTime() {
        CategoryDefinition definition = Annotated.class.getAnnotation(CategoryDefinition.class);
        assertEquals(7, definition.titleRes());
        assertEquals(2, definition.order());
    }
}
