/*
 * Runs as a restricted suspend state machine. invoke builds a fresh body bound to the sequence
 * scope and starts it. The first run (label 0) loads the metadata words and scans for a byte with
 * its high bit clear. Each hit sets iterator.current, saves every local into fields and yields the
 * element. The next request resumes with label 1, shifts past the emitted byte and goes on
 * scanning, so the scan position lives entirely in bits, offset, width and wordIndex between
 * yields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * The sequence body that ScatterSetIterator (androidx.collection's MutableSetWrapper iterator)
 * runs over a ScatterSetView.
 * Emits view.slots.elements[i] for each slot i whose metadata byte has the high bit clear, one
 * element per suspension, in ascending order.
 */
class ScatterSetIteratorBody(
    @JvmField val setView: ScatterSetView,
    @JvmField val setIterator: ScatterSetIterator,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry the scan's locals across a yield. They are written only just before label
     * becomes 1, so the lateinit ones are unset on a fresh body.
     */
    lateinit var iterator: ScatterSetIterator

    lateinit var view: ScatterSetView

    lateinit var words: LongArray

    @JvmField
    var last: Int = 0

    @JvmField
    var wordIndex: Int = 0

    @JvmField
    var width: Int = 0

    @JvmField
    var offset: Int = 0

    @JvmField
    var bits: Long = 0L

    /**
     * 0 means not yet started, and 1 means resumed after a yield; any other value is rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * The SequenceScope, set by create and handed to yield.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Each run works on a new body from create, so the state of the instance that invoke was
     * called on is never touched.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as SequenceScope<Any?>
        return (create(o1 as Continuation<Any?>, scope) as ScatterSetIteratorBody).invokeSuspendRaw(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // A new body starts with label 0 and only the constructor arguments; the scope is attached
        // afterwards.
        val body = ScatterSetIteratorBody(setView, setIterator, completion)
        body.scope = value
        return body
    }

    override fun invokeSuspendRaw(o: Any?): Any? {
        val label = this.label
        var offset = 0
        var width = 0
        var bits = 0L
        var wordIndex: Int
        val last: Int
        val words: LongArray
        val view: ScatterSetView
        val iterator: ScatterSetIterator
        val scope: SequenceScope<Any?>
        var found = false
        if (label != 0) {
            if (label != 1) {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            offset = this.offset
            width = this.width
            bits = this.bits
            wordIndex = this.wordIndex
            last = this.last
            words = this.words
            view = this.view
            iterator = this.iterator
            scope = this.scope as SequenceScope<Any?>
            Results.throwOnFailure(o)
            // Continue with the byte after the one just emitted.
            while (true) {
                // The shift is arithmetic, but only the low byte is ever tested, and offset stops
                // at width before any sign-filled byte is reached.
                bits = bits shr 8
                offset++
                if (offset >= width) {
                    // When the current word is exhausted, move to the next one only if this was
                    // not the last; the scan loop then resumes with found = false.
                    if (width == 8 && wordIndex != last) {
                        // break returns to the scan loop with found false, and the scan then loads
                        // this next word afresh.
                        wordIndex++
                        break
                    }
                    // Width is 8 exactly when this is not the last word, so this return comes only
                    // after the last word's 7 bytes are used up.
                    return Unit
                }
                // The low byte is the current slot's metadata; a value below 128 means its high
                // bit is clear, so this slot is emitted.
                if ((0xffL and bits) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            Results.throwOnFailure(o)
            scope = this.scope as SequenceScope<Any?>
            view = setView
            // Slot i's metadata is byte i mod 8 of word i / 8, counting from the low end, which
            // the index formula below undoes.
            words = view.slots.metadata
            // Only words 0..size-2 are scanned. With fewer than two words the scan ends at once.
            last = words.size - 2
            if (last < 0) {
                return Unit
            }
            iterator = setIterator
            wordIndex = 0
        }
        if (!found) {
            scan@ while (true) {
                bits = words[wordIndex]
                // Words in which every byte has its high bit set and its low bit clear are skipped.
                if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                    // Each word is scanned from its lowest byte.
                    offset = 0
                    // Width is 7 on the last word and 8 on all others, so the final byte of the
                    // last word is never emitted. For example, wordIndex 3 with last 3 gives 8 - 1
                    // = 7.
                    width = 8 - ((wordIndex - last).inv() ushr 31)
                    // break@scan leaves with bits and offset still pointing at the found byte,
                    // which the index and the saved state rely on.
                    while (offset < width) {
                        if ((0xffL and bits) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        offset++
                    }
                    // A miss on the last word ends the scan.
                    if (width != 8) {
                        return Unit
                    }
                }
                // The last word gets here only when the skip test passed over it, so the sequence
                // ends.
                if (wordIndex == last) {
                    return Unit
                }
                wordIndex++
            }
        }
        // Slot index across the table, for example wordIndex 2 and offset 5 gives 21.
        val index = (wordIndex shl 3) + offset
        // iterator.current receives the index before the element is emitted.
        iterator.current = index
        // Elements share the metadata's slot numbering, so the same index picks the element.
        val element = view.slots.elements[index]
        // All locals are saved with label 1 before yield, so a resume continues from the byte after
        // the emitted one.
        this.scope = scope
        this.iterator = iterator
        this.view = view
        this.words = words
        this.last = last
        this.wordIndex = wordIndex
        this.bits = bits
        this.width = width
        this.offset = offset
        this.label = 1
        // This body is passed as the continuation, so the next request for an element resumes it
        // with label 1.
        scope.yield(this, element)
        // The marker tells the caller the body has paused rather than finished.
        return COROUTINE_SUSPENDED
    }
}
