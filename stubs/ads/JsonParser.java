// Stand-in for Play services ads' JSON parser callback: turns a JSONObject into a value.
package ads;

import org.json.JSONObject;

public interface JsonParser {

    Object wrapJson(JSONObject json);
}
