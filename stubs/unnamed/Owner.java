package unnamed;

/** Stand-in for the library object whose counter ActionTask's kind 0 decrements; prepare() runs first. */
public interface Owner {
    void prepare();
}
