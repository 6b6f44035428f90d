/*
 * Exposes one shared IndexedConstant, built with the argument 2, as an interface constant.
 */
package unnamed;

public interface ConstantsHolder {
    public static final IndexedConstant defaultInstance = new IndexedConstant(2);
}
