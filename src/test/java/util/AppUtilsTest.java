/*
 * Robolectric tests for the AppUtils helpers: the permission check combined with app-op modes,
 * deep bundle equality, date and time-unit conversion, installing an easing evaluator on an
 * animator, turning a Deferred into a Future, and the settings-fetch and session-data callbacks.
 * Each test builds its inputs from Robolectric shadows or small anonymous fakes of the stub
 * interfaces. The tests share no state except the static SessionHolder.supplier, which the last
 * test replaces twice.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import app.util.SessionHolder;
import app.util.SessionSnapshot;
import com.daimajia.easing.BaseEasingMethod;
import com.daimajia.easing.bounce.BounceEaseOut;
import coroutines.Deferred;
import easing.EasingType;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tasks.SettingsTask;
import tasks.TaskResults;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void permissionWithOps() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing has been granted yet, so the check returns -1.
        assertEquals(-1, AppUtils.checkPermissionWithOps(app, Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        // Once both permissions are granted, each gives 0 while no app-op mode has been changed.
        assertEquals(0, AppUtils.checkPermissionWithOps(app, Manifest.permission.INTERNET));
        assertEquals(0, AppUtils.checkPermissionWithOps(app, Manifest.permission.ACCESS_FINE_LOCATION));
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Setting the fine-location op to MODE_IGNORED for this uid and package leaves the
        // permission granted but turns the result into -2, so the op mode is checked after the
        // permission.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, AppUtils.checkPermissionWithOps(app, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void bundlesDatesAndTimeUnits() {
        // The two bundles differ only inside the nested bundle's int array ({1,2} against {1,3}),
        // so equality must descend into nested bundles and compare arrays by content.
        assertTrue(AppUtils.bundlesEqual(bundle(new int[]{1, 2}), bundle(new int[]{1, 2})));
        assertFalse(AppUtils.bundlesEqual(bundle(new int[]{1, 2}), bundle(new int[]{1, 3})));
        // Two nulls are equal, but an empty bundle against null is not.
        assertTrue(AppUtils.bundlesEqual(null, null));
        assertFalse(AppUtils.bundlesEqual(new Bundle(), null));
        // A pair of nulls under the first key must not end the comparison early.
        Bundle nullFirst = new Bundle();
        nullFirst.putString("a", null);
        nullFirst.putString("b", "x");
        Bundle nullFirstOther = new Bundle();
        nullFirstOther.putString("a", null);
        nullFirstOther.putString("b", "y");
        assertFalse(AppUtils.bundlesEqual(nullFirst, nullFirstOther));
        nullFirstOther.putString("b", "x");
        assertTrue(AppUtils.bundlesEqual(nullFirst, nullFirstOther));
        // A null on one side only, here "a" null against "x", makes the bundles unequal.
        nullFirstOther.putString("a", "x");
        assertFalse(AppUtils.bundlesEqual(nullFirst, nullFirstOther));

        // Input 2082844800 seconds maps to the Unix epoch, so 60 seconds more gives Date(60000),
        // in milliseconds.
        assertEquals(new Date(60000), AppUtils.dateFromMacTime(2082844800L + 60));

        // 2 hours is 120 minutes, and a null source unit fails with NullPointerException instead
        // of falling back to a default.
        assertEquals(120, AppUtils.convertTime(2, DurationUnit.HOURS, DurationUnit.MINUTES));
        assertThrows(NullPointerException.class, () -> AppUtils.convertTime(2, null, DurationUnit.MINUTES));
    }

    /** A bundle holding a nested bundle that holds the array. */
    private static Bundle bundle(int[] values) {
        Bundle inner = new Bundle();
        inner.putIntArray("values", values);
        Bundle outer = new Bundle();
        outer.putString("name", "grid");
        // Both bundles share this name entry, so any difference comes from the nested array.
        outer.putBundle("inner", inner);
        return outer;
    }

    @Test
    public void easingEvaluator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(new View(RuntimeEnvironment.getApplication()), View.TRANSLATION_X, 0f, 100f);
        animator.setDuration(1000);
        // A null interpolator makes the animator linear, so the fraction 0.3 reaches the evaluator
        // unchanged and only the easing shapes the value.
        animator.setInterpolator(null);
        AppUtils.setEasingEvaluator(new EasingType(BounceEaseOut.class), 1000f, animator);
        animator.setCurrentFraction(0.3f);
        float expected = new BounceEaseOut(1000f).evaluate(0.3f, 0f, 100f);
        assertEquals(expected, (Float) animator.getAnimatedValue(), 0.001f);
        // A linear evaluator would give 30, so this shows that the easing evaluator is the one in
        // use.
        assertTrue(expected != 30f);
        // An easing class that cannot be built through its (float) constructor ends in an Error,
        // not a checked exception.
        assertThrows(Error.class, () -> AppUtils.setEasingEvaluator(new EasingType(BaseEasingMethod.class), 1f, animator));
    }

    @Test
    public void deferredBecomesFuture() throws Exception {
        // A deferred that completed with a null cause yields its value from get.
        assertEquals("done", AppUtils.toListenableFuture(finished("done", null)).get());
        IllegalStateException failure = new IllegalStateException("failed");
        Future failed = AppUtils.toListenableFuture(finished(null, failure));
        ExecutionException thrown = assertThrows(ExecutionException.class, failed::get);
        // The deferred's failure arrives as the ExecutionException's cause, as the same instance.
        assertSame(failure, thrown.getCause());
        Deferred broken = new Deferred() {
            @Override
            public void addCompletionHandler(Function1<? super Throwable, Unit> handler) {
                throw new IllegalArgumentException("no handlers");
            }

            @Override
            public Object getCompleted() {
                return null;
            }
        };
        // A Deferred whose handler registration throws still ends in an ExecutionException
        // carrying that exception's message.
        thrown = assertThrows(ExecutionException.class, () -> AppUtils.toListenableFuture(broken).get());
        assertEquals("no handlers", thrown.getCause().getMessage());
    }

    /** A deferred that has already completed with the value, or with the failure when not null. */
    private static Deferred finished(Object value, Throwable failure) {
        return new Deferred() {
            @Override
            public void addCompletionHandler(Function1<? super Throwable, Unit> handler) {
                handler.invoke(failure);
            }

            @Override
            public Object getCompleted() {
                return value;
            }
        };
    }

    @Test
    public void settingsFetchedAndSessionData() {
        // Clears earlier log entries so the empty check below sees only this test's output.
        ShadowLog.clear();
        // A successful task returns null and logs nothing under the FirebaseCrashlytics tag.
        assertNull(AppUtils.INSTANCE.onSettingsFetched(TaskResults.completed("settings")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        Exception error = new Exception("offline");
        SettingsTask failed = new SettingsTask() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public Exception getException() {
                return error;
            }

            @Override
            public Object getResult() {
                return null;
            }
        };
        assertNull(AppUtils.INSTANCE.onSettingsFetched(failed));
        // The failed task logs one entry whose throwable is the task's exception itself.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0);
        assertEquals("Error fetching settings.", item.msg);
        assertSame(error, item.throwable);

        // getSessionData follows SessionHolder.supplier: a snapshot built from "s" gives "s".
        SessionHolder.supplier = () -> new SessionSnapshot("s");
        assertEquals("s", AppUtils.INSTANCE.getSessionData());
        // Replaces the static supplier again, so the "s" snapshot does not reach other tests.
        SessionHolder.supplier = () -> new SessionSnapshot(null);
    }
}
