package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument method reference (receiver::name) on FunctionReferenceImpl, also an Action1; see MethodRef. */
public final class MethodReference extends FunctionReferenceImpl implements Function1, Action1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        return MethodRef.call(this, arg);
    }
}
