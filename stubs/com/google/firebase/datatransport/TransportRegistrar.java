// Stand-in for Firebase's transport (datatransport) component registrar: its static factory builds a new instance from the container.
package com.google.firebase.datatransport;

import components.ComponentLookup;

public final class TransportRegistrar {

    public final ComponentLookup container;

    public TransportRegistrar(ComponentLookup container) {
        this.container = container;
    }

    public static TransportRegistrar a(ComponentLookup container) {
        return new TransportRegistrar(container);
    }
}
