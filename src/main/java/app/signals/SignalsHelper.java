/*
 * Gathers small one-step adapters in one class that implements eight callback interfaces. Several
 * of them cast an untyped argument to the concrete type they expect, then hand it to that type or
 * to a platform API. Instances hold no fields of their own, so the role-named static instances at
 * the bottom all behave identically. The logging helpers share one level gate, isLoggable, which
 * passes info and above and leaves lower levels to the platform setting. The only shared mutable
 * state is a pair of static fields caching a reflective handle for setViewFlags, filled lazily on
 * its first call.
 */
package app.signals;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import adlog.AdLogger;

import ads.AdResource;
import ads.BaseKey;
import ads.EngineFactory;
import ads.FeatureFlags;
import ads.JsonConverter;
import ads.JsonParser;
import ads.JsonPayload;
import ads.JsonTransform;
import ads.KeyCipher;
import ads.PrimitiveFactory;
import ads.RequestFactory;
import ads.ResourceConsumer;
import ads.ResponseFactory;
import ads.SignalBinding;
import ads.SignalContext;
import ads.SignalSource;
import ads.SignalsFactory;
import ads.SignalsMapper;
import ads.TypedKey;

import analytics.EventLogger;

import app.util.SessionHolder;
import app.util.SessionSnapshot;

import data.DataSource;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;

import state.FailedState;

import tasks.SettingsTask;
import tasks.TaskContinuation;
import tasks.TaskResults;

/**
 * The class has no instance fields, so every instance is interchangeable. Which method a caller
 * reaches depends only on the interface it holds the instance through.
 */
public class SignalsHelper implements EngineFactory, DataSource, TaskContinuation, EventLogger, JsonParser, ResourceConsumer, JsonTransform, PrimitiveFactory {

    /**
     * Each call goes back to the shared session supplier and unwraps what it returns; nothing is
     * cached here. If the supplier returns anything other than a SessionSnapshot, the cast fails
     * with ClassCastException.
     */
    @Override
    public Object getSignalsBundle() {
        return ((SessionSnapshot) SessionHolder.supplier.get()).value();
    }

    /**
     * Produces a completed task whose result is the incoming bundle, except that a bundle holding
     * the messenger marker key is replaced by null. Example: a bundle with only an unrelated key
     * yields completed(bundle), one containing the marker yields completed(null), and a null
     * argument also yields completed(null).
     */
    @Override
    public SettingsTask parseBundle(Object bundle) {
        Bundle extras = (Bundle) bundle;
        // Starts false so that a null bundle counts as not carrying the marker.
        boolean fromMessenger = false;
        // The null test must come first, since calling containsKey on a null reference would
        // throw.
        if (extras != null && extras.containsKey("google.messenger")) {
            fromMessenger = true;
        }
        // Both names hold the same value, so the branch below depends only on the marker test.
        boolean containsKey = fromMessenger;
        if (containsKey) {
            // Clearing the bundle here instead of returning early keeps one exit, which always
            // wraps the result through TaskResults.completed.
            extras = null;
        }
        return TaskResults.completed(extras);
    }

    /**
     * Writes one debug line saying an event was not forwarded, and ignores the bundle it receives.
     * It asks the platform log setting for the crash-reporting tag directly instead of going
     * through isLoggable. At level 3 the two give the same answer, because isLoggable
     * short-circuits only for levels 4 and above.
     */
    @Override
    public void logSkippedEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Turns a FailedState into a ResultKt.createFailure carrying the same cause. Any other value,
     * including null, is returned unchanged, so calling this twice gives the same result.
     */
    public static final Object unwrapValue(Object value) {
        if (value instanceof FailedState) {
            // Only the cause is carried over into the failure; the FailedState wrapper itself is
            // dropped.
            return ResultKt.createFailure(((FailedState) value).cause);
        }
        return value;
    }

