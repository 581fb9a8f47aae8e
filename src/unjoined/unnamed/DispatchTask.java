package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Runs one of many actions picked by kind, casting primary, secondary and the input to the types
 * that case expects. A kind used with the wrong captured values fails with ClassCastException.
 */
public final class DispatchTask implements fp0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchTask(int kind, Object first, Object args) {
        this.kind = kind;
        this.primary = first;
        this.secondary = args;
    }

    /**
     * Always uses kind 22; source is not kept.
     */
    public DispatchTask(di1 source, ti1 primary, ii2 secondary) {
        this.kind = 22;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object l(Object input) {
        int i = this.kind;
        Object handlerClass = this.secondary;
        Object dispatcher = this.primary;
        dh logHandler = null;
        // Cases with no result of their own return this unit value.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((EventEmitter) dispatcher).tryEmit((z12) handlerClass);
                return unit;
            case 1:
                l23 pendingTask = ((qg) dispatcher).t;
                if (pendingTask != null) {
                    pendingTask.b();
                }
                ((qg) dispatcher).t = null;
                l21 continuation = ((rg) handlerClass).b;
                if (continuation != null) {
                    continuation.W(unit);
                }
                ((rg) handlerClass).b = null;
                return unit;
            case 2:
                yg owner = (yg) dispatcher;
                ox entry = (ox) handlerClass;
                r5 registry = owner.a;
                if (registry != null) {
                    r5.c(registry, entry.b);
                } else {
                    yp1 provider = owner.b;
                    if (provider == null) {
                        c.v("Unreachable");
                        // Null is returned only when the owner has neither a registry nor a
                        // provider.
                        return logHandler;
                    }
                    xg target = entry.a;
                    up1 first = new up1(target, null);
                    tp1 wrapped = new tp1(target, first);
                    // The wrapper is added to the target's list before it is registered with the
                    // provider.
                    target.a.add(wrapped);
                    r5.c(provider.a(), wrapped);
                }
                return new dh(0, owner, entry);
            case 3:
                ((i61) input).a();
                qd0.t((i61) input, (m9) dispatcher, (ll) handlerClass, 0.0f, null, 60);
                return unit;
            case 4:
                ((i61) input).a();
                qd0.t((i61) input, ((bs1) dispatcher).f, (ll) handlerClass, 0.0f, null, 60);
                return unit;
            case 5:
                ((uk) dispatcher).a.j((InvalidationRequest) handlerClass);
                return unit;
            case 6:
                ((LocalDao) dispatcher).storedEntryAdapter.R((lb2) input, (StoredEntry) handlerClass);
                return unit;
            case 7:
                ((LocalDao) dispatcher).storedItemAdapter.R((lb2) input, (StoredItem) handlerClass);
                return unit;
            case 8:
                ((fp0) dispatcher).l(RangeUtils.a(((tr) handlerClass).b));
                return unit;
            case 9:
                ((i61) input).a();
                // Draws only when either the s or the t state is true.
                if (((Boolean) ((l91) dispatcher).s.getValue()).booleanValue() || ((Boolean) ((l91) dispatcher).t.getValue()).booleanValue()) {
                    qd0.Z((i61) input, (ll) handlerClass, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 10:
                ((DispatcherHolder) dispatcher).recordAdapter.R((lb2) input, (Record) handlerClass);
                return unit;
            case 11:
                ((EventEmitter) dispatcher).tryEmit((q01) handlerClass);
                return unit;
            case 12:
                lb2 connection = (lb2) input;
                zm adapter = ((IoContext) dispatcher).insertAdapter;
                // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid instead of
                // inserting id 0.
                nb2 statement = connection.J("INSERT OR ABORT INTO `suivi` (`id`,`code_commune`,`nom_commune`,`code_reseau`,`nom_reseau`,`position`,`principale`) VALUES (nullif(?, 0),?,?,?,?,?,?)");
                // i60.i runs on both paths, with the throwable on the failure path and before the
                // rethrow.
                try {
                    adapter.B(statement, (FollowedNetwork) handlerClass);
                    statement.E();
                } catch (Throwable e) {
                    i60.i(statement, e);
                    throw e;
                }
                i60.i(statement, null);
                // No changed rows means nothing was inserted
                long rowId;
                if (nl0.z(connection) == 0) {
                    rowId = -1L;
                } else {
                    // last_insert_rowid is per connection, so it must run on the same connection
                    // right after the insert.
                    nb2 idStatement = connection.J("SELECT last_insert_rowid()");
                    try {
                        idStatement.E();
                        rowId = idStatement.getLong(0);
                    } catch (Throwable e) {
                        i60.i(idStatement, e);
                        throw e;
                    }
                    i60.i(idStatement, null);
                }
                // Unlike the other cases, this returns a boxed Long row id.
                return rowId;
            case 13:
                ((ur0) dispatcher).h.removeCallbacks((i7) handlerClass);
                return unit;
            case 14:
                ((DispatcherHolder) dispatcher).cachedDayAdapter.A((lb2) input, (CachedDay) handlerClass);
                return unit;
            case 15:
                ((DispatcherHolder) dispatcher).cacheEntryAdapter.A((lb2) input, (SynchroHistoryRow) handlerClass);
                return unit;
            case 16:
                ((i61) input).a();
                long color = ((nu) ((ox0) handlerClass).C.d()).a;
                qd0.t((i61) input, (m9) dispatcher, new gr2(color), 0.0f, null, 60);
                return unit;
            case 17:
                ey0 request = (ey0) handlerClass;
                ((gy0) dispatcher).a.b(request);
                ((gy0) dispatcher).b.setValue(Boolean.TRUE);
                return new dh(2, (gy0) dispatcher, request);
            case 18:
                ((z81) dispatcher).h.i(handlerClass);
                return new dh(3, (z81) dispatcher, handlerClass);
            case 19:
                return new z81((hd2) dispatcher, (Map) input, (ElementWriter) handlerClass);
            case 20:
                vx1 scope = (vx1) input;
                ArrayList placements = bh2.K((List) dispatcher, ((cb1) handlerClass).a);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) placements.get(index);
                        uo0 offsetProvider = (uo0) pair.getSecond();
                        // A pair without an offset provider is placed at offset 0.
                        vx1.k(scope, (wx1) pair.getFirst(), offsetProvider != null ? ((f01) offsetProvider.a()).a : 0L);
                    }
                }
                return unit;
            case 21:
                ct.a((ct) input, "key", ((h41) dispatcher).e());
                ct.a((ct) input, "value", ((h41) handlerClass).e());
                return unit;
            case 22:
                // The range covers the whole text, from 0 to its length.
                di1.n((ti1) dispatcher, (ii2) handlerClass, (bi2) input, 0, ((bi2) input).f.a.a.g.length());
                return unit;
            case 23:
                hi1 holder = (hi1) dispatcher;
                holder.c.add(new ei1(input, (lk2) handlerClass));
                return unit;
            case 24:
                // Only inputs in the set cause any scope to be invalidated.
                if (((Set) dispatcher).contains(input)) {
                    hi1 tracker = (hi1) handlerClass;
                    jj1 scopeMap = tracker.b;
                    kj1 invalidated = tracker.d;
                    Object scopes = scopeMap.g(input);
                    if (scopes != null) {
                        // The map value is either one scope or a set of them.
                        if (scopes instanceof kj1) {
                            kj1 scopeSet = (kj1) scopes;
                            Object[] elements = scopeSet.b;
                            long[] metadata = scopeSet.a;
                            // Groups 0 through length-2 are scanned; with fewer than two metadata
                            // words there is nothing to scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // Each metadata byte below 0x80 marks an occupied slot of the group
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The last group gives 7 slots and every other group gives
                                        // 8. For example, groupIndex 3 with lastIndex 3 gives 7.
                                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & group) < 128L) {
                                                // The element index is group times 8 plus slot, so
                                                // group 2, slot 5 gives 21.
                                                invalidated.a((lk2) elements[(groupIndex << 3) + slot]);
                                            }
                                            group >>= 8;
                                        }
                                        // Only the last group is partial, so the scan ends there.
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        return unit;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            invalidated.a((lk2) scopes);
                        }
                    }
                }
                return unit;
            case 25:
                bl1 destination = (bl1) dispatcher;
                uk1 controller = ((kl1) handlerClass).b;
                xl1 options = (xl1) input;
                aw0 builder = options.a;
                // Both builder fields are reset before the destination check.
                builder.f = 0;
                builder.g = 0;
                // The options are changed only when no destination in the sequence matches the
                // current entry's h. On a match, the loop exits and leaves them as they are.
                if (destination instanceof fl1) {
                    int destinationFlag = bl1.j;
                    Iterator iterator = xk0.t(destination).iterator();
                    bl1 candidate;
                    bl1 current;
                    do {
                        if (!iterator.hasNext()) {
                            int graphFlag = fl1.l;
                            options.a(gl0.s(controller.h()).g.b);
                            options.e = false;
                            options.f = true;
                            return unit;
                        }
                        candidate = (bl1) iterator.next();
                        current = controller.g();
                    } while (!l11.g(candidate, current != null ? current.h : null));
                }
                return unit;
            case 26:
                r5.c((r5) dispatcher, (ll1) handlerClass);
                return new y2(10, (ll1) handlerClass);
            case 27:
                return new dh(4, (es2) dispatcher, (tx) handlerClass);
            case 28:
                aa1 newOwner = (aa1) handlerClass;
                uk1 navController = ((kl1) dispatcher).b;
                sk1 observer = navController.s;
                // The observer moves to the new owner only when the owner changes. It is removed
                // from the old lifecycle so it is not registered twice.
                if (!newOwner.equals(navController.o)) {
                    aa1 previousOwner = navController.o;
                    if (previousOwner != null) {
                        da1 lifecycle = previousOwner.g();
                        if (lifecycle != null) {
                            lifecycle.f(observer);
                        }
                    }
                    navController.o = newOwner;
                    newOwner.g().a(observer);
                }
                return new z9(2);
            default:
                // Any kind outside 0 to 28, including negative values, ends up here.
                l21 completion = (ur2) dispatcher;
                completion.g(null);
                ((w22) handlerClass).c((u00) input);
                return unit;
        }
    }
}
