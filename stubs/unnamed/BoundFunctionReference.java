package unnamed;

import kotlin.reflect.KFunction;

/**
 * Stand-in: kotlin-stdlib's kotlin.jvm.internal.FunctionReferenceImpl as the app's function references call it,
 * with a seventh (unused) flags argument.
 */
public abstract class BoundFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements KFunction {
    protected BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
