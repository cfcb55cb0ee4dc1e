/*
 * Robolectric tests for SignalsHelper's static adapters and its INSTANCE helpers. They cover
 * bundle parsing into a task, turning failed states into Kotlin results, a flag-gated signal set,
 * JSON wrapping and logging, resource release, log-level checks, crypto factories, view visibility
 * and the session bundle. Several adapters take Object and cast it, so the tests also pin which
 * wrong argument types throw ClassCastException. Two pieces of static state, FeatureFlags.enabled
 * and SessionHolder.supplier, are changed by tests and restored after each one.
 */
package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import ads.AdResource;
import ads.BaseKey;
import ads.FeatureFlags;
import ads.JsonPayload;
import ads.KeyCipher;
import ads.SignalBinding;
import ads.SignalContext;
import ads.SignalSource;
import ads.TypedKey;
import app.util.SessionHolder;
import app.util.SessionSnapshot;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import state.FailedState;
import tasks.SettingsTask;

@RunWith(RobolectricTestRunner.class)
public class SignalsHelperTest {

    @After
    public void restore() {
        // Both values are static and outlive a test, so whatever a test set, they go back to off
        // and an empty snapshot.
        FeatureFlags.enabled.set(Boolean.FALSE);
        SessionHolder.supplier = () -> new SessionSnapshot(null);
    }

    @Test
    public void parseBundleAndUnwrapValue() {
        Bundle plain = new Bundle();
        plain.putString("k", "v");
        // A bundle without the messenger key gives a successful task whose result is that same
        // bundle and which has no exception.
        SettingsTask task = SignalsHelper.TASK_CONTINUATION.parseBundle(plain);
        assertTrue(task.isSuccessful());
        assertNull(task.getException());
        assertSame(plain, task.getResult());
        Bundle messenger = new Bundle();
        // The key's presence alone, even with a null value, makes the result null. A null bundle
        // gives a null result as well.
        messenger.putString("google.messenger", null);
        assertNull(SignalsHelper.TASK_CONTINUATION.parseBundle(messenger).getResult());
        assertNull(SignalsHelper.TASK_CONTINUATION.parseBundle(null).getResult());

        IllegalStateException cause = new IllegalStateException("boom");
        // A FailedState becomes a Result.Failure carrying the same exception object.
        Object failure = SignalsHelper.unwrapValue(new FailedState(cause));
        assertSame(cause, ((Result.Failure) failure).exception);
        // Any other value, null included, comes back unchanged.
        assertEquals("x", SignalsHelper.unwrapValue("x"));
        assertNull(SignalsHelper.unwrapValue(null));
    }

    @Test
    public void signalSetFollowsFlag() {
        SignalSource signal = new SignalSource() { };
        SignalContext context = new SignalContext() { };
        // With the flag off the set is empty; with it on, the set holds one SignalBinding of the
        // same signal and context.
        assertTrue(SignalsHelper.createSignalSet(signal, context).isEmpty());
        FeatureFlags.enabled.set(Boolean.TRUE);
        Set set = SignalsHelper.createSignalSet(signal, context);
        SignalBinding binding = (SignalBinding) set.iterator().next();
        assertEquals(1, set.size());
        assertSame(signal, binding.signal);
        assertSame(context, binding.context);
        // The returned set cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> set.add("more"));
    }

    @Test
    public void jsonIsWrappedAndLogged() throws Exception {
        JSONObject json = new JSONObject().put("a", 1);
        // wrapJson keeps the very JSONObject it was given.
        assertSame(json, ((JsonPayload) SignalsHelper.JSON_PARSER.wrapJson(json)).json);
        ShadowLog.clear();
        assertSame(json, SignalsHelper.JSON_TRANSFORM.logSignalsJson(json));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Logging returns its argument and writes two entries under the Ads tag: a fixed header,
        // then the JSON pretty-printed with an indent of 2.
        assertEquals("GMS AdRequest Signals: ", logs.get(0).msg);
        assertEquals(json.toString(2), logs.get(1).msg);
        // A JSON string is not accepted; the argument must already be a JSONObject.
        assertThrows(ClassCastException.class, () -> SignalsHelper.JSON_TRANSFORM.logSignalsJson("{}"));
    }

