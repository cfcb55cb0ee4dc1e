// Stand-in for one of Play services ads' merged callback classes: the int picks the body; no body is called yet.
package ads;

public final class RequestFactory {

    public final int kind;

    public RequestFactory(int kind) {
        this.kind = kind;
    }
}
