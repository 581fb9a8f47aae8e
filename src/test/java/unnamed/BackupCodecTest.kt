/*
 * Checks that BackupCodec round-trips data and that decode reports or drops bad input. Every case
 * goes through decode as a byte stream and compares the whole result: a BackupSuccess with its
 * count, or a BackupFailure with its error.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BackupCodecTest {
    private fun decode(text: String) = BackupCodec.decode(text.byteInputStream())

    /**
     * This puts a valid header before the members given, so cases differ only in their payload.
     */
    private fun backup(rest: String) = """{"format":"potable-backup","version":1$rest}"""

    @Test
    fun encodedBackupReadsBack() {
        val follows = listOf(BackupCommune("75056", "075000001", "Paris", "Paris centre"), BackupCommune("2A004", "A1", "Ajaccio", "Ajaccio ville"))
        val data = BackupData(follows, mapOf("75056" to "075000001", "2A004" to null), BackupSettings(ThemeMode.DARK, 5, 10))
        // The null choice for "2A004" does not come back after encoding, and the count is 0.
        val read = BackupSuccess(BackupData(follows, mapOf("75056" to "075000001"), data.settings), 0)
        assertEquals(read, decode(BackupCodec.encode(data)))
        // With every setting null, no key containing "theme" or "Years" is written, and the
        // settings decode back as all null.
        val bare = BackupCodec.encode(data.copy(settings = BackupSettings(null, null, null)))
        assertFalse(bare, bare.contains("theme") || bare.contains("Years"))
        assertEquals(BackupSettings(null, null, null), (decode(bare) as BackupSuccess).data.settings)
    }

    @Test
    fun decodeRejectsWhatIsNotABackupItReads() {
        // 1048577 bytes is one byte over 1024 × 1024, and even blank text that long fails as
        // TOO_LARGE. A string "1" version counts as unsupported, not as a non-backup.
        val cases = mapOf(
            " ".repeat(1048577) to BackupError.TOO_LARGE,
            "{\"format\":" to BackupError.UNREADABLE,
            "[]" to BackupError.NOT_A_BACKUP,
            """{"format":"other","version":1}""" to BackupError.NOT_A_BACKUP,
            """{"format":"potable-backup","version":2}""" to BackupError.UNSUPPORTED_VERSION,
            """{"format":"potable-backup","version":"1"}""" to BackupError.UNSUPPORTED_VERSION,
            backup(""","follows":{}""") to BackupError.UNREADABLE,
        )
        // Only the first 60 characters label a failure, so the megabyte case stays readable.
        cases.forEach { (text, error) -> assertEquals(text.take(60), BackupFailure(error), decode(text)) }
    }

    @Test
    fun decodeDropsBadEntriesAndValues() {
        val result = decode(
            backup(
                ""","follows":[{"communeCode":"75056","udiCode":"U1","communeName":" Paris ","udiName":"Centre"},
                {"communeCode":"75-056","udiCode":"U1","communeName":"Paris","udiName":"Centre"},
                {"communeCode":"75056","udiCode":"U1","communeName":"  ","udiName":"Centre"}, 5],
                "udiChoices":{"75056":"U1","x":5},
                "settings":{"theme":"purple","historyYears":4,"retentionYears":"5"}""",
            ),
        )
        val data = BackupData(listOf(BackupCommune("75056", "U1", "Paris", "Centre")), mapOf("75056" to "U1"), BackupSettings(null, null, null))
        // Three follows entries drop out: a code with a hyphen, a blank name and the bare 5. The
        // expected count is 3. " Paris " comes back trimmed. The "x" choice and each bad setting
        // drop out too.
        assertEquals(BackupSuccess(data, 3), result)
    }
}
