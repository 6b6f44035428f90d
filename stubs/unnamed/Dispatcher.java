package unnamed;

/** Stand-in for the dispatcher type a sheet's lambda stores on its SheetState (no members are called). */
public interface Dispatcher {
}
