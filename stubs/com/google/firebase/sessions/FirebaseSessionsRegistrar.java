// Stand-in for Firebase sessions' component registrar: its static factory builds a new instance from the container.
package com.google.firebase.sessions;

import components.ComponentLookup;

public final class FirebaseSessionsRegistrar {

    public final ComponentLookup container;

    public FirebaseSessionsRegistrar(ComponentLookup container) {
        this.container = container;
    }

    public static FirebaseSessionsRegistrar c(ComponentLookup container) {
        return new FirebaseSessionsRegistrar(container);
    }
}
