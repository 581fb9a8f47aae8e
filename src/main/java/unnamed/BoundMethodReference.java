/*
 * Lets a bound method reference act as an Action, with each invoke handing the whole reference to
 * MethodRef.call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound no-argument method reference (receiver::name) on FunctionReferenceImpl; see MethodRef. */
public final class BoundMethodReference extends FunctionReferenceImpl implements Action {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        // The result is whatever MethodRef.call returns.
        return MethodRef.call(this);
    }
}
