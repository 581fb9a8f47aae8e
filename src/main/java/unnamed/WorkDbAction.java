/*
 * Runs one of 29 numbered cases or a default, chosen by the type code given at construction, with
 * the stored string as its parameter. invoke casts its input to whatever that case needs: a
 * PostalIndex for cases 0 and 1, a DatabaseConnection for the SQL cases, a SqlWriter for the
 * writer cases, or a String for case 20. Passing the wrong kind fails with ClassCastException.
 * Every SQL case prepares a statement, binds argument to parameter 1, steps, and closes the
 * statement in a finally block. Queries return a Boolean, Long, state or list; writes return Unit
 * or a changed-row count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.TransformingSequence;

public final class WorkDbAction implements ItemFilter {
    /**
     * Read on every invoke: values 0 to 28 pick their own branch, and any other value, negative
     * included, runs the default branch.
     */
    public final int type;
    /**
     * Serves as search text, SQL parameter, stored value or string to combine with, depending on
     * type; it is never reassigned, so each call starts from the same value.
     */
    public final String argument;

    public WorkDbAction(String s, int i) {
        this.type = i;
        this.argument = s;
    }

    /**
     * The return type is Object because branches return Unit, Boolean, Integer, Long, String, a
     * List, a state or null.
     */
    @Override
    public final Object invoke(Object o) {
        // Any Throwable from a case, checked or not, leaves through rethrow unwrapped, so callers
        // see the original exception type.
        try {
            int type = this.type;
            String joined = null;
            // Stays null unless a case finds something; cases 1, 17 and 25 return it directly,
            // giving null for no match, no row or a NULL column, and case 0 uses it to mark that
            // an alias variant was built.
            Object result = null;
            // Holds the answer of the two COUNT queries in cases 7 and 9; it also stays false when
            // step yields no row.
            boolean found = false;
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (type) {
                case 0:
                    {
                        // Scores every record of the index against the search key, where a lower
                        // score is better and Integer.MAX_VALUE means never matched, then returns
                        // up to 20 communes ordered by score.
                        PostalIndex index = (PostalIndex) o;
                        index.getClass();
                        // The record count sizes scores and bounds the bucket loop.
                        int size = index.size;
                        argument.getClass();
                        // Every comparison uses the key from NameNormalizer.toSearchKey; when that
                        // key is empty no scoring happens and EmptyLists.INSTANCE is returned.
                        String key = NameNormalizer.toSearchKey(argument);
                        if (key.length() != 0) {
                            // Holds one score per record index; every update in this method takes
                            // Math.min, so a record keeps its best score.
                            int[] scores = new int[size];
                            for (int i = 0; i < size; i++) {
                                scores[i] = Integer.MAX_VALUE;
                            }
                            // Scans the key until it meets a non-digit; reaching the end means
                            // every character is a digit and the postal code path runs; otherwise
                            // the name path runs once and the loop breaks.
                            int i = 0;
                            while (true) {
                                if (i >= key.length()) {
                                    // The code treats listIndex.text as all records in one string
                                    // and offsets[j] as the start position of record j within it.
                                    IndexTable listIndex = index.listIndex;
                                    String text = (String) listIndex.text;
                                    // Finds the first occurrence of key; each later search starts
                                    // one past the previous hit, so overlapping hits are all
                                    // visited.
                                    int pos = TextUtils2.indexOf(text, key, 0, false, 6);
                                    int j = 0;
                                    for (; pos >= 0; pos++, pos = TextUtils2.indexOf(text, key, pos, false, 4)) {
                                        int[] ranks;
                                        // Moves j to the record whose span contains pos by
                                        // advancing while the next record's start minus one is
                                        // below pos; hits come in rising order, so j never moves
                                        // back. Example: offsets [0, 12, 24] and pos 15 stop at j
                                        // = 1.
                                        while (true) {
                                            ranks = (int[]) listIndex.offsets;
                                            int next = j + 1;
                                            if (ranks[next] - 1 >= pos) {
                                                break;
                                            }
                                            j = next;
                                        }
                                        // Only hits at the start of a record or right after a
                                        // comma count, so a code inside a longer token is skipped.
                                        if (pos == ranks[j] || text.charAt(pos - 1) == ',') {
                                            char charAt = text.charAt(key.length() + pos);
                                            // Scores 0 when the hit ends at a comma or newline
                                            // (whole token) and 1 when more characters follow
                                            // (prefix). Example: key 7500 inside 75001 scores 1,
                                            // while key 75001 scores 0.
                                            int score = charAt != '\n' && charAt != ',' ? 1 : 0;
                                            scores[j] = Math.min(scores[j], score);
                                        }
                                    }
                                    // Records whose sorted entries fall in findRange(key) get at
                                    // most 2, so a token match found above still ranks ahead.
                                    IntProgression range = index.findRange(key);
                                    int first = range.first;
                                    int last = range.last;
                                    // Walks first to last inclusively: the first <= last test
                                    // skips an empty range, and the equality exit stops exactly at
                                    // last.
                                    if (first <= last) {
                                        while (true) {
                                            int rank = index.sortedRanks[first];
                                            scores[rank] = Math.min(scores[rank], 2);
                                            if (first == last) {
                                                break;
                                            }
                                            first++;
                                        }
                                    }
                                    break;
                                }
                                char charAt = key.charAt(i);
                                // Accepts '0' to '9' only, since ':' is the character right after
                                // '9'.
                                if ('0' <= charAt && charAt < ':') {
                                    i++;
                                    continue;
                                }
                                // Name path. The alias variant is built only when the first token
                                // has an ABBREVIATIONS entry. It replaces each token that has an
                                // alias, then adds the original first token. Example: tokens [a,
                                // b] with alias a→A give "A b a".
                                List list = NameNormalizer.tokenize(argument);
                                // Tokens come from the raw argument, not from key; when the first
                                // token has no alias, firstToken is cleared so result stays null.
                                String firstToken = (String) CollectionUtils.firstOrNull(list);
                                if (firstToken != null) {
                                    if (!NameNormalizer.ABBREVIATIONS.containsKey(firstToken)) {
                                        firstToken = null;
                                    }
                                    if (firstToken != null) {
                                        Iterable iterable = CollectionUtils.asIterable(list);
                                        int size2 = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                        ArrayList aliased = new ArrayList<>(size2);
                                        for (String token : (Iterable<String>) iterable) {
                                            String alias = (String) NameNormalizer.ABBREVIATIONS.get(token);
                                            if (alias != null) {
                                                token = alias;
                                            }
                                            aliased.add(token);
                                        }
                                        joined = CollectionUtils.joinToString(CollectionUtils.plus(aliased, firstToken), " ", null, null, null, 62);
                                        result = joined;
                                    }
                                }
                                // Without an alias variant the key is scored once; with one, the
                                // joined alias text is scored before the key, and each call gets
                                // different trailing arguments.
                                if (result == null) {
                                    index.updateScores(key, scores, 1, 0);
                                } else {
                                    index.updateScores(joined, scores, 2, 0);
                                    index.updateScores(key, scores, 2, 1);
                                }
                                break;
                            }
                            // Holds eight buckets indexed by score, so any finite score must be
                            // below 8 to find its bucket.
                            ArrayList list = new ArrayList<>(8);
                            for (int bucketIndex = 0; bucketIndex < 8; bucketIndex++) {
                                list.add(new ArrayList());
                            }
                            // Items are visited in index order, so each bucket keeps its first 20
                            // record indices and drops later ones.
                            for (int item = 0; item < size; item++) {
                                int bucket = scores[item];
                                if (bucket != Integer.MAX_VALUE && ((ArrayList) list.get(bucket)).size() < 20) {
                                    ((Collection) list.get(bucket)).add(item);
                                }
                            }
                            // The buckets are chained best score first and limited. Each surviving
                            // record index is then mapped to a commune through
                            // PostalIndex.commune(int), giving a list of PostalRecords.
                            // The per-bucket cap, 20, is the take count.
                            Sequence indexedMapper = CollectionsKt.asSequence(list);
                            Function1 limiter = bucket -> ((Iterable) bucket).iterator();
                            Function1 reducer = bucket -> bucket;
                            // Flattens each bucket through its iterator in bucket order, so
                            // entries scoring 0 come before 1, then 2.
                            Sequence chain = new FlatteningSequence(indexedMapper, reducer, limiter);
                            // Caps the flattened output at 20 records in total across all buckets.
                            Sequence sequence = (Object) chain instanceof DropTakeSequence ? ((DropTakeSequence) (Object) chain).take(20) : new TakeSequence(chain, 20);
                            MethodRef communeRef = new MethodRef(1, index, PostalIndex.class, "commune",
                                    "commune(I)Lio/github/sampledev/potable/core/model/Commune;", 0, 3);
                            // Materializing the list here runs the lazy chain once per invoke and
                            // maps each surviving index to a commune.
                            return SequencesKt.toList(new TransformingSequence(sequence, communeRef));
                        }
                        return EmptyLists.INSTANCE;
                    }
                case 1:
                    {
                        // Looks up argument exactly as given, without toSearchKey, and returns the
                        // record at the last position of its findRange; an empty range returns
                        // null.
                        PostalIndex index = (PostalIndex) o;
                        index.getClass();
                        argument.getClass();
                        IntRange range = index.findRange(argument);
                        range.getClass();
                        Number number;
                        if (range.isEmpty()) {
                            number = null;
                        } else {
                            // Example: a range of 4..6 picks position 6, then the record at
                            // sortedRanks[6].
                            number = range.last;
                        }
                        if (number != null) {
                            int intValue = number.intValue();
                            result = index.getRecord(index.sortedRanks[intValue]);
                        }
                        return result;
                    }
                case 2:
                    {
                        // Clears dernier_succes on every synchro row whose code_commune equals
                        // argument; other columns are untouched.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("UPDATE synchro SET dernier_succes = NULL WHERE code_commune = ?");
                        // Pattern shared by every SQL case: the finally block closes the statement
                        // even when bind or step throws.
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Deletes all prelevement rows for the commune code and returns Unit
                        // whether or not any rows existed.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM prelevement WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Runs the same delete against resultat.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM resultat WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // Deletes the commune's synchro rows only while dernier_prelevement_vu is
                        // NULL; rows with a value are kept.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM synchro WHERE code_commune = ? AND dernier_prelevement_vu IS NULL");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 6:
                    {
                        // Stores argument under Keys.key through the writer and returns Unit.
                        SqlWriter writer = (SqlWriter) o;
                        Preferences.Key[] columns = SqlHelper.columns;
                        Preferences.Key key = Keys.key;
                        Preferences.Key column = SqlHelper.columns[2];
                        writer.write(key, argument);
                        return unit;
                    }
                case 7:
                    {
                        // True when at least one dependency row names argument as its
                        // prerequisite; COUNT(*)>0 yields 0 or 1, read as a long and narrowed to
                        // int.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                found = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return found;
                    }
                case 8:
                    {
                        // Lists the work ids that depend on argument, in the order the query
                        // returns rows, or an empty list when there are none.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        // True when work argument has no dependency whose prerequisite is a
                        // workspec row with state other than 2, which includes having no
                        // dependency at all.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                found = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return found;
                    }
                case 10:
                    {
                        // Passes argument to SqlHelper.updateWork and returns Unit; cases 11, 18
                        // and 19 run the same code.
                        SqlWriter writer = (SqlWriter) o;
                        writer.getClass();
                        SqlHelper.updateWork(writer, argument);
                        return unit;
                    }
                case 11:
                    {
                        // Same as case 10.
                        SqlWriter writer = (SqlWriter) o;
                        writer.getClass();
                        SqlHelper.updateWork(writer, argument);
                        return unit;
                    }
                case 12:
                    {
                        // Deletes the commune's historique_synchro rows.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM historique_synchro WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 13:
                    {
                        // Deletes the commune's historique_prelevement rows.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM historique_prelevement WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 14:
                    {
                        // Deletes the commune's serie rows.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM serie WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 15:
                    {
                        // Deletes the commune's serie_point rows.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("DELETE FROM serie_point WHERE code_commune = ?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 16:
                    {
                        // Calls updateWork with argument, then updateStatus with 5, on the same
                        // writer and in that order.
                        SqlWriter writer = (SqlWriter) o;
                        SqlHelper.updateWork(writer, argument);
                        SqlHelper.updateStatus(writer, 5);
                        return unit;
                    }
                case 17:
                    {
                        // Returns long_value of the Preference row whose key equals argument, as a
                        // Long, or null when no row exists or the column is NULL.
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(argument, 1);
                            // The finally block still runs after this return, so the statement is
                            // closed before the value leaves.
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : result;
                        } finally {
                            statement.close();
                        }
                    }
                case 18:
                    {
                        // Same as case 10.
                        SqlWriter writer = (SqlWriter) o;
                        writer.getClass();
                        SqlHelper.updateWork(writer, argument);
                        return unit;
                    }
                case 19:
                    {
                        // Same as case 10.
                        SqlWriter writer = (SqlWriter) o;
                        writer.getClass();
                        SqlHelper.updateWork(writer, argument);
                        return unit;
                    }
                case 20:
                    {
                        // Combines a string part with argument: a non-blank part is appended,
                        // while a blank part replaces argument only when at least as long.
                        // Example: for argument "ab", part "c" gives "abc", " " gives "ab" and "
                        // " gives "   ".
                        String part = (String) o;
                        part.getClass();
                        if (TextUtils2.isBlank(part)) {
                            if (part.length() >= argument.length()) {
                                argument = part;
                            }
                        } else {
                            argument = argument.concat(part);
                        }
                        return argument;
                    }
                case 21:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Deletes the SystemIdInfo rows for work id argument.
                        DatabaseStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 22:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Lists the names linked to work id argument in workname, or an empty list
                        // when there are none.
                        DatabaseStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 23:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Deletes the WorkProgress rows for the work id.
                        DatabaseStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 24:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // One (id, state) entry per work tagged with name argument; state is
                        // mapped through WorkTypeConverters.intToState.
                        DatabaseStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(0);
                                // The state column is read as a long, narrowed to int and mapped
                                // through WorkTypeConverters.intToState.
                                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                                id.getClass();
                                WorkSpec.IdAndState info = new WorkSpec.IdAndState(id, state);
                                info.id = id;
                                info.state = state;
                                list.add(info);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 25:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Returns the state of work argument, or null when no row matches or the
                        // state column is NULL.
                        DatabaseStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                        try {
                            statement.bindText(argument, 1);
                            if (statement.step()) {
                                Integer state;
                                if (statement.isNull(0)) {
                                    state = null;
                                } else {
                                    state = (int) statement.getLong(0);
                                }
                                if (state != null) {
                                    result = WorkTypeConverters.intToState(state);
                                }
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 26:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Lists ids of work tagged with name argument whose state is not 2, 3 or
                        // 5, or an empty list when there are none.
                        DatabaseStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(argument, 1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 27:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Sets state to 5 and stop_reason to 1 if the row's state was 1, otherwise
                        // to -256; the changed-row count returned is 0 when no workspec has this
                        // id.
                        DatabaseStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int count;
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                            // Read right after step and before close, so the count reflects this
                            // UPDATE.
                            count = ConnectionUtils.changes(connection);
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 28:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Resets run_attempt_count to 0 and returns the changed-row count, which
                        // is 0 for an unknown id.
                        DatabaseStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                        int count;
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                            count = ConnectionUtils.changes(connection);
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                // Any type outside 0 to 28 lands here, increments period_count for work argument
                // and returns Unit.
                default:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        DatabaseStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                        try {
                            statement.bindText(argument, 1);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable e) {
            // rethrow never returns; writing throw only tells the compiler that invoke ends here.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the Throwable as unchecked, so checked
     * exceptions pass through without wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
