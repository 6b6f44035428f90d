package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda: the plain tree runs the block as it is. */
public final class LambdaFactory {
    public static Object remembered(int key, Object block, Composer composer) {
        return block;
    }
}
