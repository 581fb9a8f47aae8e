/*
 * Casts its arguments to two string ids, a start and an end date, and a continuation. It passes
 * them with the bound receiver, used as the client, and returns whatever fetchRecords returns.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * Adapts a five-argument call to HubEauApiCalls.fetchRecords on the bound client, with the suspend
 * handle last.
 */
public final class DateRangeInvoker extends BoundCallable implements Function5 {
   @Override
   public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg) {
      // A wrong argument type fails here with ClassCastException before any call is made.
      String firstId = (String) firstArg;
      String secondId = (String) secondArg;
      LocalDate from = (LocalDate) thirdArg;
      LocalDate to = (LocalDate) fourthArg;
      Continuation handle = (Continuation) fifthArg;
      return HubEauApiCalls.fetchRecords((PotableApi) this.receiver, firstId, secondId, from, to, handle);
   }

   /**
    * Every argument goes straight to BoundCallable, which keeps the receiver that invoke uses.
    */
   public DateRangeInvoker(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }
}
