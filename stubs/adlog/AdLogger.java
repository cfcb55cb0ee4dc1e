// Stand-in for Play services ads' internal logger: writes ad messages to the Android log.
package adlog;

import android.util.Log;

public final class AdLogger {

    private AdLogger() {
    }

    /**
     * Writes one message at info level under the "Ads" tag.
     */
    public static void log(String message) {
        Log.i("Ads", message);
    }
}
