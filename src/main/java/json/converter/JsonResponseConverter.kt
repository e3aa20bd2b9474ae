/*
 * Retrofit converter that reads a response body as text and decodes it with kotlinx.serialization
 * into the type given by kType, returning null when the body is null.
 */
package json.converter

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter as ResponseConverter
import kotlin.reflect.KType

class JsonResponseConverter(private val kType: KType) : ResponseConverter<ResponseBody, Any?> {
    companion object {
        private val json = Json {
            coerceInputValues = true
            isLenient = true
            // Unknown JSON keys make decoding throw instead of being skipped.
            ignoreUnknownKeys = false
            encodeDefaults = true
        }
    }

    override fun convert(value: ResponseBody?): Any? {
        return value.use {
            val string = it?.string() ?: return null
            json.decodeFromString(Json.serializersModule.serializer(kType), string)
        }
    }
}
