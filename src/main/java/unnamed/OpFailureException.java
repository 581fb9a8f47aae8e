/*
 * Wraps a failure raised while running a list of operations, keeping the cause plus the context
 * and operand frames, the step and the failing op's index. getMessage renders a header naming that
 * index, then the last 50 items of the sequence that OpsSequenceBlock builds from this exception,
 * one per line, with the margin trimmed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class OpFailureException extends RuntimeException {

    public final Frame context;
    public final Frame operand;
    public final Step step;
    public final int opIndex;

    public OpFailureException(Frame context, Frame operand, Step step, int opIndex, Exception e) {
        super(e);
        this.context = context;
        this.operand = operand;
        this.step = step;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
            StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ").append(this.opIndex)
                    .append(":\n            |");
            // Drains the lazy sequence into a list: no items gives an empty list, exactly one
            // gives a single-element list, and more give an ArrayList.
            Iterator ops = SequencesKt.iterator(new OpsSequenceBlock(this, null));
            List allOps;
            if (!ops.hasNext()) {
                allOps = CollectionsKt.emptyList();
            } else {
                Object first = ops.next();
                if (!ops.hasNext()) {
                    allOps = CollectionsKt.listOf(first);
                } else {
                    ArrayList collected = new ArrayList<>();
                    collected.add(first);
                    while (ops.hasNext()) {
                        collected.add(ops.next());
                    }
                    allOps = collected;
                }
            }
            // keep only the last 50 operations
            int size = allOps.size();
            List lastOps;
            // With 120 ops the tail keeps indices 70 through 119; with 50 or fewer, all are kept.
            if (50 >= size) {
                lastOps = CollectionsKt.toList(allOps);
            } else {
                ArrayList tail = new ArrayList<>(50);
                // Random-access lists use indexed get; other lists use a list iterator placed at
                // size - 50, which walks the tail once instead of repeating get.
                if (allOps instanceof RandomAccess) {
                    for (int i = size - 50; i < size; i++) {
                        tail.add(allOps.get(i));
                    }
                } else {
                    Iterator iterator = allOps.listIterator(size - 50);
                    while (iterator.hasNext()) {
                        tail.add(iterator.next());
                    }
                }
                lastOps = tail;
            }
            String lastOpsTrace = CollectionUtils.joinToString(lastOps, "\n", null, null, null, 62);
            // trimMargin drops each line's leading whitespace through the | marker, so the
            // indented literal becomes flush-left lines.
            return StringsKt.trimMargin(sb.append(lastOpsTrace).append("\n            ").toString(), "|");
        }
    }
