package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context element that binds a value to a thread local. Its key is built from the thread local,
 * not from the value.
 */
public final class ThreadLocalElement implements ContextElement {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;

   public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalKey(threadLocal);
   }

   @Override
   public final TaskContext minusKey(ContextKey otherKey) {
      // Removing its own key leaves an empty context; any other key leaves this element as it is.
      return this.key.equals(otherKey) ? EmptyContext.INSTANCE : this;
   }

   public final void setValue(Object newValue) {
      this.threadLocal.set(newValue);
   }

   // Installs this element's value and returns the previous one.
   public final Object swapValue() {
      ThreadLocal threadLocal = this.threadLocal;
      // Callers should put the returned value back with setValue when done, or this value stays on
      // the thread.
      Object previous = threadLocal.get();
      threadLocal.set(this.value);
      return previous;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final TaskContext plus(TaskContext context) {
      return ContextCombiner.plus(this, context);
   }

   @Override
   public final String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
   }

   @Override
   public final ContextElement get(ContextKey otherKey) {
      if (this.key.equals(otherKey)) {
         return this;
      }
      return null;
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // A single element, so the operation runs exactly once, on initial and this.
      return operation.invoke(initial, this);
   }
}
