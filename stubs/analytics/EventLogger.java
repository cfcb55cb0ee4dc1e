// Stand-in for Firebase Crashlytics' analytics event logger interface.
package analytics;

import android.os.Bundle;

public interface EventLogger {

    void logSkippedEvent(Bundle bundle);
}
