package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound no-argument method reference (receiver::name) on FunctionReferenceImpl; see MethodRef. */
public final class NoArgMethodRef extends FunctionReferenceImpl implements NoArgFunction {
    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invokeSuspend() {
        return MethodRef.call(this);
    }
}
