package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound two-argument method reference (receiver::name) on FunctionReferenceImpl; see MethodRef. */
public final class MethodRef2 extends FunctionReferenceImpl implements jp0 {
    public MethodRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object h(Object first, Object second) {
        return MethodRef.call(this, first, second);
    }
}
