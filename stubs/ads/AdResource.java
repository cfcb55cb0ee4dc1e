// Stand-in for Play services ads' releasable resource: something that frees what it holds on release().
package ads;

public interface AdResource {

    void release();
}
