package unnamed;

/** Stand-in for an R8-merged holder of a column's layout defaults: Arrangement.Top and Alignment.Start. */
public final class EntryPoint {
    public static final di defaultArrangement = () -> 0.0F;
    public static final e4 defaultAlignment = new e4("Start");
}
