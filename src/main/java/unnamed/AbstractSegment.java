/*
 * Abstract subclass of BaseSegment that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSegment extends BaseSegment {

}
