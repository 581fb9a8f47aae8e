// kotlinx.serialization.json under the names BackupCodec uses (it inlined Json's tree, builders and
// encodeToString): thin adapters over the real library on the class path.
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder

/** JsonElement: the JSON tree, turned into the real one to be written. */
sealed class JsonItem {
    abstract fun toElement(): JsonElement

    companion object {
        fun serializer(): KSerializer<JsonItem> = JsonItemSerializer

        fun of(element: JsonElement): JsonItem = when (element) {
            is JsonNull -> JsonItemNull
            is JsonPrimitive -> JsonItemLiteral(element.content, element.isString)
            is JsonObject -> JsonItemObject(element.mapValues { of(it.value) })
            is JsonArray -> JsonItemArray(element.map(::of))
        }
    }
}

class JsonItemObject(content: Map<String, JsonItem>) : JsonItem(), Map<String, JsonItem> by content {
    override fun toElement() = JsonObject(mapValues { it.value.toElement() })
}

class JsonItemArray(content: List<JsonItem>) : JsonItem(), List<JsonItem> by content {
    override fun toElement() = JsonArray(map { it.toElement() })
}

sealed class JsonItemPrimitive : JsonItem() {
    abstract val isString: Boolean

    abstract fun content(): String
}

/** JsonLiteral: a string (quoted) or a number or boolean as written. */
class JsonItemLiteral(private val text: String, override val isString: Boolean) : JsonItemPrimitive() {
    override fun content() = text

    override fun toElement() = if (isString) JsonPrimitive(text) else JsonUnquotedLiteral(text)
}

object JsonItemNull : JsonItemPrimitive() {
    override val isString get() = false

    override fun content() = "null"

    override fun toElement() = JsonNull
}

object JsonPrimitives {
    @JvmStatic
    fun intOrNull(primitive: JsonItemPrimitive): Int? = (primitive.toElement() as JsonPrimitive).intOrNull
}

/** JsonObjectBuilder: collects an object's members in order. */
class JsonBuilder(capacity: Int) {
    @JvmField
    val content = LinkedHashMap<String, JsonItem>(capacity)

    fun put(key: String, element: JsonItem): JsonItem? = content.put(key, element)
}

/** JsonObjectBuilder's put(key, String) and put(key, Number). */
object JsonBuilders {
    @JvmStatic
    fun putString(builder: JsonBuilder, key: String, value: String) = builder.put(key, JsonItemLiteral(value, true))

    @JvmStatic
    fun putNumber(builder: JsonBuilder, key: String, value: Number) = builder.put(key, JsonItemLiteral(value.toString(), false))
}

/** SerializationStrategy, as BackupCodec hands JsonItem's serializer to the encoder. */
interface SerializerSpec : SerializationStrategy<JsonItem>

/** JsonElementSerializer for the JsonItem tree: the real one, through JsonElement. */
object JsonItemSerializer : KSerializer<JsonItem>, SerializerSpec {
    override val descriptor get() = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: JsonItem) = encoder.encodeSerializableValue(JsonElement.serializer(), value.toElement())

    override fun deserialize(decoder: Decoder) = JsonItem.of(decoder.decodeSerializableValue(JsonElement.serializer()))
}

/** SerializationException, as JsonFormat.parse throws it. */
class SerializationFailure(cause: SerializationException) : SerializationException(cause.message, cause)

/** Json: a configured real Json, with the configuration field the codec reads. */
open class JsonFormat(@JvmField val json: Json) {
    @JvmField
    val config = Config(json.configuration.prettyPrint)

    class Config(@JvmField val prettyPrint: Boolean)

    fun parse(deserializer: DeserializationStrategy<JsonItem>, text: String): JsonItem = try {
        json.decodeFromString(deserializer, text)
    } catch (e: SerializationException) {
        throw SerializationFailure(e)
    }

    companion object {
        @JvmField
        val DEFAULT = JsonFormat(Json.Default)
    }
}

/** JsonImpl: a Json built with CommonFunctions.buildJson. */
class ConfiguredJson(json: Json) : JsonFormat(json)

/**
 * The configuration blocks of Json { }, chosen by kind. 10: BackupCodec's, which pretty-prints: a
 * JSON tree is written the same by every other setting, and the codec checks only prettyPrint.
 */
class IndexedLambda(@JvmField val kind: Int) : (JsonConfigBuilder) -> Unit {
    override fun invoke(builder: JsonConfigBuilder) {
        check(kind == 10) { "IndexedLambda kind $kind" }
        builder.prettyPrint = true
    }
}

/** kotlinx's ArrayDeque of pooled char arrays. */
class DequeList : java.util.ArrayDeque<CharArray>()

/** CharArrayPool: char arrays kept for the next writer, up to 2M chars in all. */
object CharArrayPool {
    @JvmField
    val arrays = DequeList()

    @JvmField
    var charsTotal = 0

    fun release(array: CharArray) = synchronized(this) {
        if (charsTotal + array.size < 2 * 1024 * 1024) {
            charsTotal += array.size
            arrays.addLast(array)
        }
    }
}

/** JsonToStringWriter: text gathered in a buffer the caller takes from the pool and gives back. */
class JsonStringWriter(kind: Int, marker: Byte) {
    lateinit var buffer: CharArray
    private var size = 0

    fun append(text: String) {
        if (size + text.length > buffer.size) buffer = buffer.copyOf(maxOf(size + text.length, buffer.size * 2))
        text.toCharArray(buffer, size)
        size += text.length
    }

    override fun toString() = String(buffer, 0, size)

    fun release() = CharArrayPool.release(buffer)
}

/** WriteMode: how a value's level is written. */
enum class EncodeMode {
    OBJ, LIST, MAP, POLY_OBJ;

    class Entries(list: List<EncodeMode>) : List<EncodeMode> by list {
        fun count() = size
    }

    companion object {
        @JvmField
        val ENTRIES = Entries(entries)
    }
}

/** Composer: hands the encoder's text to the writer. */
open class OutputComposer(@JvmField val writer: JsonStringWriter) {
    fun print(text: String) = writer.append(text)
}

/** ComposerWithPrettyPrint: the composer for a format that pretty-prints, whose Json lays out the text. */
class IndentingComposer(writer: JsonStringWriter, @JvmField val format: JsonFormat) : OutputComposer(writer)

/** StreamingJsonEncoder: writes a value through the composer with the format's real Json. */
class StreamingEncoder(
    private val composer: OutputComposer, private val format: JsonFormat, mode: EncodeMode, modeReuseCache: Array<StreamingEncoder?>,
) {
    fun encodeValue(serializer: SerializationStrategy<JsonItem>, value: JsonItem) = composer.print(format.json.encodeToString(serializer, value))
}
