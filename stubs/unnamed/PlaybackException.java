package unnamed;

/** Stand-in: Media3's PlaybackException: a message, a cause and an error code (2001 network, 2005 no file, 3001 malformed media, ...). */
public final class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
