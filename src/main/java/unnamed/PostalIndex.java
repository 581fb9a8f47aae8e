/*
 * Builds an in-memory search index over postal records. The constructor sorts record indices once
 * and stores the numeric, code and int columns in that sorted order, so one sorted position reads
 * the same record from each array. It also derives sortedRanks, which are sorted positions in a
 * second ordering searched by findRange, and filteredRanks, which are the positions of records
 * whose code is null or in selectedCodes. getRecord rebuilds one record from a sorted position,
 * and updateScores ranks code matches per entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PostalIndex {
    public static final Set selectedCodes = ArraysKt.toSet(new String[]{"75056", "69123", "13055"});
    public final int size;
    public final int[] sortOrder;
    public final IndexTable labelIndex;
    public final IndexTable shortIndex;
    public final IndexTable codeIndex;
    public final IndexTable listIndex;
    public final double[] values1;
    public final double[] values2;
    public final String[] strings;
    public final int[] ints;
    public final int[] sortedRanks;
    public final int[] filteredRanks;

    public PostalIndex(PostalData data) {
        ArrayList records = data.records;
        ArrayList codes = data.codes;
        this.size = records.size();
        int recordCount = records.size();
        int next = 0;
        IntRange range = ResultUtils.until(0, recordCount);
        RecordSelector selector = new RecordSelector(4, data);
        // sortOrder[i] is the original record index placed at sorted position i, using the
        // comparator built on RecordSelector.
        this.sortOrder = CollectionsKt.toIntArray(CollectionsKt.sortedWith(range, new SelectorComparator(0, selector)));
        labelIndex = new IndexTable(this.size, new ColumnReader(data, this, 0));
        shortIndex = new IndexTable(this.size, new ColumnReader(data, this, 1));
        this.codeIndex = new IndexTable(this.size, new ColumnReader(data, this, 2));
        listIndex = new IndexTable(this.size, new ColumnReader(data, this, 3));
        double[] firstValues = new double[this.size];
        // Each column is permuted the same way, with firstValues[i] = data.values1[sortOrder[i]],
        // so every array shares one position space.
        for (int index = 0; index < this.size; index++) {
            firstValues[index] = ((double[]) data.values1)[this.sortOrder[index]];
        }
        this.values1 = firstValues;
        int secondCount = this.size;
        double[] secondValues = new double[secondCount];
        for (int index = 0; index < secondCount; index++) {
            secondValues[index] = ((double[]) data.values2)[this.sortOrder[index]];
        }
        values2 = secondValues;
        int codeCount = this.size;
        String[] codeValues = new String[codeCount];
        for (int index = 0; index < codeCount; index++) {
            ((Object[]) codeValues)[index] = codes.get(this.sortOrder[index]);
        }
        this.strings = codeValues;
        int intCount = this.size;
        int[] intValues = new int[intCount];
        for (int index = 0; index < intCount; index++) {
            intValues[index] = ((int[]) data.ints)[this.sortOrder[index]];
        }
        ints = intValues;
        // position of each record within the sorted order
        int[] positions = new int[this.size];
        int[] order = this.sortOrder;
        int length = order.length;
        int index = 0;
        int position = 0;
        // Inverts sortOrder: [2, 0, 1] gives positions[2] = 0, positions[0] = 1 and positions[1] =
        // 2.
        while (index < length) {
            positions[order[index]] = position;
            index++;
            position++;
        }
        IntRange rankRange = ResultUtils.until(0, this.size);
        RankOrdering rankKey = new RankOrdering(0, data);
        // Orders original indices by the RankOrdering key, then maps each one to its sorted
        // position, so sortedRanks lists sorted positions in that second order.
        Iterable ordered = CollectionsKt.sortedWith(rankRange, new RankOrdering(1, rankKey));
        ArrayList rankList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
        for (Number number : (Iterable<Number>) ordered) {
            rankList.add(Integer.valueOf(positions[number.intValue()]));
        }
        sortedRanks = CollectionsKt.toIntArray(rankList);
        IntProgression allIndices = ResultUtils.until(0, this.size);
        ArrayList kept = new ArrayList<>();
        Iterator iterator = allIndices.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            String code = (String) codes.get(((Number) candidate).intValue());
            // keep records without a code or with one of the selected codes
            if (code != null && !PostalIndex.selectedCodes.contains(code)) {
                continue;
            }
            kept.add(candidate);
        }
        ArrayList keptRanks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
        int keptCount = kept.size();
        // Kept indices stay in original record order, and each is translated to its sorted
        // position.
        while (next < keptCount) {
            Object keptIndex = kept.get(next);
            next++;
            keptRanks.add(Integer.valueOf(positions[((Number) keptIndex).intValue()]));
        }
        filteredRanks = CollectionsKt.toIntArray(keptRanks);
    }

    /**
     * Binary search over sortedRanks for the first slot where labelIndex.compare is not negative.
     * It assumes compare is negative on a leading block and zero on a contiguous run after it. The
     * result indexes sortedRanks, not records.
     */
    public final IntRange findRange(String query) {
        int low = 0;
        int high;
        int count = high = this.size;
        int[] ranks;
        IndexTable labels;
        while (true) {
            ranks = this.sortedRanks;
            labels = this.labelIndex;
            if (low >= high) {
                break;
            }
            int middle = low + high >>> 1;
            if (labels.compare(query, ranks[middle]) < 0) {
                low = middle + 1;
                continue;
            }
            high = middle;
        }
        int end;
        // Extends over the run of zero results: compare results -1, -1, 0, 0, 1 give 2 until 4,
        // and with no zero the range is empty at the insertion point.
        for (end = low; end < count && labels.compare(query, ranks[end]) == 0; end++) {}
        return ResultUtils.until(low, end);
    }

    /**
     * Index is a sorted position, since values1, values2, strings and ints are read with it
     * directly. Each IndexTable stores its entries back to back in one string, and entry i runs
     * from offsets[i] to offsets[i + 1] - 1, which drops one trailing separator character.
     */
    public final PostalRecord getRecord(int index) {
        IndexTable labels = this.labelIndex;
        String labelText = (String) labels.text;
        int[] labelOffsets = (int[]) labels.offsets;
        int start = labelOffsets[index];
        int nextIndex = index + 1;
        // With offsets [0, 6, 11], entry 1 is substring(6, 10), four characters.
        String label = labelText.substring(start, labelOffsets[nextIndex] - 1);
        IndexTable shorts = this.shortIndex;
        String shortText = (String) shorts.text;
        int[] shortOffsets = (int[]) shorts.offsets;
        String letter = shortText.substring(shortOffsets[index], shortOffsets[nextIndex] - 1);
        IndexTable lists = this.listIndex;
        String listText = (String) lists.text;
        int[] listOffsets = (int[]) lists.offsets;
        // The list column is split on commas and empty pieces are dropped, so a,,b gives [a, b]
        // and an empty entry gives an empty list.
        Iterable parts = StringsKt.split(listText.substring(listOffsets[index], listOffsets[nextIndex] - 1), new char[]{','}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        double value1 = this.values1[index];
        double value2 = this.values2[index];
        String code = this.strings[index];
        int intValue = ints[index];
        Integer boxed = intValue;
        // Integer.MIN_VALUE marks a missing int and becomes null.
        Integer optional = intValue == Integer.MIN_VALUE ? null : boxed;
        return new PostalRecord(label, letter, list, value1, value2, code, optional);
    }

    /** The commune at sorted position index: getRecord under the name the search (WorkDbAction kind 0) maps its results with. */
    public final PostalRecord commune(int index) {
        return getRecord(index);
    }

    /**
     * Finds every case-sensitive occurrence of query in the code table's text. For the entry
     * holding each match, it lowers scores[entry] to rank * weight + priority when that is
     * smaller. scores needs one slot per entry, and only values above that sum change.
     */
    public final void updateScores(String query, int[] scores, int weight, int priority) {
        IndexTable codes = this.codeIndex;
        String text = (String) codes.text;
        int[] offsets = (int[]) codes.offsets;
        int matchIndex = StringsKt.indexOf(text, query, 0, false);
        int entry = 0;
        // The search restarts one character past each match, so overlapping occurrences are all
        // counted.
        for (; matchIndex >= 0; matchIndex++, matchIndex = StringsKt.indexOf(text, query, matchIndex, false)) {
            int nextEntry;
            int rank;
            // advance to the entry that contains the match
            while (true) {
                nextEntry = entry + 1;
                int entryEnd = offsets[nextEntry];
                rank = 1;
                if (entryEnd - 1 >= matchIndex) {
                    break;
                }
                entry = nextEntry;
            }
            // 0: whole entry, 1: entry prefix, 2: word start, 3: inside a word
            if (matchIndex != offsets[entry]) {
                rank = text.charAt(matchIndex - 1) == ' ' ? 2 : 3;
            } else if (query.length() + matchIndex == offsets[nextEntry] - 1) {
                rank = 0;
            }
            // With weight 10 and priority 5, ranks 0 to 3 give 5, 15, 25 and 35, and min keeps the
            // best match per entry.
            scores[entry] = Math.min(scores[entry], rank * weight + priority);
        }
    }
}
