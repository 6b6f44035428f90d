package unnamed;

/** Stand-in: where a ByteEncoder writes its output (origin unknown; nothing else of it is called). */
public interface Encoder {
}
