// Stand-in for Material's ViewUtils, for its callback type only.
package viewutil;

public final class ViewHelper {

    private ViewHelper() {
    }

    public interface Callback {
    }
}
