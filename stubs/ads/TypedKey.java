// Stand-in for the ads SDK's bundled crypto library key of one concrete type: raw key bytes.
package ads;

public final class TypedKey extends BaseKey {

    public final byte[] keyBytes;

    public TypedKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
