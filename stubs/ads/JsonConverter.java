// Stand-in for one of Play services ads' merged callback classes: the int picks the body; no body is called yet.
package ads;

public final class JsonConverter {

    public final int kind;

    public JsonConverter(int kind) {
        this.kind = kind;
    }
}
