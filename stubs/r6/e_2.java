// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext: b is the JSON writer; g adds a
// value, i closes open objects. No Firebase data is encoded here, so g writes nothing.
package r6;

import android.util.JsonWriter;

import java.io.Writer;
import java.util.Map;

public final class e_2 {
    public final JsonWriter b;

    /**
     * Keeps only the writer; every other argument is ignored.
     */
    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
    }

    public e_2 g(Object value) {
        return this;
    }

    public void i() {
    }
}
