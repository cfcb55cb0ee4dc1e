// Stand-in for Firebase messaging's shared state: a process-wide counter.
package messaging;

public final class MessagingState {

    public static int counter;

    private MessagingState() {
    }
}
