package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose runtime's ComposableLambda: a composable lambda invoked with or without one parameter before the composer (ComposableLambdaImpl is its implementation). */
public interface ComposableBlock extends Function2, Function3 {
}
