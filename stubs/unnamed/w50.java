package unnamed;

/** Stand-in for kotlin's Continuation: h is resumeWith. */
public interface w50 {
    void h(Object result);
}
