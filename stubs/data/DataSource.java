// Stand-in for Play services ads' signals data source: hands out the current signals bundle.
package data;

public interface DataSource {

    Object getSignalsBundle();
}
