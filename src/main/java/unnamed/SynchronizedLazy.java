/*
 * Computes a value once on first access, using the UNINITIALIZED sentinel to mark that no value is
 * set yet.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue, Serializable {
   public Function0 initializer;
   public volatile Object _value;
   public final Object lock;

   public SynchronizedLazy(Function0 initializer) {
      this.initializer = initializer;
      this._value = Sentinels.UNINITIALIZED;
      this.lock = this;
   }

   @Override
   public final Object getValue() {
      Object value = this._value;
      Sentinels uninitialized = Sentinels.UNINITIALIZED;
      // The volatile read skips the lock once a value is set. The check is repeated under the lock
      // so that the initializer runs at most once.
      if (value != uninitialized) {
         return value;
      }

      Object result;
      synchronized (this.lock) {
         result = this._value;
         if (result == uninitialized) {
            Function0 producer = this.initializer;
            result = producer.invoke();
            this._value = result;
            // If invoke throws, no value is stored and a later call tries again.
            this.initializer = null;
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      // Never triggers initialization.
      return this._value != Sentinels.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
