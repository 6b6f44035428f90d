/*
 * Sorts grouped settings entries by judging each group by its first field only: category order
 * first, then that field's position in the field list.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Orders the (category, fields) entries of a settings grouping by the category order in the meta of their first
 * field, then by where that field stands in the schema's fields. The kind is the lambda's number in the schema.
 */
public final class OrderComparator implements Comparator<Map.Entry<Object, List<SettingField>>> {
    private final int kind;
    private final Iterable<SettingField> fields;

    public OrderComparator(int kind, Iterable<SettingField> fields) {
        this.kind = kind;
        this.fields = fields;
    }

    @Override
    public int compare(Map.Entry<Object, List<SettingField>> a, Map.Entry<Object, List<SettingField>> b) {
        // Each group must be non-empty, or get(0) throws.
        SettingField first = a.getValue().get(0);
        SettingField second = b.getValue().get(0);
        int byOrder = Integer.compare(first.getMeta().getCategoryOrder(), second.getMeta().getCategoryOrder());
        // Ties fall back to indexOf, a linear scan; a field absent from fields gets -1 and sorts
        // first. With orders 3 and 3 and indexes 2 and 5, the result is negative.
        return byOrder != 0 ? byOrder : Integer.compare(CollectionsKt.indexOf(fields, first), CollectionsKt.indexOf(fields, second));
    }
}
