/*
 * Compares an old and a new item for equality and accepts a listener.
 */
package unnamed;

public interface ItemDiffer {
    boolean areItemsEqual(Object oldItem, Object newItem);

    void setListener(ItemListener listener);
}
