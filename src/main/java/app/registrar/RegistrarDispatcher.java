/*
 * A single InstanceFactory whose index picks which registrar's factory builds the component from
 * the container.
 */
package app.registrar;

import components.ComponentLookup;
import components.InstanceFactory;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarDispatcher implements InstanceFactory {
    public final int index;

    public RegistrarDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object create(ComponentLookup container) {
        // Index 0 selects transport and 1 selects messaging. Any other value, 2 or negative alike,
        // falls through to the sessions registrar.
        switch (this.index) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                return FirebaseMessagingRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.c(container);
        }
    }
}
