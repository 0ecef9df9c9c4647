/*
 * Stand-in for the base of an SDK's small values that are kept as maps keyed by field number
 * (the SDK is not served here); their text form is a JSON object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FieldMapValue {
    public final byte tag;

    public FieldMapValue(byte tag) {
        this.tag = tag;
    }

    public abstract HashMap toMap();

    /** The map in a JSON object text, whole numbers as Long; null if the text is not such an object. */
    public static HashMap parseFieldMap(String text) {
        try {
            JSONObject json = new JSONObject(text);
            HashMap map = new HashMap();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                map.put(Integer.valueOf(key), value instanceof Integer ? Long.valueOf((Integer) value) : value);
            }
            return map;
        } catch (JSONException | NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
