// Stand-in for Play services ads' initialization status, under the name the boards use.
package app.core;

public interface ActivityEvent {
}
