// Stand-in for Play services' marker for service connections that the connection tracker binds without tracking.
package common;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
