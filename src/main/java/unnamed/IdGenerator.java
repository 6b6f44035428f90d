/*
 * Makes identifiers from random version 4 UUIDs in their 36-character text form.
 */
package unnamed;

import java.util.UUID;

/**
 * Fresh ids for clips and tracks.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
