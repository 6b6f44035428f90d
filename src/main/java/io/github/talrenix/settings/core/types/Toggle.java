/*
 * Never instantiated; only its class object serves as a row marker.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting whose value is an on/off switch; metas name it by its KClass. */
public final class Toggle {
    private Toggle() {
    }
}
