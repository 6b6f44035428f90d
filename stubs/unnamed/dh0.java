package unnamed;

/** Stand-in for kotlinx.coroutines' DispatchedContinuation: l the continuation it resumes, n its thread-context count. */
public class dh0 implements w50 {
    public final x50 l;
    public final Object n;

    public dh0(x50 l, Object n) {
        this.l = l;
        this.n = n;
    }

    @Override
    public void h(Object result) {
        l.h(result);
    }
}
