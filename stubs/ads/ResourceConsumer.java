// Stand-in for Play services ads' consumer callback that disposes of a resource.
package ads;

public interface ResourceConsumer {

    void releaseResource(Object resource);
}
