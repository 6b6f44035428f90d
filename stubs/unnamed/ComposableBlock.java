package unnamed;

/** Stand-in for the Compose runtime's ComposableLambda: a composable lambda invoked with or without one parameter before the composer (q10 is its implementation). */
public interface ComposableBlock extends p01, q01 {
}
