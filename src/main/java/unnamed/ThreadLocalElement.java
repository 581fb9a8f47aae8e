/*
 * Coroutine context element that carries a value for a ThreadLocal and is keyed by that
 * ThreadLocal, so a context holds at most one element per ThreadLocal. swapValue installs the
 * value on the current thread and returns what was there, and setValue can put such a value back.
 * The remaining methods implement get, minusKey, fold and plus against that single key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalElement implements CoroutineContext.Element {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;

   public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalKey(threadLocal);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key otherKey) {
      // Removing this element's own key leaves an empty context, while any other key leaves the
      // element in place.
      return this.key.equals(otherKey) ? EmptyCoroutineContext.INSTANCE : this;
   }

   public final void setValue(Object newValue) {
      this.threadLocal.set(newValue);
   }

   // Installs this element's value and returns the previous one.
   public final Object swapValue() {
      ThreadLocal threadLocal = this.threadLocal;
      Object previous = threadLocal.get();
      threadLocal.set(this.value);
      return previous;
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ContextCombiner.plus(this, context);
   }

   @Override
   public final String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key otherKey) {
      // Only this element's own key finds it, and every other key yields null.
      if (this.key.equals(otherKey)) {
         return this;
      }
      return null;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }
}
