/*
 * Picks one behavior per instance by switchId, fixed at construction, and runs it on each invoke
 * with the argument cast to the type that branch expects: scope calls, fade transitions, pager
 * creation, character joining, data store coordination, table clearing and reading, listener
 * fan-out, and character tests. An argument of the wrong type fails with a ClassCastException.
 * Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 * readFollowedNetworks backs ids 17 and 18 by mapping each row of the suivi table to a
 * FollowedNetwork.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.datastore.core.SingleProcessCoordinator;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchFunction implements ItemFilter {
    public final int switchId;

    public SwitchFunction(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            // Any id not listed, including negatives and values above 28, falls to the default
            // branch, which tests for ':' like case 28.
            switch (this.switchId) {
                case 0: {
                    // Id 0 starts the scope with a second argument of 0, ids 1 to 3 all cancel it,
                    // and id 11 closes it.
                    Scopes.startScope((Scope) o, 0);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    Scopes.cancelScope((Scope) o);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    Scopes.cancelScope((Scope) o);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    Scopes.cancelScope((Scope) o);
                    return UnitValue.INSTANCE;
                }
                // Ids 4, 13, 15 and 16 ignore their argument and only return UnitValue.INSTANCE.
                case 4: {
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    final CoroutineContext.Element outcome = (CoroutineContext.Element) o;
                    // Only a CoroutineDispatcher passes. Any other element maps to null.
                    return outcome instanceof CoroutineDispatcher ? (CoroutineDispatcher) outcome : null;
                }
                case 6: {
                    final Map.Entry entry = (Map.Entry) o;
                    // Example: key "a" with value new Object[]{1, 2} gives "a : [1, 2]"; a
                    // non-array value goes through string concatenation, so null shows as "null".
                    // The key must be a String or the cast fails.
                    return ((String) entry.getKey()) + " : " + (entry.getValue() instanceof Object[] ? Arrays.toString((Object[]) entry.getValue()) : entry.getValue());
                }
                case 7: {
                    return StringReplacer.replace((String) o, "\u001f", "");
                }
                case 8: {
                    final AnimatedContentTransitionScope measurement = (AnimatedContentTransitionScope) o;
                    // Ids 8 and 9 build matching 700 ms fade-in and fade-out specs with
                    // FastOutSlowIn easing, no delay and alpha 0 at the hidden end; the scope
                    // argument is only cast, never used.
                    return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
                }
                case 9: {
                    final AnimatedContentTransitionScope measurement2 = (AnimatedContentTransitionScope) o;
                    return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
                }
                case 10: {
                    final List list = (List) o;
                    // The list must hold, in order, an Integer page, a Float offset fraction and
                    // an Integer page count; the count is read from the list each time PagerState
                    // calls the supplier.
                    final int first = (Integer) list.get(0);
                    final float float1 = (Float) list.get(1);
                    final Function0<Integer> source = () -> (Integer) list.get(2);
                    return PagerStateKt.PagerState(first, float1, source);
                }
                case 11: {
                    Scopes.closeScope((Scope) o);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    final String s = (String) o;
                    // The characters are collected into a list and joined with " ?" between them,
                    // so "ab" yields a and b joined by that separator; the empty and
                    // single-character cases only avoid building a new ArrayList.
                    final int length = s.length();
                    List list;
                    if (length != 0) {
                        if (length != 1) {
                            final ArrayList chars = new ArrayList<>(s.length());
                            list = chars;
                            for (int i = 0; i < s.length(); i++) {
                                chars.add(Character.valueOf(s.charAt(i)));
                            }
                        } else {
                            list = SampleListUtils.listOf(s.charAt(0));
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return CollectionUtils.joinToString(list, " ?", null, null, null, 62);
                }
                case 13: {
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    // Canonicalizing first makes two File objects that name the same location by
                    // different paths give coordinators with the same path; the IOException
                    // getCanonicalFile may throw escapes through sneakyThrow.
                    final String path = ((File) o).getCanonicalFile().getAbsolutePath();
                    return new SingleProcessCoordinator(path);
                }
                case 15: {
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    return readFollowedNetworks((Database) o);
                }
                case 18: {
                    return readFollowedNetworks((Database) o);
                }
                case 19: {
                    // Listeners.lock is held for the whole loop, so each listener is invoked with
                    // o while the lock is held; the size is read once before iterating.
                    synchronized (Listeners.lock) {
                        final List items = Listeners.items();
                        final int size = items.size();
                        for (int i = 0; i < size; ++i) {
                            ((ItemFilter) items.get(i)).invoke(o);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    // Ids 20 to 23 each issue a DELETE on one table; the statement is stepped once
                    // with moveToNext and closed in finally, even when stepping throws.
                    final DbStatement query2 = ((Database) o).rawQuery("DELETE FROM historique_synchro");
                    try {
                        query2.moveToNext();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        query2.close();
                    }
                }
                case 21: {
                    final DbStatement query3 = ((Database) o).rawQuery("DELETE FROM serie");
                    try {
                        query3.moveToNext();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        query3.close();
                    }
                }
                case 22: {
                    final DbStatement query4 = ((Database) o).rawQuery("DELETE FROM serie_point");
                    try {
                        query4.moveToNext();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        query4.close();
                    }
                }
                case 23: {
                    final DbStatement query5 = ((Database) o).rawQuery("DELETE FROM historique_prelevement");
                    try {
                        query5.moveToNext();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        query5.close();
                    }
                }
                case 24: {
                    ((Toggles) o).pending = true;
                    ((Toggles) o).active = false;
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    // Ids 25 and 26 test for '-', 27 for 'T' in either case, 28 and the default
                    // for ':'; each returns a Boolean.
                    return ((Character) o).charValue() == '-';
                }
                case 26: {
                    return ((Character) o).charValue() == '-';
                }
                case 27: {
                    final char charValue = ((Character) o).charValue();
                    return charValue == 'T' || charValue == 't';
                }
                case 28: {
                    return ((Character) o).charValue() == ':';
                }
                default: {
                    return ((Character) o).charValue() == ':';
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword only satisfies flow analysis; the
            // caught Throwable leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Column indices are looked up once by name before the loop, and rows come back in ascending
     * id order. The statement is closed in finally, so a failure while reading still releases it,
     * and the list is returned only after closing.
     */
    private static ArrayList readFollowedNetworks(final Database database) {
        final DbStatement query = database.rawQuery("SELECT * FROM suivi ORDER BY id");
        final ArrayList list;
        try {
            final int columnIndex1 = Utils.columnIndex(query, "id");
            final int columnIndex2 = Utils.columnIndex(query, "code_commune");
            final int columnIndex3 = Utils.columnIndex(query, "nom_commune");
            final int columnIndex4 = Utils.columnIndex(query, "code_reseau");
            final int columnIndex5 = Utils.columnIndex(query, "nom_reseau");
            final int columnIndex6 = Utils.columnIndex(query, "position");
            final int columnIndex7 = Utils.columnIndex(query, "principale");
            list = new ArrayList<>();
            while (query.moveToNext()) {
                final long id = query.getLong(columnIndex1);
                final String codeCommune = query.getText(columnIndex2);
                final String nomCommune = query.getText(columnIndex3);
                final String codeReseau = query.getText(columnIndex4);
                final String nomReseau = query.getText(columnIndex5);
                final int position = (int) query.getLong(columnIndex6);
                // The stored long is narrowed to int before the test, and any nonzero result
                // counts as true, so 1 and -1 both mean principale.
                final boolean principale = (int) query.getLong(columnIndex7) != 0;
                list.add(new FollowedNetwork(id, codeCommune, nomCommune, codeReseau, nomReseau, position, principale));
            }
        }
        finally {
            query.close();
        }
        return list;
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalFile) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the Throwable is thrown as
        // is while callers see no declared checked exception.
        throw (T) thrown;
    }
}
