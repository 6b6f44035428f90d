package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.yield
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutinePiecesTest {
    @Test
    fun framesResumeTheirOwnersWithTheValue() = runBlocking {
        val value = CompletableDeferred<Any>()
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { DeferredOwner(value).resume(null) }
        assertFalse(waiting.isCompleted)
        value.complete("ready")
        assertEquals("ready", waiting.await())

        val cover = CompletableDeferred<Any>()
        val shown = mutableListOf<Any?>()
        val loading = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn { caller ->
                CoverLoader.load(SnapshotState(cover), true, DisplayScope { c, initial -> shown.addAll(listOf(c, initial)) }, caller)
            }
        }
        assertTrue(shown.isEmpty())
        cover.complete("cover.png")
        assertEquals("cover.png", loading.await())
        assertEquals(listOf("cover.png", true), shown)
    }

    @Test
    fun framesKeepTheirLocalsWhileSuspended() = runBlocking {
        val channel = Channel<Any>()
        val sending = launch(start = CoroutineStart.UNDISPATCHED) { ChannelOwner(channel).resume("clip") }
        val collected = launch(start = CoroutineStart.UNDISPATCHED) { ResultCollector { channel.send(it) }.collect("track") }
        assertFalse(sending.isCompleted || collected.isCompleted)
        assertEquals(listOf("clip", "track"), listOf(channel.receive(), channel.receive()))

        val state = SavedState("saved")
        val dispatching = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn { caller -> ContextDispatcherKt.dispatch(state, caller) }
        }
        state.value = "changed"
        dispatching.join()
        assertEquals("saved", state.value)

        val steps = mutableListOf<Any?>()
        val stepper = object : Function1<Any?, Unit> {
            override fun invoke(position: Any?) {
                steps += position
            }
        }
        suspendCoroutineUninterceptedOrReturn { caller -> StepRunner.process(StartState(2), TrackingRange(5), 10L, stepper, caller) }
        assertEquals(listOf(2, 3, 4), steps)
    }

    @Test
    fun cancelAllJobsCancelsEveryHolderOfTheRegistry() {
        val jobs = CancelAllJobs()
        var cancelled = 0
        val holders = List(30) { i -> PoolHolder().apply { if (i % 5 != 0) listener = PoolListener { cancelled++ } } }
        holders.forEach { it.poolView.running = true }
        @Suppress("UNCHECKED_CAST")
        val entries = jobs.entries as MutableIntObjectMap<Any?>
        holders.chunked(2).forEachIndexed { key, pair -> entries.put(key * 7, MutableObjectList<Any?>().apply { pair.forEach { add(it) } }) }
        jobs.cancelAll()
        assertEquals(24, cancelled)
        for (holder in holders) {
            assertNull(holder.listener)
            assertTrue(holder.pool.cancelled)
            assertFalse(holder.pool.running)
            assertEquals(1, holder.pool.changes)
        }
    }

    @Test
    fun scatterSetIteratorYieldsEveryElementInSlotOrder() {
        val set = MutableScatterSet<Any?>(6)
        (0 until 20).forEach { set.add("e$it") }
        set.remove("e3")
        val expected = mutableListOf<Any?>()
        set.forEach { expected += it }
        val seen = mutableListOf<Any?>()
        val view = ScatterSetView(set)
        val sink = ScatterSetIterator(view)
        while (sink.hasNext()) {
            seen += sink.next()
            assertEquals(seen.last(), view.slots.elements[sink.current])
        }
        assertEquals(expected, seen)
        assertEquals(19, seen.size)
        assertFalse(ScatterSetView(MutableScatterSet<Any?>(0)).iterator().hasNext())
    }

    @Test
    fun bootstrapCallWaitsOnItsHandle() = runBlocking {
        val owner = BootstrapOwner(BootstrapHandle())
        val opening = owner.launch(this, 0)
        val closing = owner.launch(this, 1)
        yield()
        assertEquals(BootstrapStates.CLOSING, owner.handle.state.get())
        assertFalse(opening.isCompleted)
        owner.handle.start()
        opening.join()
        assertFalse(closing.isCompleted)
        owner.handle.finish()
        closing.join()
    }

    @Test
    fun flowCollectLambdaForwardsTheHoldersFlow() = runBlocking {
        for (kind in listOf(0, 2, 3)) {
            val seen = mutableListOf<Any?>()
            FlowCollectLambda(FlowHolder(flowOf(1, 2)), FlowCollector { seen += it }, kind).invokeSuspend()
            assertEquals(listOf(1, 2), seen)
        }
        FlowCollectLambda(FlowHolder(null), FlowCollector { throw AssertionError() }, 2).invokeSuspend()
    }

    @Test
    fun continuationPiecesKeepTheirState() {
        val loop = BlockingEventLoop(Thread.currentThread())
        var resumedOn: ThreadLoop? = null
        DelayedResumeTask(loop, 5L) { resumedOn = it }.run()
        assertSame(loop, resumedOn)

        val failure = CancelledContinuation(CancellationException("stop"), false)
        assertTrue(CancelledContinuation.RESUMED_UPDATER.compareAndSet(failure, 0, 1))
        assertFalse(CancelledContinuation.RESUMED_UPDATER.compareAndSet(failure, 0, 1))

        val cause = IllegalStateException()
        val callback = object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
        }
        val kept = CompletedContinuation("r", null, callback, cause, 2 or 4)
        assertEquals("CompletedContinuation(result=r, cancelHandler=null, onCancellation=null, idempotentResume=null, cancelCause=$cause)", kept.toString())
        assertEquals(CompletedContinuation("r", null, null, null as Any?, null), CompletedContinuation.`copy$default`(kept, null, null, 2))
    }
}
