package unnamed;

/**
 * The typed error of the native core, lifted from an error buffer by ErrorConverter.
 */
public abstract class FfiException extends RuntimeException {
}
