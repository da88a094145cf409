// Stand-in for the app's server (not the app's code): reads the data file that ships with the
// replacement server (system config, countries, tabs, menus, goods, products, pay types, anchors).
package appserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Message
import java.io.File

class ServerData(file: File) {
    val json: JsonObject = JsonParser.parseString(file.readText()).asJsonObject

    fun int(key: String): Int = json[key].asInt
    fun string(key: String): String = json[key].asString
    fun obj(key: String): JsonObject = json[key].asJsonObject
    fun strings(key: String): List<String> = json[key].asJsonArray.map { it.asString }

    /** The messages listed under [key], each built on [proto]'s type. */
    fun <T : Message> list(key: String, proto: T): List<T> = json[key].asJsonArray.map { message(it, proto) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Message> message(element: JsonElement, proto: T): T =
        fill(proto.newBuilderForType(), element.asJsonObject).build() as T

    companion object {
        /** Sets each field named in [o] on [b]; a name the message lacks is an error in the file. */
        fun <B : Message.Builder> fill(b: B, o: JsonObject): B {
            for ((k, v) in o.entrySet()) {
                val f = b.descriptorForType.findFieldByName(k)
                    ?: error("${b.descriptorForType.name} has no field $k")
                if (f.isRepeated) v.asJsonArray.forEach { b.addRepeatedField(f, value(b, f, it)) }
                else b.setField(f, value(b, f, v))
            }
            return b
        }

        private fun value(b: Message.Builder, f: FieldDescriptor, v: JsonElement): Any = when (f.javaType) {
            FieldDescriptor.JavaType.INT -> v.asInt
            FieldDescriptor.JavaType.LONG -> v.asLong
            FieldDescriptor.JavaType.FLOAT -> v.asFloat
            FieldDescriptor.JavaType.DOUBLE -> v.asDouble
            FieldDescriptor.JavaType.BOOLEAN -> v.asBoolean
            FieldDescriptor.JavaType.STRING -> v.asString
            FieldDescriptor.JavaType.BYTE_STRING -> ByteString.copyFromUtf8(v.asString)
            FieldDescriptor.JavaType.ENUM -> f.enumType.findValueByNumber(v.asInt)
            FieldDescriptor.JavaType.MESSAGE -> fill(b.newBuilderForField(f), v.asJsonObject).build()
            else -> error("field ${f.name} of type ${f.javaType}")
        }
    }
}
