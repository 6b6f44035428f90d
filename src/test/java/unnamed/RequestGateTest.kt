/*
 * Checks RequestGate, which holds the one snackbar ticket being shown, together with the
 * SnackbarHost that displays it. show starts submitShort on the main thread without dispatching,
 * so its ticket is in stateFlow as soon as show returns; the Deferred completes with the ticket's
 * result once the ticket ends by action, dismissal or timeout. Later submissions wait until the
 * current ticket ends, and a cancelled submission clears the gate.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The snackbar gate: one message at a time, shown by the SnackbarHost until it ends. */
@RunWith(RobolectricTestRunner::class)
class RequestGateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * UNDISPATCHED runs submitShort at once, up to its first suspension, so the ticket is in place
     * before show returns.
     */
    private fun show(gate: RequestGate, message: String) =
        GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { RequestGate.submitShort(gate, message) }

    @Test
    fun aMessageShownThroughTheGateAppearsInTheHostUntilItsTimeRunsOut() {
        val gate = RequestGate()
        val host = ComposeHost.setContent(Robolectric.buildActivity(Activity::class.java).setup().get()) { composer, _ ->
            MixedUtils.SnackbarHost(gate, null, null, composer as Composer, 0, 2)
        }
        val result = show(gate, "Project saved")
        idle()
        assertEquals("Text", host.find("Project saved").kind)
        // 4000 ms matches the short duration, after which the ticket ends as dismissed and the
        // text leaves the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals(SnackbarResult.Dismissed, result.getCompleted())
        assertNull(gate.stateFlow.value)
        assertNull(host.root().find("Project saved"))
    }

    @Test
    fun eachTicketEndsOnceByActionOrDismissalAndTheNextWaitsItsTurn() {
        val gate = RequestGate()
        val first = show(gate, "Clip split")
        val second = show(gate, "Filter added")
        val ticket = gate.stateFlow.value!!
        assertEquals("Clip split", ticket.message)
        assertEquals(4000L, ticket.durationMillis)
        assertNull(ticket.actionLabel)
        ticket.performAction()
        // The ticket ends once: the dismissal after the action does not change the first result.
        ticket.dismiss()
        idle()
        assertEquals(SnackbarResult.ActionPerformed, first.getCompleted())
        // the second one was waiting for the gate
        assertEquals("Filter added", gate.stateFlow.value!!.message)
        gate.stateFlow.value!!.dismiss()
        idle()
        assertEquals(SnackbarResult.Dismissed, second.getCompleted())
        assertNull(gate.stateFlow.value)

        // a cancelled show clears the gate
        val third = show(gate, "Export failed")
        // Cancelling while the ticket is shown empties the gate.
        third.cancel()
        idle()
        assertTrue(third.isCancelled)
        assertNull(gate.stateFlow.value)
    }
}
