package unnamed;

/** Stand-in: the base of IndexedPresenter, from library code of unknown origin: a presenter at an index of its owner. */
public abstract class PresenterBase {
    public final PresenterOwner owner;
    public final int index;

    protected PresenterBase(PresenterOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
