package app.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Removes entries with empty values from a flat JSON object.
 */
public class JsonCleaner {

    // Drops entries whose value is null or prints as an empty string.
    public String removeEmptyValues(final String json) {
        Map values = (Map) new Gson().fromJson(json, (Type) new TypeToken<Map<String, Object>>() {
        }.getType());
        // Blank input parses to no object, and is cleaned to an empty one.
        if (values == null) {
            values = new HashMap();
        }
        Iterator it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            // A null value in the JSON counts as empty.
            if (next.getValue() == null || next.getValue().toString().isEmpty()) {
                it.remove();
            }
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Sets a builder option on the Gson instance used for output.
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(values);
    }
}
