// Stand-in for Play services ads' initialization-complete listener, under the name the
// pixel-by-number screen uses.
package startup;

public interface InitListener {
    void onInitialized(InitStatus status);
}
