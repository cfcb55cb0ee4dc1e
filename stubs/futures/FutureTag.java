// Stand-in for kotlinx-coroutines-guava's placeholder tag for a future whose bridge is not yet attached.
package futures;

public final class FutureTag {

    private FutureTag() {
    }
}
