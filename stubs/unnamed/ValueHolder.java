package unnamed;

/** Stand-in: kotlin-stdlib's Ref.ObjectRef (a captured var), with its element named value. */
public final class ValueHolder {
    public Object value;
}
