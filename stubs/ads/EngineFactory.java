// Stand-in for the ads SDK's bundled crypto library engine factory: makes JCA engines by algorithm and provider.
package ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {

    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
