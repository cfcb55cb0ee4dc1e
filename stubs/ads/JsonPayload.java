// Stand-in for Play services ads' JSON signals payload: holds the JSONObject it was given.
package ads;

import org.json.JSONObject;

public final class JsonPayload {

    public final JSONObject json;

    public JsonPayload(JSONObject json) {
        this.json = json;
    }
}
