/*
 * Covers two fling pieces. VelocityTracker reports a decaying velocity at a given play time, and
 * PerformFling splits one fling's velocity among pre-fling, the controller and post-fling, then
 * adds up what each consumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class FlingTest {
    @Test
    public void decayVelocityAtPlayTime() {
        VelocityTracker tracker = new VelocityTracker(new DecaySpec(1f, 0.1f));
        AnimationVector start = new AnimationVector(0f, 0f);
        AnimationVector velocity = new AnimationVector(1000f, -500f);
        // Play time is in nanoseconds, so 100,000,000 is 100 ms.
        AnimationVector at100 = tracker.computeVelocity(100_000_000L, start, velocity);
        assertEquals(657.05f, at100.get(0), 0.01f);
        assertEquals(-328.52f, at100.get(1), 0.01f);
        AnimationVector at500 = tracker.computeVelocity(500_000_000L, start, velocity);
        // The tracker reuses one result vector, so at100 now holds the 500 ms value. A copy is
        // needed to keep an earlier reading.
        assertSame(at100, at500);
        assertEquals(122.46f, at500.get(0), 0.01f);
        assertEquals(1000f, tracker.computeVelocity(0L, start, velocity).get(0), 0f);
    }

    @Test
    public void flingStepReturnsTheVelocityConsumed() throws Exception {
        FlingDispatcher dispatcher = new FlingDispatcher() {
            // Pre-fling takes 200 of the 1000 available, so the controller sees 800.
            public Object preFling(VelocityValue available, Continuation<? super VelocityValue> c) {
                return new VelocityValue(200f, 0f);
            }

            public Object postFling(VelocityValue consumed, VelocityValue available, Continuation<? super VelocityValue> c) {
                assertEquals(new VelocityValue(500f, 0f), consumed);
                return new VelocityValue(100f, 0f);
            }
        };
        SeekController controller = new SeekController(dispatcher) {
            public Object fling(VelocityValue available, Continuation<? super VelocityValue> c) {
                assertEquals(new VelocityValue(800f, 0f), available);
                // The controller returns the 300 it left over, so post-fling gets 800 - 300 = 500
                // as consumed.
                return new VelocityValue(300f, 0f);
            }
        };
        PerformFling step = new PerformFling(controller);
        // The total is 200 + 500 + 100 = 800, the sum of the three consumed parts.
        Object consumed = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> step.run(new VelocityValue(1000f, 0f), c));
        assertEquals(new VelocityValue(800f, 0f), consumed);
    }
}
