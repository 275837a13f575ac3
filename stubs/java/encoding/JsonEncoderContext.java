// Stand-in for the JSON data encoder's context: writes a value through android.util.JsonWriter with the encoder for its class.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, EncoderConfig.Encoder> objectEncoders, valueEncoders;
    private final EncoderConfig.Encoder fallbackEncoder;

    public JsonEncoderContext(Writer writer, Map<Class<?>, EncoderConfig.Encoder> objectEncoders, Map<Class<?>, EncoderConfig.Encoder> valueEncoders, EncoderConfig.Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Writes one value: a value encoder writes it as it is, an object encoder (or the fallback) inside braces. */
    public JsonEncoderContext add(Object value) throws IOException {
        EncoderConfig.Encoder encoder = valueEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, this);
            return this;
        }
        jsonWriter.beginObject();
        objectEncoders.getOrDefault(value.getClass(), fallbackEncoder).encode(value, this);
        jsonWriter.endObject();
        return this;
    }

    /** Ends the writing: each value is written as it is added, and the caller flushes jsonWriter afterwards. */
    public void close() {
    }
}
