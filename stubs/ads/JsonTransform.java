// Stand-in for Play services ads' JSON transform step in a signals chain.
package ads;

import org.json.JSONException;

public interface JsonTransform {

    Object logSignalsJson(Object json) throws JSONException;
}