    @Test
    public void releaseAndLogLevels() {
        int[] released = {0};
        // releaseResource calls release on the AdResource exactly once. An argument of any other
        // type throws ClassCastException.
        SignalsHelper.RESOURCE_CONSUMER.releaseResource((AdResource) () -> released[0]++);
        assertEquals(1, released[0]);
        assertThrows(ClassCastException.class, () -> SignalsHelper.RESOURCE_CONSUMER.releaseResource("x"));

        SignalsHelper helper = SignalsHelper.INSTANCE;
        // At the tag's default level, 5 and 4 (Log.WARN and Log.INFO) are loggable and 3
        // (Log.DEBUG) is not.
        assertTrue(helper.isLoggable(5));
        assertTrue(helper.isLoggable(4));
        assertFalse(helper.isLoggable(3));
        ShadowLog.clear();
        // So logDebug prints nothing, while logWarning writes one FirebaseCrashlytics entry with
        // its message; a null throwable is accepted.
        helper.logDebug("quiet");
        helper.logWarning("loud", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, logs.size());
        assertEquals("loud", logs.get(0).msg);
        // Lowering the tag's level to 3 makes debug loggable, so isLoggable follows the tag's
        // setting rather than a fixed cutoff.
        ShadowLog.setLoggable("FirebaseCrashlytics", 3);
        assertTrue(helper.isLoggable(3));
    }

    @Test
    public void cryptoFactories() throws Exception {
        // A null provider means the generator is looked up by algorithm name alone.
        KeyPairGenerator rsa = (KeyPairGenerator) SignalsHelper.INSTANCE.createKeyPairGenerator("RSA", null);
        assertEquals("RSA", rsa.getAlgorithm());
        // Passing a provider pins the generator to that provider.
        KeyPairGenerator pinned = (KeyPairGenerator) SignalsHelper.INSTANCE.createKeyPairGenerator("RSA", rsa.getProvider());
        assertSame(rsa.getProvider(), pinned.getProvider());
        // An unknown algorithm surfaces NoSuchAlgorithmException from the factory.
        assertThrows(NoSuchAlgorithmException.class, () -> SignalsHelper.INSTANCE.createKeyPairGenerator("NoSuchAlgo", null));

        TypedKey key = new TypedKey(new byte[16]);
        // createCipher wraps a TypedKey in a KeyCipher that holds the same key; any other BaseKey
        // throws ClassCastException.
        assertSame(key, ((KeyCipher) SignalsHelper.PRIMITIVE_FACTORY.createCipher(key)).key);
        assertThrows(ClassCastException.class, () -> SignalsHelper.PRIMITIVE_FACTORY.createCipher(new BaseKey() { }));
    }

    @Test
    public void viewFlagsAndSessionBundle() {
        View view = new View(RuntimeEnvironment.getApplication());
        // setViewFlags sets the view's visibility, checked here with INVISIBLE and then GONE.
        SignalsHelper.INSTANCE.setViewFlags(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        SignalsHelper.INSTANCE.setViewFlags(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());

        // getSignalsBundle returns the value of whatever snapshot the current supplier yields.
        SessionHolder.supplier = () -> new SessionSnapshot("session-1");
        assertEquals("session-1", SignalsHelper.DATA_SOURCE.getSignalsBundle());
        // A supplier that yields anything but a SessionSnapshot makes it throw ClassCastException.
        SessionHolder.supplier = () -> "not a snapshot";
        assertThrows(ClassCastException.class, SignalsHelper.DATA_SOURCE::getSignalsBundle);
    }
}
