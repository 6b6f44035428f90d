/*
 * Empty abstract base that declares Delegate but implements none of its methods.
 */
package unnamed;

public abstract class AbstractDelegate implements Delegate {
}
