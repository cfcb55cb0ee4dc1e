// Stand-in for Play services' platform-version helper that binds a service with an executor (API 29+).
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindCompat {

    private ServiceBindCompat() {
    }

    /**
     * Binds with the connection's callbacks run on the executor; returns whether the platform
     * accepted the binding.
     */
    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
