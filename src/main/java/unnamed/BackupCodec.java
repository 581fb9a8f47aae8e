/*
 * Converts between a BackupData value and a versioned JSON text. encode builds a JSON tree holding
 * a format marker, version 1, the follow list, the udiChoices sorted by key and the non-null
 * settings, then writes it with the shared json format into a pooled char buffer. decode reads at
 * most 1 MiB from a stream, parses it with the default format, and checks the marker and version
 * before validating each part: bad follow entries are dropped and counted, invalid choices are
 * skipped, and invalid settings become null. Rejected input is returned as a BackupFailure
 * carrying an error kind, while other throwables such as read errors propagate unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Pair;

public final class BackupCodec {

    public static final BackupCodec INSTANCE = new BackupCodec();

    /**
     * decode checks codes, choice keys and choice values with matches against this pattern of one
     * to twenty ASCII letters or digits.
     */
    public static final RegexReplacer codePattern = new RegexReplacer("[0-9A-Za-z]{1,20}");

    /**
     * Only encode uses this configured format; decode parses with JsonFormat.DEFAULT instead.
     */
    public static final ConfiguredJson json = CommonFunctions.buildJson(new IndexedLambda(10));

    /**
     * Key order in the output follows insertion: format, version, follows, udiChoices, settings.
     */
    public static String encode(BackupData d) {
        // Fails fast with a NullPointerException when d is null.
        d.getClass();
        JsonBuilder root = new JsonBuilder(3);
        JsonBuilders.putString(root, "format", "potable-backup");
        JsonBuilders.putNumber(root, "version", 1);
        ArrayList arrayList = new ArrayList();
        // Each follow becomes an object with its four string fields, kept in list order.
        for (BackupCommune backupCommune : (List<BackupCommune>) d.follows) {
            JsonBuilder entryBuilder = new JsonBuilder(3);
            JsonBuilders.putString(entryBuilder, "communeCode", backupCommune.communeCode);
            JsonBuilders.putString(entryBuilder, "udiCode", backupCommune.udiCode);
            JsonBuilders.putString(entryBuilder, "communeName", backupCommune.communeName);
            JsonBuilders.putString(entryBuilder, "udiName", backupCommune.udiName);
            LinkedHashMap map = entryBuilder.content;
            arrayList.add(new JsonItemObject(map));
        }
        root.put("follows", new JsonItemArray(arrayList));
        Map linkedHashMap = new LinkedHashMap();
        Map map2 = d.udiChoices;
        map2.getClass();
        // Copying into a TreeMap sorts the choices by key, so equal maps always give the same
        // text; for example keys "B" then "A" are written as "A", "B".
        for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(map2).entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            str.getClass();
            // A null choice value is written as JSON null rather than being left out.
            JsonItem choiceValue = str2 == null ? JsonItemNull.INSTANCE : new JsonItemLiteral(str2, true);
            choiceValue.getClass();
            Object put = linkedHashMap.put(str, choiceValue);
        }
        root.put("udiChoices", new JsonItemObject(linkedHashMap));
        JsonBuilder settingsBuilder = new JsonBuilder(3);
        ThemeMode theme = d.settings.theme;
        // The theme is written as its lowercased enum name, which decode's case-insensitive lookup
        // maps back to the same constant.
        if (theme != null) {
            JsonBuilders.putString(settingsBuilder, "theme", theme.name().toLowerCase(Locale.ROOT));
        }
        Number number = d.settings.historyYears;
        // Null settings are left out of the object entirely; intValue truncates, so a stored 2.7
        // would be written as 2.
        if (number != null) {
            JsonBuilders.putNumber(settingsBuilder, "historyYears", number.intValue());
        }
        Number number2 = d.settings.retentionYears;
        if (number2 != null) {
            JsonBuilders.putNumber(settingsBuilder, "retentionYears", number2.intValue());
        }
        LinkedHashMap map3 = settingsBuilder.content;
        root.put("settings", new JsonItemObject(map3));
        LinkedHashMap map4 = root.content;
        JsonItemObject document = new JsonItemObject(map4);
        JsonFormat format = json;
        SerializerSpec serializer = (SerializerSpec) JsonItem.Companion.serializer();
        JsonStringWriter writer = new JsonStringWriter(2, (byte) 0);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] pooled;
        // Reuse a pooled buffer when one is available.
        synchronized (pool) {
            DequeList arrays = pool.arrays;
            pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (pooled != null) {
                pool.charsTotal -= pooled.length;
            }
        }
        // Without a pooled array, encoding starts from a fresh 128-char buffer.
        writer.buffer = pooled == null ? new char[128] : pooled;
        try {
            EncodeMode mode = EncodeMode.OBJ;
            // The format's prettyPrint setting picks the indenting composer over the plain one.
            OutputComposer composer = format.config.prettyPrint ? new IndentingComposer(writer, format) : new OutputComposer(writer);
            new StreamingEncoder(composer, format, mode, new StreamingEncoder[EncodeMode.ENTRIES.count()]).encodeValue(serializer, document);
            return writer.toString();
        } finally {
            // release runs in finally, so it happens whether encoding succeeds or throws.
            writer.release();
        }
    }

    /**
     * Returns BackupSuccess with the data and the number of dropped follow entries, or
     * BackupFailure with TOO_LARGE, UNREADABLE, NOT_A_BACKUP or UNSUPPORTED_VERSION. The stream is
     * read to its end or the limit but is not closed here.
     */
    public static BackupResult decode(InputStream stream) {
        try {
            BackupError backupError = BackupError.UNREADABLE;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // Reads at most one byte past the limit so that oversized input can be detected.
            while (byteArrayOutputStream.size() < 1048577) {
                // Each read is capped so the total never passes 1,048,577 bytes; with 1,048,570
                // bytes buffered, only 7 more are requested.
                int i = stream.read(chunk, 0, Math.min(8192, 1048577 - byteArrayOutputStream.size()));
                // A negative count means end of stream.
                if (i < 0) {
                    break;
                }
                byteArrayOutputStream.write(chunk, 0, i);
            }
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // Exactly 1,048,576 bytes is accepted; the one extra byte the loop allows reveals
            // anything larger.
            if (bytes.length > 1048576) {
                return new BackupFailure(BackupError.TOO_LARGE);
            }
            // Malformed UTF-8 sequences are replaced rather than rejected by this String
            // constructor.
            String str = new String(bytes, Charsets.UTF_8);
            JsonItem parsed;
            try {
                JsonFormat format = JsonFormat.DEFAULT;
                parsed = (JsonItem) format.parse(JsonItemSerializer.INSTANCE, str);
            } catch (SerializationFailure e) {
                return new BackupFailure(backupError);
            }
            JsonItemObject root = parsed instanceof JsonItemObject ? (JsonItemObject) parsed : null;
            BackupError backupError2 = BackupError.NOT_A_BACKUP;
            if (root == null) {
                return new BackupFailure(backupError2);
            }
            // A missing or non-string format field fails here as well as a wrong one.
            if (!Checks.areEqual(getStringValue(root, "format"), "potable-backup")) {
                return new BackupFailure(backupError2);
            }
            Object obj = root.get("version");
            JsonItemPrimitive versionPrimitive = obj instanceof JsonItemPrimitive ? (JsonItemPrimitive) obj : null;
            // A version written as the string "1" is rejected, because only non-string primitives
            // that convert to an int count.
            Integer version = versionPrimitive != null && !versionPrimitive.isString() ? JsonPrimitives.intOrNull(versionPrimitive) : null;
            if (version == null || version.intValue() != 1) {
                return new BackupFailure(BackupError.UNSUPPORTED_VERSION);
            }
            JsonItem followsItem = (JsonItem) root.get("follows");
            // A missing follows key counts as an empty list, while a present value that is not an
            // array (JSON null included) makes the whole backup UNREADABLE.
            Iterable follows = followsItem == null ? EmptyLists.INSTANCE : followsItem instanceof JsonItemArray ? (List) followsItem : null;
            if (follows == null) {
                return new BackupFailure(backupError);
            }
            Iterable<JsonItem> list = follows;
            ArrayList communes = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (JsonItem item : list) {
                // An entry survives only if it is an object whose two codes match the pattern and
                // whose two names trim to 1 to 200 characters; codes are not trimmed. Any other
                // entry adds a null so it can be counted below.
                JsonItemObject entryObject = item instanceof JsonItemObject ? (JsonItemObject) item : null;
                BackupCommune backupCommune = null;
                if (entryObject != null) {
                    String stringValue = getStringValue(entryObject, "communeCode");
                    if (stringValue != null) {
                        RegexReplacer regexReplacer = codePattern;
                        if (!regexReplacer.matches(stringValue)) {
                            stringValue = null;
                        }
                        if (stringValue != null) {
                            String stringValue2 = getStringValue(entryObject, "udiCode");
                            if (stringValue2 != null) {
                                if (!regexReplacer.matches(stringValue2)) {
                                    stringValue2 = null;
                                }
                                if (stringValue2 != null) {
                                    String trimmedString = getTrimmedString(entryObject, "communeName");
                                    if (trimmedString != null) {
                                        String trimmedString2 = getTrimmedString(entryObject, "udiName");
                                        if (trimmedString2 != null) {
                                            backupCommune = new BackupCommune(stringValue, stringValue2, trimmedString, trimmedString2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                communes.add(backupCommune);
            }
            Object obj2 = root.get("udiChoices");
            // A missing or non-object udiChoices is treated as empty.
            Map choicesObject = obj2 instanceof JsonItemObject ? (JsonItemObject) obj2 : null;
            if (choicesObject == null) {
                choicesObject = MapsKt.emptyMap();
            }
            ArrayList arrayList2 = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) choicesObject.entrySet()) {
                String key = (String) entry.getKey();
                JsonItem value = (JsonItem) entry.getValue();
                JsonItemPrimitive primitive = value instanceof JsonItemPrimitive ? (JsonItemPrimitive) value : null;
                String choice = primitive != null && primitive.isString() ? primitive.content() : null;
                RegexReplacer regexReplacer2 = codePattern;
                // Both key and value must match the pattern; for example a value given as the
                // number 5 or as the string "a-b" drops that choice.
                Pair pair = regexReplacer2.matches(key) && choice != null && regexReplacer2.matches(choice) ? new Pair(key, choice) : null;
                if (pair != null) {
                    arrayList2.add(pair);
                }
            }
            Map choiceMap = MapsKt.toMap(arrayList2);
            Object obj3 = root.get("settings");
            // Without a settings object all three settings stay null.
            JsonItemObject settingsObject = obj3 instanceof JsonItemObject ? (JsonItemObject) obj3 : null;
            BackupSettings backupSettings;
            if (settingsObject != null) {
                String themeName = getStringValue(settingsObject, "theme");
                ThemeMode theme = null;
                if (themeName != null) {
                    // Theme names match enum names ignoring case; an unknown name leaves the theme
                    // null instead of failing.
                    Iterator it = ThemeMode.ENTRIES.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (StringsKt.equals(((ThemeMode) next).name(), themeName, true)) {
                            theme = (ThemeMode) next;
                            break;
                        }
                    }
                }
                backupSettings = new BackupSettings(theme, getIntValue(settingsObject, "historyYears"), getIntValue(settingsObject, "retentionYears"));
            } else {
                backupSettings = new BackupSettings(null, null, null);
            }
            ArrayList arrayList3 = new ArrayList();
            // Drops the null placeholders, keeping valid follows in their original order.
            Iterator it = communes.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    arrayList3.add(next);
                }
            }
            BackupData backupData = new BackupData(arrayList3, choiceMap, backupSettings);
            // Counts the follow entries that were dropped as invalid.
            Iterator it2 = communes.iterator();
            int i2 = 0;
            while (it2.hasNext()) {
                // The count can only turn negative after int overflow. For three entries with one
                // invalid, two follows are kept and the count is 1.
                if (((BackupCommune) it2.next()) == null && (i2 = i2 + 1) < 0) {
                    SampleListUtils.throwCountOverflow();
                    throw null;
                }
            }
            return new BackupSuccess(backupData, i2);
        } catch (Throwable thrown) {
            // Rethrows read errors from the stream as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns content only for string primitives; a number, boolean, null, object, array or
     * missing key gives null, so {"a": 5} yields null for "a".
     */
    public static String getStringValue(JsonItemObject object, String key) {
        Object obj = object.get(key);
        JsonItemPrimitive primitive = obj instanceof JsonItemPrimitive ? (JsonItemPrimitive) obj : null;
        if (primitive != null && primitive.isString()) {
            if (primitive instanceof JsonItemNull) {
                return null;
            }
            return primitive.content();
        }
        return null;
    }

    /**
     * For example "  abc  " gives "abc", while a blank value or one longer than 200 characters
     * after trimming gives null.
     */
    public static String getTrimmedString(JsonItemObject object, String key) {
        String stringValue = getStringValue(object, key);
        if (stringValue != null) {
            String string = TextUtils2.trim(stringValue).toString();
            if (string.length() > 0 && string.length() <= 200) {
                return string;
            }
        }
        return null;
    }

    /**
     * Accepts only non-string numbers that convert to an int within YearLimits.allowedYears; a
     * string "5" or a value outside that set gives null.
     */
    public static Integer getIntValue(JsonItemObject object, String key) {
        Object obj = object.get(key);
        JsonItemPrimitive primitive = obj instanceof JsonItemPrimitive ? (JsonItemPrimitive) obj : null;
        if (primitive != null && !primitive.isString()) {
            Integer value = JsonPrimitives.intOrNull(primitive);
            if (value != null && YearLimits.allowedYears.contains(value.intValue())) {
                return value;
            }
            return null;
        }
        return null;
    }

    // Rethrows any throwable, including checked stream errors, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw, and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
