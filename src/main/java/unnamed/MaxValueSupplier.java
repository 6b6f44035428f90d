/*
 * Supplies, as a boxed Float, the largest measurement among the holder's items. Kind 0 compares
 * each element's primary value, and any other kind compares the secondary value of the element's
 * inner part.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueSupplier implements Function0 {
    /**
     * Selects which measurement invoke compares; only 0 is told apart from all other values.
     */
    public final int kind;
    public final ListHolder holder;

    public MaxValueSupplier(final ListHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    // Returns the largest value among the held items, or 0 when there are none.
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final float fallback = 0.0F;
        Object best = null;
        int i = 1;
        final ListHolder holder = this.holder;
        switch (kind) {
            case 0: {
                // holder.items must be an ArrayList of MeasuredItem, or the casts fail.
                final ArrayList items = (ArrayList) holder.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((MeasuredItem) best).element.primaryValue();
                    final int last = items.size() - 1;
                    // A single-item list skips the loop and keeps item 0.
                    if (1 <= last) {
                        while (true) {
                            final Object candidate = items.get(i);
                            final float value = ((MeasuredItem) candidate).element.primaryValue();
                            // Only a strictly larger value replaces the current best, so ties keep
                            // the earliest item. For values 3, 7, 7, 2, the item at index 1 wins
                            // and 7 is returned. Float.compare also ranks NaN above every number.
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                final MeasuredItem item = (MeasuredItem) best;
                // The result is read again from the winning item rather than taken from max.
                return item != null ? item.element.primaryValue() : fallback;
            }
            default: {
                final ArrayList items = (ArrayList) holder.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    // Same scan as kind 0, but over element.inner.secondaryValue().
                    float max = ((MeasuredItem) best).element.inner.secondaryValue();
                    final int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            final Object candidate = items.get(i);
                            final float value = ((MeasuredItem) candidate).element.inner.secondaryValue();
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                final MeasuredItem item = (MeasuredItem) best;
                return item != null ? item.element.inner.secondaryValue() : fallback;
            }
        }
    }
}
