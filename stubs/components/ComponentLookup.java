// Stand-in for Firebase components' ComponentContainer: where a component factory gets its dependencies.
package components;

public interface ComponentLookup {
}
