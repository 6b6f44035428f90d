/*
 * Keeps an int-keyed map of holder lists, and cancelAll walks every occupied map slot and cancels
 * each holder found there. Cancelling a holder means stopping and dropping its listener, then
 * marking its pool view cancelled and not running and notifying it. The map's entries stay in
 * place afterwards.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ObjectList;

public final class CancelAllJobs extends JobBase {
    /**
     * Each value is an ObjectList of PoolHolder, as cast in cancelAll.
     */
    public final MutableIntObjectMap entries;

    public CancelAllJobs() {
        this.entries = new MutableIntObjectMap();
    }

    @Override
    public void cancelAll() {
        IntObjectMap registry = this.entries;
        Object[] values = registry.values;
        long[] metadata = registry.metadata;
        // Scans metadata words 0 through length - 2. An array shorter than two words means nothing
        // is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // skip groups without any occupied slot
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last have 8 slots and the last scanned group has 7. Below
                    // lastGroup the difference is negative, its complement non-negative, and the
                    // shift gives 0; at lastGroup the complement of 0 is -1 and the shift gives 1.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of group is this slot's control byte, and a value below 128
                        // marks it occupied. Its value sits at groupIndex * 8 + slot, for example
                        // group 2, slot 3 gives index 19.
                        if ((group & 0xFF) < 128L) {
                            int entryIndex = (groupIndex << 3) + slot;
                            ObjectList bucket = (ObjectList) values[entryIndex];
                            Object[] holders = bucket.content;
                            int holderCount = bucket._size;

                            for (int holderIndex = 0; holderIndex < holderCount; holderIndex++) {
                                PoolHolder holder = (PoolHolder) holders[holderIndex];
                                PoolListener listener = holder.listener;
                                if (listener != null) {
                                    listener.cancel();
                                }

                                // The listener field is cleared and the handle updated for every
                                // holder, even one whose listener was already null.
                                holder.listener = null;
                                Handle handle = holder.poolView;
                                handle.cancelled = true;
                                handle.running = false;
                                handle.notifyChanged();
                            }
                        }

                        group >>= 8;
                    }

                    // Only the last group has fewer than 8 slots, so this ends the scan right
                    // after it.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (groupIndex == lastGroup) {
                    break;
                }

                groupIndex++;
            }
        }
    }
}