    /**
     * Returns an empty set while the feature flag reads false, and otherwise a one-element set
     * binding the signal to its context. The flag is read on every call, not captured once. Both
     * returned sets come from Collections and are immutable, so a caller that needs to add entries
     * must copy first.
     */
    public static final Set createSignalSet(SignalSource signal, SignalContext context) {
        // The flag value arrives as an Object and is unboxed, so it has to hold a Boolean; any
        // other type fails at the cast.
        if (!((Boolean) FeatureFlags.enabled.value()).booleanValue()) return Collections.emptySet();
        return Collections.singleton(new SignalBinding(signal, context));
    }

    /**
     * Wraps the object in a fresh JsonPayload on every call, so no payload is shared between
     * calls.
     */
    @Override
    public Object wrapJson(JSONObject json) {
        JsonPayload payload = new JsonPayload(json);
        return payload;
    }

    /**
     * Logs the signals as two entries: a fixed header, then the object pretty-printed with
     * two-space indentation. It returns the same object, so it can sit inside a transform chain
     * without changing the data. If toString(2) throws JSONException, the exception reaches the
     * caller after the header line has already been logged.
     */
    @Override
    public Object logSignalsJson(Object json) throws JSONException {
        JSONObject jSONObject = (JSONObject) json;
        AdLogger.log("GMS AdRequest Signals: ");
        AdLogger.log(jSONObject.toString(2));
        return jSONObject;
    }

    /**
     * An argument of any other type fails with ClassCastException before release is reached.
     * Release runs on every call, so passing the same resource twice releases it twice.
     */
    @Override
    public void releaseResource(Object resource) {
        ((AdResource) resource).release();
    }

