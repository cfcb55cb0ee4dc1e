// Stand-in for Firebase sessions' data source: hands out the current session data.
package sessions;

public interface DataSource {

    Object getSessionData();
}
