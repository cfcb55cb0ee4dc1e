// Stand-in for the ads SDK's bundled crypto library key base type: the parameters a primitive is built from.
package ads;

public abstract class BaseKey {
}
