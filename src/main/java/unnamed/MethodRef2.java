/*
 * Lets a bound two-argument method reference be called as a Function2: invoke hands both arguments
 * to MethodRef.call, which resolves the receiver's public method by name and argument count.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound two-argument method reference (receiver::name) on FunctionReferenceImpl; see MethodRef. */
public final class MethodRef2 extends FunctionReferenceImpl implements Function2 {
    public MethodRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return MethodRef.call(this, first, second);
    }
}
