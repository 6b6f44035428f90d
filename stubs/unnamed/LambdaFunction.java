package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of compiled lambdas. */
public abstract class LambdaFunction<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaFunction(int arity) {
        super(arity);
    }
}
