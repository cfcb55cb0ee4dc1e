// Stand-in for Firebase sessions' registry of session subscribers.
package data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionRegistry {

    public static final List<Object> entries = new CopyOnWriteArrayList<>();

    private SessionRegistry() {
    }
}
