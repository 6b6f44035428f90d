package unnamed;

/** Stand-in: the Ogg reader's setup data, a holder built with a kind and a flag (nothing reads it). */
public final class SampleBuffer {
    public final int kind;
    public final boolean flag;

    public SampleBuffer(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
