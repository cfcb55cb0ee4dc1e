// Stand-in for the ads SDK's bundled crypto library primitive built from a TypedKey.
package ads;

public final class KeyCipher {

    public final TypedKey key;

    public KeyCipher(TypedKey key) {
        this.key = key;
    }
}
