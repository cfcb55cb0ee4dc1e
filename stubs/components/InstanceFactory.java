// Stand-in for Firebase components' ComponentFactory: builds one component instance from a container.
package components;

public interface InstanceFactory {

    Object create(ComponentLookup container);
}
