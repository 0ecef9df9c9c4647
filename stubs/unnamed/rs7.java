/* Stand-in for the ads SDK's JSON writer (the media and ads SDKs can't be had here). */
package unnamed;

import org.json.JSONObject;

public interface rs7 {
    JSONObject toJson(Object value);
}
