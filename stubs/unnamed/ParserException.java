package unnamed;

import java.io.IOException;

/** Stand-in: Media3's ParserException (malformed media). */
public final class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
