/*
 * Checks that RegistrarDispatcher's index picks which registrar create builds, and that the
 * container passed in is stored on the registrars that keep one.
 */
package app.registrar;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import components.ComponentLookup;
import org.junit.Test;

public class RegistrarDispatcherTest {

    @Test
    public void indexPicksRegistrarAndOthersFallToLast() {
        ComponentLookup container = new ComponentLookup() { };
        TransportRegistrar transport = (TransportRegistrar) new RegistrarDispatcher(0).create(container);
        assertSame(container, transport.container);
        // Each create call builds a new registrar; nothing is cached per index.
        assertNotSame(transport, new RegistrarDispatcher(0).create(container));
        assertSame(container, ((FirebaseMessagingRegistrar) new RegistrarDispatcher(1).create(container)).container);
        assertTrue(new RegistrarDispatcher(2).create(container) instanceof FirebaseSessionsRegistrar);
        // -1 also yields the sessions registrar, so an index that matches none of the earlier
        // cases falls through to the last.
        assertTrue(new RegistrarDispatcher(-1).create(container) instanceof FirebaseSessionsRegistrar);
    }
}
