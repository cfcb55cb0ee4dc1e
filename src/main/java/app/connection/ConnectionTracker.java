/*
 * Binds and unbinds Android services through one process-wide tracker that remembers which
 * ServiceConnection objects it has bound. bindTracked refuses targets in stopped packages, records
 * the connection in a concurrent map, and then binds directly or, on API 29 and later, through an
 * executor. A bind that fails or throws removes the entry again. unbindService uses the map to
 * choose between unbinding the stored connection and dropping it, or unbinding directly.
 * UntrackedConnection instances skip the map in both directions.
 */
package app.connection;

import compat.ServiceBindCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import common.UntrackedConnection;

import wrappers.PackageWrappers;

public final class ConnectionTracker {
    /**
     * Monitor for the double-checked creation in getInstance. Because instance is volatile, a
     * thread that reads it as non-null sees a fully constructed tracker.
     */
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;

    /**
     * Maps each tracked connection to itself. The duplicate check in putIfAbsent and the
     * two-argument remove both compare against that stored value.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap();

    /**
     * Only intents with an explicit component get the stopped-package check; any other intent goes
     * straight to binding. If the package is not found, the exception is swallowed and the bind is
     * still attempted. str appears only in the duplicate-binding warning.
     */
    public final boolean bindTracked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                if ((PackageWrappers.of(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean z = true;
        // Connections of this type are bound without being tracked
        if (!(serviceConnection instanceof UntrackedConnection)) {
            // putIfAbsent returns the value already stored for an equal key. The warning fires
            // only when that stored object is a different instance; the same object bound twice
            // passes silently.
            ServiceConnection putIfAbsent = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            boolean bound;
            // On any throwable the entry is removed before rethrowing, so the map does not keep a
            // connection whose bind never completed.
            try {
                // z stays true only on API 29 and later. Only then, and only with a non-null
                // executor, does binding go through ServiceBindCompat; otherwise it uses plain
                // Context.bindService.
                if (Build.VERSION.SDK_INT < 29) {
                    z = false;
                }
                bound = (!z || executor == null) ? context.bindService(intent, serviceConnection, i) : ServiceBindCompat.bindService(i, context, intent, serviceConnection, executor);
            } catch (Throwable th) {
                connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            // A false result from the platform means nothing is bound, so the entry is dropped and
            // false is returned.
            if (!bound) {
                connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT < 29) {
            z = false;
        }
        if (!z || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return ServiceBindCompat.bindService(i, context, intent, serviceConnection, executor);
    }

    /**
     * Lazily creates the single shared tracker; the second null check inside the lock stops two
     * racing threads from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Intrinsics.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Untracked or unknown connections are unbound directly. The listed exceptions are
        // ignored, so unbinding something that is not bound has no effect.
        if ((serviceConnection instanceof UntrackedConnection) || !this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
        } else {
            try {
                try {
                    // Unbinds the value stored for this key. The finally block drops the entry
                    // even if unbind throws an exception that is not caught here.
                    context.unbindService(this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
        }
    }

    /**
     * Uses the context's class name as the label and passes no executor, so the bind is always a
     * plain Context.bindService call, made after the stopped check and the tracking step.
     */
    @ResultIgnorabilityUnspecified
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindTracked(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }
}
