// Stand-in for the JSON data encoder's configuration: the encoders by type and the null setting.
package encoding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    /** Writes a value into the context's jsonWriter: an object encoder its named fields, a value encoder one value. */
    public interface Encoder {
        void encode(Object value, JsonEncoderContext context) throws IOException;
    }

    public final Map<Class<?>, Encoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Encoder> valueEncoders = new HashMap<>();
    public Encoder fallbackEncoder;
    public boolean ignoreNullValues;
}
