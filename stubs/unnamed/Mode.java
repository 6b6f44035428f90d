package unnamed;

/** Stand-in: the encoding mode a ByteEncoder is handed (origin unknown). */
public enum Mode {
    DEFAULT
}
