/*
 * Robolectric tests for the singleton ConnectionTracker. They check that its bindService and
 * unbindService reach the application context, and that it records a connection only when the bind
 * succeeds and the connection is not marked UntrackedConnection. The shadow application's lists of
 * bound and unbound connections show what the tracker passed on to the context.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;

import common.UntrackedConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName(app.getPackageName(), "app.connection.SomeService");
    private final Intent intent = new Intent("app.connection.BIND").setComponent(service);
    /**
     * Every test shares the one tracker, so each test makes its own connections and checks only
     * those keys.
     */
    private final ConnectionTracker tracker = ConnectionTracker.getInstance();

    @Test
    public void tracksBoundConnectionsUntilUnbound() {
        assertSame(tracker, ConnectionTracker.getInstance());
        ServiceConnection connection = new Connection();
        assertTrue(tracker.bindService(app, intent, connection, Context.BIND_AUTO_CREATE));
        // A tracked connection is stored as both key and value in connections.
        assertSame(connection, tracker.connections.get(connection));
        tracker.unbindService(app, connection);
        // Unbinding removes the entry and still passes the unbind on to the context.
        assertFalse(tracker.connections.containsKey(connection));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));

        // A connection implementing UntrackedConnection binds and unbinds normally but never
        // enters the map.
        UntrackedConnection untracked = new Untracked();
        assertTrue(tracker.bindService(app, intent, untracked, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.connections.containsKey(untracked));
        tracker.unbindService(app, untracked);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(untracked));
    }

    @Test
    public void refusedOrStoppedBindsAreNotTracked() {
        ServiceConnection connection = new Connection();
        // With the service declared unbindable, the context's bind fails, and the tracker returns
        // false without recording the connection.
        shadowOf(app).declareComponentUnbindable(service);
        assertFalse(tracker.bindService(app, intent, connection, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.connections.containsKey(connection));

        // With FLAG_STOPPED set on this app's own package info, the tracker refuses the bind. The
        // unchanged bound count shows the refused call left no binding on the context.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_STOPPED;
        int bindsBefore = shadowOf(app).getBoundServiceConnections().size();
        assertFalse(tracker.bindService(app, intent, connection, Context.BIND_AUTO_CREATE));
        assertEquals(bindsBefore, shadowOf(app).getBoundServiceConnections().size());
    }

    private static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private static final class Untracked extends Connection implements UntrackedConnection {
    }
}
