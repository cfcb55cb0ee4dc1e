// Stand-in for Play services ads' context a signal is collected in.
package ads;

public interface SignalContext {
}
