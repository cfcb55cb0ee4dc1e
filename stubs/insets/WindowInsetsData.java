// Stand-in for androidx core's WindowInsetsCompat: the window insets handed along an insets callback.
package insets;

public final class WindowInsetsData {
}
