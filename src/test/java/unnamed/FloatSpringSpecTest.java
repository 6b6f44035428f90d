/*
 * Checks FloatSpringSpec's closed-form spring against fixed numbers. It covers position and
 * velocity at set times, the settle duration, and edge cases for critical, under- and over-damped
 * springs. Times go in as nanoseconds, but the spec works on whole milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FloatSpringSpecTest {
    /**
     * Nanoseconds per millisecond, so 50 * MS is 50 ms.
     */
    private static final long MS = 1_000_000L;

    @Test
    public void springDefaultsSettleIn171Ms() {
        FloatSpringSpec spring = new FloatSpringSpec(1.0f, 1500f, 0.01f);
        assertEquals(0.576531f, spring.valueAtNanos(50 * MS, 0f, 1f, 0f), 1e-5f);
        assertEquals(0.898660f, spring.valueAtNanos(100 * MS, 0f, 1f, 0f), 1e-5f);
        assertEquals(3.1194f, spring.velocityAtNanos(100 * MS, 0f, 1f, 0f), 1e-3f);
        assertEquals(0.996217f, spring.valueAtNanos(200 * MS, 0f, 1f, 0f), 1e-5f);
        // The settle time comes out in whole milliseconds, 171 ms here, and the end velocity is 0.
        assertEquals(171_000_000L, spring.durationNanos(0f, 1f, 0f));
        assertEquals(0f, spring.endVelocity(0f, 1f, 0f), 0f);
    }

    @Test
    public void underdampedSpringOvershoots() {
        FloatSpringSpec spring = new FloatSpringSpec(0.5f, 100f, 0.01f);
        assertEquals(0.340300f, spring.valueAtNanos(100 * MS, 0f, 1f, 0f), 1e-5f);
        // At damping 0.5 the spring passes its target, reaching 1.153 at 400 ms while already
        // heading back.
        assertEquals(1.153123f, spring.valueAtNanos(400 * MS, 0f, 1f, 0f), 1e-5f);
        assertEquals(-0.4953f, spring.velocityAtNanos(400 * MS, 0f, 1f, 0f), 1e-3f);
        assertEquals(949_000_000L, spring.durationNanos(0f, 1f, 0f));
        assertEquals(334_000_000L, new FloatSpringSpec(0.75f, 400f, 0.01f).durationNanos(0f, 1f, 0f));
        // Whole milliseconds only: 1,999,999 ns plays as 1 ms.
        assertEquals(0.00073091f, new FloatSpringSpec(1.0f, 1500f, 0.01f).valueAtNanos(1_999_999L, 0f, 1f, 0f), 1e-7f);
    }

    @Test
    public void overdampedAndEdgeDurations() {
        FloatSpringSpec spring = new FloatSpringSpec(1.5f, 200f, 0.01f);
        assertEquals(0.322043f, spring.valueAtNanos(100 * MS, 0f, 1f, 0f), 1e-5f);
        assertEquals(0.865073f, spring.valueAtNanos(400 * MS, 0f, 1f, 0f), 1e-5f);
        assertEquals(881_000_000L, spring.durationNanos(0f, 1f, 0f));
        // With zero damping the spring never settles, so the duration is Long.MAX_VALUE cut to
        // whole milliseconds: 9,223,372,036,854,775,807 becomes ...854,000,000.
        assertEquals(9_223_372_036_854_000_000L, new FloatSpringSpec(0f, 100f, 0.01f).durationNanos(0f, 1f, 0f));
        // When start and target are equal there is nothing to animate, so the duration is 0.
        assertEquals(0L, spring.durationNanos(1f, 1f, 0f));
    }

    @Test
    public void negativeDampingIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new FloatSpringSpec(-0.1f, 100f, 0.01f));
        assertEquals("Damping ratio must be non-negative", e.getMessage());
    }
}
