// Stand-in for Play services ads' signal source type.
package ads;

public interface SignalSource {
}
