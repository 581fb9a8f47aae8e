package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument method reference (receiver::name), as Kotlin builds it on FunctionReferenceImpl.
 * Such references may be merged into classes that pick the method by kind; here invoke calls the
 * receiver's public method of that name, so kind is not kept.
 */
public final class MethodRef extends FunctionReferenceImpl implements ItemFilter {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        return call(this, arg);
    }

    /** Calls the bound receiver's public method named like the reference; a void method gives Unit. */
    static Object call(FunctionReferenceImpl reference, Object... args) {
        Object receiver = reference.getBoundReceiver();
        for (Method method : receiver.getClass().getMethods()) {
            if (!method.getName().equals(reference.getName()) || method.getParameterCount() != args.length) {
                continue;
            }
            Object result;
            try {
                result = method.invoke(receiver, args);
            } catch (IllegalArgumentException e) {
                // Argument types don't fit this overload: try the next one.
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw MethodRef.<RuntimeException>rethrow(e.getCause());
            }
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        }
        throw new NoSuchMethodError(receiver.getClass().getName() + "." + reference.getName() + " with " + args.length + " argument(s)");
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
