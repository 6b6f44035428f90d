package unnamed;

/** Stand-in: what ByteEncoder.compress gives (origin unknown). */
public interface Encoded {
}
