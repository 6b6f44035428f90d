/*
 * Exposes the current items as a raw, untyped list.
 */
package unnamed;

import java.util.List;

/** The holder of the items already made (ActionTask's kind 7 makes one per pending entry beyond them). */
public interface ItemHolder {
    List items();
}
