// Stand-in for one of Play services ads' merged callback classes: the int picks the body; no body is called yet.
package ads;

public final class SignalsFactory {

    public final int kind;

    public SignalsFactory(int kind) {
        this.kind = kind;
    }
}
