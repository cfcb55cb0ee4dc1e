// Stand-in for Play services ads' initialization-complete listener, under the name the boards use.
package app.core;

public interface ActivityCallback {
    void onResult(ActivityEvent activityEvent);
}
