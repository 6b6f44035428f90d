package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class CoroutineBodiesTest {
    @Test
    public void scatterSetIteratorYieldsEveryElementInSlotOrder() {
        MutableScatterSet<Object> set = new MutableScatterSet<>(6);
        for (int i = 0; i < 20; i++) {
            set.add("e" + i);
        }
        set.remove("e3");
        List<Object> expected = new ArrayList<>();
        set.forEach(e -> { expected.add(e); return kotlin.Unit.INSTANCE; });
        List<Object> seen = new ArrayList<>();
        Sink sink = new Sink(new ScatterSetView(set));
        while (sink.hasNext()) {
            seen.add(sink.next());
            assertEquals(seen.get(seen.size() - 1), set.elements[sink.i]);
        }
        assertEquals(expected, seen);
        assertEquals(19, seen.size());
    }

    @Test
    public void emptySetYieldsNothing() {
        assertFalse(new ScatterSetView(new MutableScatterSet<>(0)).iterator().hasNext());
    }

    @Test
    public void bootstrapCallWaitsOnItsHandle() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BootstrapOwner owner = new BootstrapOwner(new BootstrapHandle());
        Job opening = owner.launch(scope, 0);
        Job closing = owner.launch(scope, 1);
        assertFalse(opening.isCompleted());
        assertEquals(fo0.h, owner.b.b.get());
        owner.b.start();
        assertTrue(opening.isCompleted());
        assertFalse(closing.isCompleted());
        owner.b.finish();
        assertTrue(closing.isCompleted());
    }
}
