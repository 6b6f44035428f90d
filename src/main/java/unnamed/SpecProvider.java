/*
 * Lets callers get a SpecValue without knowing the implementing type.
 */
package unnamed;

public interface SpecProvider {
    SpecValue getSpec();
}
