/* Stand-in for the media SDK's extractors factory (the media and ads SDKs can't be had here). */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface f7a {
    wm7[] createExtractors(Uri uri, Map headers);
}
