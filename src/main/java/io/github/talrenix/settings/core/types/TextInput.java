/*
 * Never instantiated; only its class object is ever referenced.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting whose value is a line of text; metas name it by its KClass. */
public final class TextInput {
    private TextInput() {
    }
}
