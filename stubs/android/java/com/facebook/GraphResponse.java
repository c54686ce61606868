// Stand-in for com.facebook.GraphResponse (Facebook Android SDK): the Graph API cannot be reached, so every
// response carries an error and no object.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    GraphResponse() {}

    public JSONObject getJSONObject() { return null; }
}
