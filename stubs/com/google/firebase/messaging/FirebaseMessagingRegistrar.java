// Stand-in for Firebase messaging's component registrar: its static factory builds a new instance from the container.
package com.google.firebase.messaging;

import components.ComponentLookup;

public final class FirebaseMessagingRegistrar {

    public final ComponentLookup container;

    public FirebaseMessagingRegistrar(ComponentLookup container) {
        this.container = container;
    }

    public static FirebaseMessagingRegistrar a(ComponentLookup container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
