// Stand-in for the JSON data encoder's context: writes values through android.util.JsonWriter.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, EncoderConfig.Encoder> objectEncoders;
    private final Map<Class<?>, EncoderConfig.Encoder> valueEncoders;
    private final EncoderConfig.Encoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, EncoderConfig.Encoder> objectEncoders, Map<Class<?>, EncoderConfig.Encoder> valueEncoders, EncoderConfig.Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Adds a named field of the object being written (skipped when null and nulls are ignored). */
    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return add(value);
    }

    /** Writes one value: plain JSON types directly, others through the encoder for their class. */
    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection || value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object item : value instanceof Collection ? ((Collection<?>) value).toArray() : (Object[]) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            EncoderConfig.Encoder encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new IOException("No encoder for " + value.getClass());
            }
            jsonWriter.beginObject();
            encoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    /** Ends the writing; the caller flushes jsonWriter afterwards. */
    public void close() throws IOException {
        jsonWriter.flush();
    }
}
