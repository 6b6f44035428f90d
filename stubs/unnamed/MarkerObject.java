package unnamed;

/** Stand-in: the type of Arrangement.Start as the export panel holds it. */
public interface MarkerObject {
}
