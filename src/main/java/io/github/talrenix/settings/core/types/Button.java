/*
 * Never instantiated; the private constructor leaves only its class object usable.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting shown as a button that runs an action; metas name it by its KClass. */
public final class Button {
    private Button() {
    }
}
