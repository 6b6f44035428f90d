/*
 * Adds no behaviour of its own; it only passes the owner and index to PresenterBase.
 */
package unnamed;

public final class IndexedPresenter extends PresenterBase {
    public IndexedPresenter(PresenterOwner owner, int index) {
        super(owner, index);
    }
}
