package unnamed;

/** Stand-in: the R8-merged type of Composer.Empty (n6 implements it) and of Arrangement.Start. */
public interface MarkerObject {
}
