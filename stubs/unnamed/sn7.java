/* Stand-in for the ads SDK's JSON reader (the media and ads SDKs can't be had here). */
package unnamed;

import org.json.JSONObject;

public interface sn7 {
    Object fromJson(JSONObject json);
}
