// Stand-in for the ads SDK's bundled crypto library primitive constructor: builds a primitive from a key.
package ads;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

    Object createCipher(BaseKey options) throws GeneralSecurityException;
}
