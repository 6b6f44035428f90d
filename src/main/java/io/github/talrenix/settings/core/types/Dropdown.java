/*
 * Never instantiated; only its class object serves as a marker.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting whose value is a choice from a list of options; metas name it by its KClass. */
public final class Dropdown {
    private Dropdown() {
    }
}
