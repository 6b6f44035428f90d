package unnamed;

/** Stand-in for a holder of a column's layout defaults: Arrangement.Top and Alignment.Start. */
public final class EntryPoint {
    public static final VerticalArrangement defaultArrangement = () -> 0.0F;
    public static final HorizontalAlignment defaultAlignment = new HorizontalAlignment();
}
