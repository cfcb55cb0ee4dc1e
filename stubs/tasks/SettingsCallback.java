// Stand-in for Play services tasks' Continuation, as Firebase Crashlytics uses it for a settings fetch.
package tasks;

public interface SettingsCallback {

    Object onSettingsFetched(SettingsTask task);
}
