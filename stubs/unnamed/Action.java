package unnamed;

/** Stand-in: the app's alias of java.lang.Runnable, bridged so that both names are one type. */
public interface Action extends Runnable {
}
