/*
 * Never instantiated; the private constructor leaves only its class object usable.
 */
package io.github.talrenix.settings.core.types;

/** Row type of a setting whose value is a time of day, in minutes since midnight; metas name it by its KClass. */
public final class TimePickerType {
    private TimePickerType() {
    }
}
