/*
 * Declares seen-state queries and marking calls keyed by a long packId, plus clear to reset them.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

public interface SeenSampleStore {
    boolean isSeen(long packId);

    boolean hasCodesSince(long i);

    boolean markSeen(long packId, SelectionAdjustment version, int delay);

    boolean markSeenSince(long packId, SelectionAdjustment version);

    void clear();
}
