/*
 * Wraps one recipe JSON object and reads a field on every getter call; absent keys give 0 or an
 * empty string.
 */
package jalvonex.com.youaicaipu.entity;

import org.json.JSONObject;

public class ListPicEntity {
    private JSONObject json;

    public ListPicEntity(JSONObject json) {
        this.json = json;
    }

    public int getId() {
        return json.optInt("id");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getImg() {
        return json.optString("img");
    }

    public String getKeywords() {
        return json.optString("keywords");
    }
}
