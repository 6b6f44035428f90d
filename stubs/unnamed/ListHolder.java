package unnamed;

import java.util.ArrayList;

/** Stand-in for the owner of MaxValueSupplier's items (origin unknown): the measured items. */
public final class ListHolder {
    public final ArrayList<MeasuredItem> items = new ArrayList<>();
}