    /**
     * INFO (4), WARN (5), ERROR (6) and ASSERT (7) pass unconditionally, and only VERBOSE (2) and
     * DEBUG (3) are referred to the platform under the crash-reporting tag. Example: isLoggable(5)
     * returns true without consulting Log. isLoggable(3) returns whatever Log.isLoggable reports
     * for the tag, which is false at the platform default level of INFO.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Level 3 is below the unconditional threshold, so debug lines appear only when the tag's
     * platform level has been lowered to DEBUG or VERBOSE.
     */
    public void logDebug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * A null provider means the default lookup, which takes the first installed provider that
     * supports the algorithm; a non-null provider pins the generator to that provider. Either path
     * throws NoSuchAlgorithmException when the algorithm is unavailable. The generator comes back
     * uninitialized, so callers must call initialize before generating a key pair.
     */
    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        KeyPairGenerator instance = KeyPairGenerator.getInstance(algorithm, provider);
        return instance;
    }

    /**
     * Only TypedKey arguments are accepted; any other BaseKey subtype fails with
     * ClassCastException. A new KeyCipher is built for every call, so no cipher object is shared
     * between callers.
     */
    @Override
    public Object createCipher(BaseKey options) throws GeneralSecurityException {
        TypedKey typedKey = (TypedKey) options;
        KeyCipher keyCipher = new KeyCipher(typedKey);
        return keyCipher;
    }

    /**
     * Set after the reflective lookup has been attempted, whether or not it succeeded, so later
     * calls skip the lookup. Because it is static, every instance shares it.
     */
    public static boolean viewFlagsFetched;
    /**
     * Cached handle to View's private flags field. It stays null when the lookup failed, and
     * setViewFlags then does nothing.
     */
    public static Field viewFlagsField;

    /**
     * Clears the bits under mask 0xC in the view's private flag word, keeps every other bit, and
     * ORs in the caller's flags. It writes through reflection, so none of the view's own setter
     * logic runs. Example: current 0x1F with flags 0x4 gives (0x1F & ~0xC) | 0x4 = 0x13 | 0x4 =
     * 0x17. Any bits of flags outside 0xC are ORed in as well.
     */
    public void setViewFlags(View view, int flags) {
        // Only the first call performs the lookup; later calls reuse whatever it left in the
        // cached field.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");

                // The field is private to View, so access checks must be turned off before getInt
                // and setInt can reach it.
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // A missing field is logged and leaves the handle null. The flag below is still
                // set, so the lookup is not retried.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        // Does nothing when the lookup failed.
        if (viewFlagsField != null) {
            // If the read or the write throws IllegalAccessException, the exception is swallowed
            // and the view keeps its previous flags.
            try {
                // The current value is read first so that the bits outside the mask can be carried
                // into the new value.
                int currentFlags = viewFlagsField.getInt(view);
                // 0xC covers the visibility bits of mViewFlags
                viewFlagsField.setInt(view, flags | (currentFlags & ~0xC));
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Level 2 is below the unconditional threshold, so verbose lines appear only when the tag's
     * platform level allows VERBOSE.
     */
    public void logVerbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * Level 5 is at or above 4, so isLoggable always returns true here, and the message and its
     * exception are always passed to Log.w.
     */
    public void logWarning(String msg, Exception e) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, e);
        }
    }

    /**
     * Platform attribute ids for name, id and tag. When the array is used with
     * obtainStyledAttributes, each value is read at its array position: index 0 is name, 1 is id
     * and 2 is tag. Reordering the entries changes which index means what.
     */
    public static final int[] viewAttrsId = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    /**
     * Same as the array above without id, so here index 0 is name and index 1 is tag.
     */
    public static final int[] viewStubAttrs = {android.R.attr.name, android.R.attr.tag};

    /**
     * Default shared instance. Since the class keeps no instance state, it behaves exactly like
     * each role-named instance declared further down.
     */
    public static final SignalsHelper INSTANCE = new SignalsHelper();

    /**
     * App-defined action-bar style attributes covering backgrounds, content insets, display
     * options, navigation mode, the progress bar and title styling. Index 0 is background and the
     * last, index 28, is titleTextStyle.
     */
    public static final int[] toolbarAttrs = {
            com.daltatro.kids.pixel.art.maker.games.R.attr.background,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundSplit,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundStacked,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetEnd,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetEndWithActions,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetLeft,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetRight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetStart,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetStartWithNavigation,
            com.daltatro.kids.pixel.art.maker.games.R.attr.customNavigationLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.displayOptions,
            com.daltatro.kids.pixel.art.maker.games.R.attr.divider,
            com.daltatro.kids.pixel.art.maker.games.R.attr.elevation,
            com.daltatro.kids.pixel.art.maker.games.R.attr.height,
            com.daltatro.kids.pixel.art.maker.games.R.attr.hideOnContentScroll,
            com.daltatro.kids.pixel.art.maker.games.R.attr.homeAsUpIndicator,
            com.daltatro.kids.pixel.art.maker.games.R.attr.homeLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.icon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.indeterminateProgressStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.itemPadding,
            com.daltatro.kids.pixel.art.maker.games.R.attr.logo,
            com.daltatro.kids.pixel.art.maker.games.R.attr.navigationMode,
            com.daltatro.kids.pixel.art.maker.games.R.attr.popupTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.progressBarPadding,
            com.daltatro.kids.pixel.art.maker.games.R.attr.progressBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitleTextStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.title,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleTextStyle
    };

    /**
     * One-entry array, so the layout gravity value is always read at index 0.
     */
    public static final int[] layoutGravityAttrs = {android.R.attr.layout_gravity};

    /**
     * One-entry array holding only the platform minimum-width attribute, at index 0.
     */
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};

    /**
     * A smaller set of the action-bar attributes: the two backgrounds, the close item layout at
     * index 2, height, and the subtitle and title text styles.
     */
    public static final int[] actionBarContainerAttrs = {
            com.daltatro.kids.pixel.art.maker.games.R.attr.background,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundSplit,
            com.daltatro.kids.pixel.art.maker.games.R.attr.closeItemLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.height,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitleTextStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleTextStyle
    };

    /**
     * Dialog layout attributes. The platform layout is at index 0, followed by app-defined button
     * and list layouts, the single-choice and multi-choice item layouts, and showTitle.
     */
    public static final int[] alertDialogAttrs = {
            android.R.attr.layout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonIconDimen,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonPanelSideLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listItemLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.multiChoiceItemLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.showTitle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.singleChoiceItemLayout
    };

    /**
     * Image attributes that pair the platform src at index 0 with the app's srcCompat, tint and
     * tintMode at indices 1 to 3.
     */
    public static final int[] imageViewAttrs = {
            android.R.attr.src,
            com.daltatro.kids.pixel.art.maker.games.R.attr.srcCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tintMode
    };

    /**
     * Thumb and tick-mark attributes. The platform thumb is at index 0, followed by the app's tick
     * mark and its tint and tint mode.
     */
    public static final int[] compoundButtonAttrs = {
            android.R.attr.thumb,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tickMark,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tickMarkTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tickMarkTintMode
    };

    /**
     * Platform-only text attributes. textAppearance is at index 0, followed by the six
     * compound-drawable positions at indices 1 to 6, in the order top, bottom, left, right, start,
     * end.
     */
    public static final int[] textViewAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };

    /**
     * The platform textAppearance at index 0, followed by the app's compat text attributes:
     * auto-size bounds and type, compat drawables with tint, emoji support, font settings,
     * baseline and line-height metrics, all-caps and locale.
     */
    public static final int[] autoSizeTextAttrs = {
            android.R.attr.textAppearance,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoSizeMaxTextSize,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoSizeMinTextSize,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoSizePresetSizes,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoSizeStepGranularity,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoSizeTextType,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableBottomCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableEndCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableLeftCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableRightCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableStartCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableTintMode,
            com.daltatro.kids.pixel.art.maker.games.R.attr.drawableTopCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.emojiCompatEnabled,
            com.daltatro.kids.pixel.art.maker.games.R.attr.firstBaselineToTopHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.fontFamily,
            com.daltatro.kids.pixel.art.maker.games.R.attr.fontVariationSettings,
            com.daltatro.kids.pixel.art.maker.games.R.attr.lastBaselineToBottomHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.lineHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAllCaps,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textLocale
    };

    /**
     * The large theme list. The two platform window attributes sit at indices 0 and 1, followed by
     * app-defined action-bar, action-mode, dialog, button, color, list, panel, popup,
     * text-appearance, tooltip and window-size attributes. Values are read by position, so
     * inserting an entry shifts the index of every attribute after it.
     */
    public static final int[] appThemeAttrs = {
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarDivider,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarItemBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarPopupTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarSize,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarSplitStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarTabBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarTabStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarTabTextStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionBarWidgetTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionDropDownStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionMenuTextAppearance,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionMenuTextColor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeCloseButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeCloseContentDescription,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeCloseDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeCopyDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeCutDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeFindDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModePasteDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModePopupWindowStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeSelectAllDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeShareDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeSplitBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionModeWebSearchDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionOverflowButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionOverflowMenuStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.activityChooserViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.alertDialogButtonGroupStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.alertDialogCenterButtons,
            com.daltatro.kids.pixel.art.maker.games.R.attr.alertDialogStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.alertDialogTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoCompleteTextViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.borderlessButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonBarButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonBarNegativeButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonBarNeutralButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonBarPositiveButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonStyleSmall,
            com.daltatro.kids.pixel.art.maker.games.R.attr.checkboxStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.checkedTextViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorAccent,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorBackgroundFloating,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorButtonNormal,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorControlActivated,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorControlHighlight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorControlNormal,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorError,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorPrimary,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorPrimaryDark,
            com.daltatro.kids.pixel.art.maker.games.R.attr.colorSwitchThumbNormal,
            com.daltatro.kids.pixel.art.maker.games.R.attr.controlBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dialogCornerRadius,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dialogPreferredPadding,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dialogTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dividerHorizontal,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dividerVertical,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dropDownListViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dropdownListPreferredItemHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.editTextBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.editTextColor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.editTextStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.homeAsUpIndicator,
            com.daltatro.kids.pixel.art.maker.games.R.attr.imageButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listChoiceBackgroundIndicator,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listChoiceIndicatorMultipleAnimated,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listChoiceIndicatorSingleAnimated,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listDividerAlertDialog,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listMenuViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPopupWindowStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemHeightLarge,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemHeightSmall,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemPaddingEnd,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemPaddingLeft,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemPaddingRight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.listPreferredItemPaddingStart,
            com.daltatro.kids.pixel.art.maker.games.R.attr.panelBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.panelMenuListTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.panelMenuListWidth,
            com.daltatro.kids.pixel.art.maker.games.R.attr.popupMenuStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.popupWindowStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.radioButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.ratingBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.ratingBarStyleIndicator,
            com.daltatro.kids.pixel.art.maker.games.R.attr.ratingBarStyleSmall,
            com.daltatro.kids.pixel.art.maker.games.R.attr.searchViewStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.seekBarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.selectableItemBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.selectableItemBackgroundBorderless,
            com.daltatro.kids.pixel.art.maker.games.R.attr.spinnerDropDownItemStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.spinnerStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.switchStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceLargePopupMenu,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceListItem,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceListItemSecondary,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceListItemSmall,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearancePopupMenuHeader,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceSearchResultSubtitle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceSearchResultTitle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAppearanceSmallPopupMenu,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textColorAlertDialogListItem,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textColorSearchUrl,
            com.daltatro.kids.pixel.art.maker.games.R.attr.toolbarNavigationButtonStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.toolbarStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tooltipForegroundColor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tooltipFrameBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.viewInflaterClass,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowActionBar,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowActionBarOverlay,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowActionModeOverlay,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowFixedHeightMajor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowFixedHeightMinor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowFixedWidthMajor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowFixedWidthMinor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowMinWidthMajor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowMinWidthMinor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.windowNoTitle
    };

    /**
     * Single app attribute, read at index 0.
     */
    public static final int[] allowStackingAttrs = {
            com.daltatro.kids.pixel.art.maker.games.R.attr.allowStacking
    };

    /**
     * Check-mark attributes. The platform checkMark is at index 0, followed by the app's compat
     * check mark and its tint and tint mode at indices 1 to 3.
     */
    public static final int[] checkedTextAttrs = {
            android.R.attr.checkMark,
            com.daltatro.kids.pixel.art.maker.games.R.attr.checkMarkCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.checkMarkTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.checkMarkTintMode
    };

    /**
     * Same layout as the check-mark array, but for the button drawable. The platform button is at
     * index 0, followed by the compat drawable, tint and tint mode.
     */
    public static final int[] buttonAttrs = {
            android.R.attr.button,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonCompat,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonTintMode
    };

    /**
     * Five platform linear-layout attributes, gravity through weightSum at indices 0 to 4,
     * followed by four app divider and measuring attributes at indices 5 to 8.
     */
    public static final int[] linearLayoutAttrs = {
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            com.daltatro.kids.pixel.art.maker.games.R.attr.divider,
            com.daltatro.kids.pixel.art.maker.games.R.attr.dividerPadding,
            com.daltatro.kids.pixel.art.maker.games.R.attr.measureWithLargestChild,
            com.daltatro.kids.pixel.art.maker.games.R.attr.showDividers
    };

    /**
     * The two drop-down offsets, horizontal at index 0 and vertical at index 1.
     */
    public static final int[] popupWindowAttrs = {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
    };

    /**
     * Platform-only menu group attributes, with enabled at index 0 and checkableBehavior last at
     * index 5.
     */
    public static final int[] groupAttrs = {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
    };

    /**
     * Menu item attributes. Thirteen platform entries, icon through onClick, occupy indices 0 to
     * 12. Ten app entries follow, from actionLayout at index 13 to tooltipText at index 22.
     */
    public static final int[] menuItemAttrs = {
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionProviderClass,
            com.daltatro.kids.pixel.art.maker.games.R.attr.actionViewClass,
            com.daltatro.kids.pixel.art.maker.games.R.attr.alphabeticModifiers,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentDescription,
            com.daltatro.kids.pixel.art.maker.games.R.attr.iconTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.iconTintMode,
            com.daltatro.kids.pixel.art.maker.games.R.attr.numericModifiers,
            com.daltatro.kids.pixel.art.maker.games.R.attr.showAsAction,
            com.daltatro.kids.pixel.art.maker.games.R.attr.tooltipText
    };

    /**
     * Seven platform attributes for animation, item text appearance, dividers, backgrounds and
     * disabled icon alpha, followed by the app's preserveIconSpacing and subMenuArrow at indices 7
     * and 8.
     */
    public static final int[] menuViewAttrs = {
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            com.daltatro.kids.pixel.art.maker.games.R.attr.preserveIconSpacing,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subMenuArrow
    };

    /**
     * The platform popup background and animation at indices 0 and 1, plus the app's overlapAnchor
     * at index 2.
     */
    public static final int[] popupAttrs = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.overlapAnchor
    };

    /**
     * The two app padding attributes for the no-buttons and no-title cases, at indices 0 and 1.
     */
    public static final int[] buttonBarAttrs = {
            com.daltatro.kids.pixel.art.maker.games.R.attr.paddingBottomNoButtons,
            com.daltatro.kids.pixel.art.maker.games.R.attr.paddingTopNoTitle
    };

    /**
     * Search-view attributes. Seven platform text, focus, width and input attributes take indices
     * 0 to 6, and the app's icon, hint, layout, animation and back-handling attributes follow from
     * index 7.
     */
    public static final int[] searchViewAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            com.daltatro.kids.pixel.art.maker.games.R.attr.animateMenuItems,
            com.daltatro.kids.pixel.art.maker.games.R.attr.animateNavigationIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.autoShowKeyboard,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backHandlingEnabled,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.closeIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.commitIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.defaultQueryHint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.goIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.headerLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.hideNavigationIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.iconifiedByDefault,
            com.daltatro.kids.pixel.art.maker.games.R.attr.layout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.queryBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.queryHint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.searchHintIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.searchIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.searchPrefixText,
            com.daltatro.kids.pixel.art.maker.games.R.attr.submitBackground,
            com.daltatro.kids.pixel.art.maker.games.R.attr.suggestionRowLayout,
            com.daltatro.kids.pixel.art.maker.games.R.attr.useDrawerArrowDrawable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.voiceIcon
    };

    /**
     * Spinner attributes. Platform entries, popupBackground, prompt and dropDownWidth are at
     * indices 0 to 3, and the app's popupTheme is at index 4.
     */
    public static final int[] spinnerAttrs = {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            com.daltatro.kids.pixel.art.maker.games.R.attr.popupTheme
    };

    /**
     * Text appearance attributes. The font family appears twice, the platform one at index 10 and
     * the app one at index 12. These are distinct ids, so each is read at its own index.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.fontFamily,
            com.daltatro.kids.pixel.art.maker.games.R.attr.fontVariationSettings,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textAllCaps,
            com.daltatro.kids.pixel.art.maker.games.R.attr.textLocale
    };

    /**
     * Toolbar layout attributes. Platform gravity and minHeight are at indices 0 and 1, followed
     * by app attributes for button gravity, the collapse control, insets, logo, menu, navigation
     * icon, popup theme, and the subtitle and title text and margins.
     */
    public static final int[] toolbarLayoutAttrs = {
            android.R.attr.gravity,
            android.R.attr.minHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.buttonGravity,
            com.daltatro.kids.pixel.art.maker.games.R.attr.collapseContentDescription,
            com.daltatro.kids.pixel.art.maker.games.R.attr.collapseIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetEnd,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetEndWithActions,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetLeft,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetRight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetStart,
            com.daltatro.kids.pixel.art.maker.games.R.attr.contentInsetStartWithNavigation,
            com.daltatro.kids.pixel.art.maker.games.R.attr.logo,
            com.daltatro.kids.pixel.art.maker.games.R.attr.logoDescription,
            com.daltatro.kids.pixel.art.maker.games.R.attr.maxButtonHeight,
            com.daltatro.kids.pixel.art.maker.games.R.attr.menu,
            com.daltatro.kids.pixel.art.maker.games.R.attr.navigationContentDescription,
            com.daltatro.kids.pixel.art.maker.games.R.attr.navigationIcon,
            com.daltatro.kids.pixel.art.maker.games.R.attr.popupTheme,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitle,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitleTextAppearance,
            com.daltatro.kids.pixel.art.maker.games.R.attr.subtitleTextColor,
            com.daltatro.kids.pixel.art.maker.games.R.attr.title,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMargin,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMarginBottom,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMarginEnd,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMarginStart,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMarginTop,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleMargins,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleTextAppearance,
            com.daltatro.kids.pixel.art.maker.games.R.attr.titleTextColor
    };

    /**
     * Both the platform and the app theme attribute are listed, at indices 0 and 4, next to
     * focusable at index 1 and the app's end and start padding at indices 2 and 3.
     */
    public static final int[] viewGroupAttrs = {
            android.R.attr.theme,
            android.R.attr.focusable,
            com.daltatro.kids.pixel.art.maker.games.R.attr.paddingEnd,
            com.daltatro.kids.pixel.art.maker.games.R.attr.paddingStart,
            com.daltatro.kids.pixel.art.maker.games.R.attr.theme
    };

    /**
     * The platform background at index 0, with the app's background tint and tint mode at indices
     * 1 and 2.
     */
    public static final int[] viewBackgroundAttrs = {
            android.R.attr.background,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
            com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTintMode
    };

    /**
     * Platform id, layout and inflatedId at indices 0, 1 and 2.
     */
    public static final int[] viewStubLayoutAttrs = {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };

    /**
     * Separate instance handed out for the data-source role. It behaves like INSTANCE because the
     * class has no instance fields.
     */
    public static final SignalsHelper DATA_SOURCE = new SignalsHelper();

    /**
     * Another stateless instance, so every role-named instance shares the static view-flags cache
     * with the others.
     */
    public static final SignalsHelper TASK_CONTINUATION = new SignalsHelper();

    public static final SignalsHelper EVENT_LOGGER = new SignalsHelper();

    /**
     * Built once when the class loads, from a fixed constructor argument; every reader of this
     * field gets the same object.
     */
    public static final SignalsMapper nullSignalsMapper = new SignalsMapper(0);

    public static final SignalsHelper JSON_PARSER = new SignalsHelper();

    /**
     * Created once at class load and shared by every reader of this field, just like the mapper
     * above.
     */
    public static final JsonConverter jsonAdapter = new JsonConverter(2);

    public static final SignalsHelper RESOURCE_CONSUMER = new SignalsHelper();

    public static final SignalsHelper JSON_TRANSFORM = new SignalsHelper();

    /**
     * Built once at class load and shared; each reader of the field gets this single factory
     * object.
     */
    public static final SignalsFactory signalsFactory = new SignalsFactory(4);

    /**
     * Built once at class load and shared, like the other factory fields here.
     */
    public static final RequestFactory requestFactory = new RequestFactory(4);

    /**
     * Built once at class load and shared, like the request factory above it.
     */
    public static final ResponseFactory responseFactory = new ResponseFactory(3);

    /**
     * Last role-named instance. Like the others, it carries no state and behaves the same as
     * INSTANCE.
     */
    public static final SignalsHelper PRIMITIVE_FACTORY = new SignalsHelper();
}
