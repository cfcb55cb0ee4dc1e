/*
 * A static field written by one screen and read by another, so its value lasts only as long as the
 * process.
 */
package state;

/**
 * State shared between screens without an intent.
 */
public final class SharedState {
    /** Position in GameResources.pictures of the picture tapped in the gallery. */
    public static int selectedImage;

    private SharedState() {
    }
}
