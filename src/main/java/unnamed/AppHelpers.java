package unnamed;

import android.content.Context;

import java.io.File;

/** Places of the app's files. */
public final class AppHelpers {
    /** The folder of the cached map tiles, made when missing. */
    public static File getTileCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "tiles");
        dir.mkdirs();
        return dir;
    }
}
