/*
 * Turns each value passed to emit into a new value chosen by kind and hands it to next through n.
 * It keeps no mutable state of its own: next and kind are fixed when it is built. The path runs
 * emit, then resume, then mapAndPass, then next.n. resume starts mapAndPass on a fresh
 * ContinuationDelegate frame. If next suspends, that frame comes back through resume later with a
 * negative label, and its stored result ends emit. The kinds range from grouping and sorting lists
 * to reading preference keys and rebuilding work records.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.text.Collator
import java.time.Instant
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Collector that maps each emitted value according to [kind] and passes the result on to [next].
class CoroutineTask(@JvmField val next: sj0<Any?>, @JvmField val kind: Int) : sj0<Any?> {

    // The second argument is ignored.
    constructor(next: sj0<Any?>, ignored: Any?, kind: Int) : this(next, kind)

    override suspend fun emit(value: Any?) {
        // resume receives the caller's continuation here; if it returns the suspension marker emit
        // suspends, otherwise its return value ends emit at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { resume(value, it) }
    }

    /**
     * emit as the JVM enters it (emit(value, continuation)), its frames included: a frame of emit
     * whose label has its sign bit set comes back from [next] (emit's one suspension) and ends emit
     * with next's outcome, rethrowing its failure; any other continuation starts emit on [value]
     * with a new frame, a ContinuationDelegate.
     */
    fun resume(value: Any?, continuation: Continuation<*>): Any? {
        // A non-negative label, or any other continuation type, goes to the else branch, which
        // returns whatever starting mapAndPass yields: its own completion or the suspension
        // marker.
        val outcome = when {
            continuation is ContinuationDelegate && continuation.label < 0 -> continuation.result
            continuation is InvokeContinuation && continuation.label < 0 -> continuation.result
            continuation is ResultContinuation2 && continuation.label < 0 -> continuation.result
            else -> return ::mapAndPass.startCoroutineUninterceptedOrReturn(value, ContinuationDelegate(this, continuation))
        }
        // The outcome is a raw Result: a failure's getOrThrow rethrows it.
        return Result.success(outcome).getOrThrow()
    }

    /**
     * A wrong value type for kind throws at the cast, and for lists only when an element is read,
     * since only the List type itself is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun mapAndPass(value: Any?) {
        // Any kind outside 0 to 18 falls to the final else branch and is treated as a list of rf3
        // records.
        when (kind) {
            0 -> {
                val items = value as List<AlertItem>
                // Which items collapse into one entry follows NameKey's own equality.
                val set = HashSet<NameKey>()
                items.forEach { item ->
                    set.add(NameKey(item.area, item.label))
                }
                next.n(set)
            }
            1 -> {
                val records = value as List<NameEntry>
                val set = HashSet<NameKey>()
                records.forEach { record ->
                    set.add(NameKey(record.name, record.code))
                }
                next.n(set)
            }
            2 -> {
                val cached = value as List<CachedUnitRow>
                // Rows are bucketed by commune code in first-seen order; for example rows with
                // codes A, B, A give two groups, A holding two rows.
                val map = LinkedHashMap<String, MutableList<CachedUnitRow>>()
                cached.forEach { row ->
                    map.getOrPut(row.communeCode) { ArrayList() }.add(row)
                }
                val list = ArrayList<ItemGroup>(map.size)
                map.entries.forEach { entry ->
                    val (key, value) = entry
                    // TreeSet drops repeated codes and keeps them in string order, so "b", "a",
                    // "b" becomes [a, b].
                    val udiCodes = TreeSet<String>()
                    value.forEach { row: CachedUnitRow ->
                        udiCodes.add(row.udiCode)
                    }
                    // Rows with no lastSuccess are skipped; if every row lacks one the group's
                    // lastSuccess stays null, otherwise the latest epoch-millisecond value becomes
                    // an Instant.
                    val maxSuccess = value.mapNotNull { it.lastSuccess }.maxOrNull()
                    val lastSuccess = maxSuccess?.let { Instant.ofEpochMilli(it) }
                    val byteSize = value.sumOf { it.size }
                    val group = ItemGroup(key, udiCodes, lastSuccess, byteSize)
                    list.add(group)
                }
                // The grouped list is re-sorted by SortKey(8), so the bucket order above does not
                // reach next.
                next.n(list.sortedWith(SortKey(8)))
            }
            3 -> {
                val prefs = value as Preferences
                // A missing key emits false.
                next.n(prefs[SettingsStore.DISCLAIMER_ACCEPTED_KEY] ?: false)
            }
            4 -> {
                val prefs = value as Preferences
                // The stored code is the mode's ordinal; a missing or out-of-range code falls back to SYSTEM.
                next.n(SettingsStore.themeModeOf(prefs[SettingsStore.THEME_MODE_KEY]))
            }
            5 -> {
                val prefs = value as Preferences
                // Only string values under keys named "udi_" plus a suffix are kept; for example
                // "udi_12" holding "X" yields "12" to UdiChoice("X", the value stored under
                // Keys.nameKey("12")).
                next.n(prefs.asMap().mapNotNull { (key, v) ->
                    val keyName = key.name
                    val udiPrefix = keyName.takeIf { it.startsWith("udi_") }?.removePrefix("udi_")
                    val stringValue = v as? String
                    if (udiPrefix == null || stringValue == null) return@mapNotNull null
                    udiPrefix to UdiChoice(
                        stringValue,
                        prefs[Keys.nameKey(udiPrefix)]
                    )
                }.toMap())
            }
            6 -> {
                next.n(SettingsStore.loadRecentAlerts(value as Preferences))
            }
            7 -> {
                next.n(SettingsStore.coerceAlertPeriodWeeks((value as Preferences)[SettingsStore.ALERT_PERIOD_WEEKS_KEY]))
            }
            8 -> {
                // z42 rethrows its b, c40 forwards its b, and the three remaining listed states
                // raise IllegalStateException through error.
                when (val state = value as ds2) {
                    is z42 -> throw state.b
                    is c40 -> next.n(state.b)
                    is wi0, is f83, is on1 ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            9 -> {
                // true becomes ACCEPTED, false becomes REQUIRED.
                next.n((value as Boolean).let { if (it) PolicyStatus.ACCEPTED else PolicyStatus.REQUIRED })
            }
            10 -> {
                // A null value is dropped: nothing is emitted and emit returns normally.
                if (value != null) next.n(value)
            }
            11 -> {
                val rawItems = value as List<FollowedNetwork>
                val alertItems = rawItems.map { item ->
                    AlertItem(item.id, item.communeCode, item.communeName, item.udiCode, item.udiName)
                }
                // Secondary strength makes case differences compare equal while accents still
                // count; items tied on area and label are ordered by id. A new collator is built
                // on each emission.
                val collator = Collator.getInstance(Locale.FRENCH).apply {
                    strength = Collator.SECONDARY
                }
                next.n(
                    alertItems.sortedWith(
                        compareBy<AlertItem, String>(collator) { it.area }
                            .thenBy(collator) { it.label }
                            .thenBy { it.id }
                    )
                )
            }
            12 -> {
                // A null state maps to NoneState. A ready state has its slots mapped and its raw
                // times parsed in two passes, and the last parsed time is kept, or null when none
                // parse.
                val export = when (val state = value as ScheduleState?) {
                    null -> NoneState
                    is ErrorState -> ErrorUiState(state.kind)
                    LoadingState -> LoadingUiState
                    is ReadyState -> {
                        val workSlots = WorkUtils.mapSlots(state.data.slots)
                        val parsedTimes = SampleListUtils.parse(state.data.rawTimes)
                        val times = TimeParser.parse(parsedTimes)
                        ReadyUiState(state.data, workSlots, times.lastOrNull())
                    }
                }
                next.n(export)
            }
            13 -> {
                next.n((value as String).trim())
            }
            14 -> {
                val zip = value as Map<*, *>
                // Emits the map's key set, not a copy.
                next.n(zip.keys)
            }
            15 -> {
                // A null list emits false, an empty one true.
                val list = value as List<*>?
                next.n(list?.isEmpty() ?: false)
            }
            16 -> {
                // Unlike kind 15, a null value throws at the cast here.
                next.n((value as List<*>).isNotEmpty())
            }
            17 -> {
                // toInt truncates, so 4.7 is checked as 4; any value not in AllowedValues emits 3.
                next.n(
                    (value as Number).toInt().takeIf {
                        it in AppConfig.AllowedValues
                    } ?: 3
                )
            }
            18 -> {
                // Only the first record is read; an empty list emits MissingState.
                val result = when (val record = (value as List<ef3>).firstOrNull()) {
                    null -> MissingState
                    else -> {
                        val id = record.a
                        // Branches follow the declaration order of the work state enum.
                        when (record.b.ordinal) {
                            0 -> WaitingState
                            1 -> RunningState
                            // The "outcome" string is matched exactly against Outcome names; an
                            // unknown name or a non-string gives null.
                            2 -> TerminalState(
                                id,
                                (record.d.a["outcome"] as? String)?.let { raw ->
                                    Outcome.values().firstOrNull { it.name == raw }
                                }
                            )
                            3 -> TerminalState(id, null)
                            4 -> WaitingState
                            5 -> TerminalState(id, null)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                next.n(result)
            }
            else -> {
                val records = value as List<rf3>
                val infoRecords = records.map { record ->
                    val data = when {
                        /**
                         * Only the first element of q is used; an empty q falls back to b40.b.
                         */
                        record.q.isNotEmpty() -> record.q[0] as b40
                        else -> b40.b
                    }
                    ef3(
                        UUID.fromString(record.a),
                        record.b,
                        HashSet(record.p),
                        record.c,
                        data,
                        record.h,
                        record.m,
                        record.g,
                        record.d,
                        record.e.takeIf { it != 0L }?.let {
                            // A cf3 is built only when e is non-zero; otherwise that argument is
                            // null.
                            cf3(it, record.f)
                        },
                        when (record.b) {
                            // WorkUtils.j is called only for ENQUEUED records; every other state
                            // gets Long.MAX_VALUE.
                            df3.ENQUEUED -> WorkUtils.j(
                                record.b == df3.ENQUEUED && record.h > 0,
                                record.h,
                                record.i,
                                record.j,
                                record.k,
                                record.l,
                                record.e != 0L,
                                record.d,
                                record.f,
                                record.e,
                                record.n
                            )
                            else -> Long.MAX_VALUE
                        },
                        record.o
                    )
                }
                next.n(infoRecords)
            }
        }
    }
}
