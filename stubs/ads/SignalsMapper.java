// Stand-in for one of Play services ads' merged callback classes: the int picks the body; no body is called yet.
package ads;

public final class SignalsMapper {

    public final int kind;

    public SignalsMapper(int kind) {
        this.kind = kind;
    }
}
