/*
 * Stores the state of a suspended loadFile call: the file, the last result and a label. On resume
 * it records the result, sets the top bit of label and calls CoroutinesKt.loadFile again, passing
 * itself.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileLoadContinuation extends BaseContinuation {
    public File file;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return CoroutinesKt.loadFile(null, null, this);
    }

    public FileLoadContinuation(Continuation completioncontinuation) {
        super(completioncontinuation);
    }
}
