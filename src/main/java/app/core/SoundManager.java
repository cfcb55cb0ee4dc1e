/*
 * Reads and writes one boolean, the "sound" flag, in a private SharedPreferences file; every
 * instance opens the same file, so all instances share the value.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * The player's sound choice, kept as the "sound" flag of the preferences file named by app_name,
 * the file Splash writes at every launch, so each new screen sees the last choice.
 */
public final class SoundManager {
    private final SharedPreferences preferences;

    public SoundManager(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        // Returns true when the flag was never stored, so sound starts on.
        return preferences.getBoolean("sound", true);
    }

    public void setEnabled(boolean enabled) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this already sees the new choice.
        preferences.edit().putBoolean("sound", enabled).apply();
    }
}
