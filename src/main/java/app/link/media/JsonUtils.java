/*
 * Wraps one shared Gson for turning objects into JSON and JSON back into beans, lists and lists of
 * maps. fromJsonToList walks the array itself with its own Gson and catches every exception,
 * returning the elements read before any failure. parseObject converts any object to a target type
 * by serializing it and reading it back, with a fallback to parsing its toString.
 */
package app.link.media;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {
    /**
     * The static block always creates the Gson. The null branches only matter if this public
     * field is later set to null.
     */
    public static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object o) {
        if (gson != null) {
            return gson.toJson(o);
        }
        return null;
    }

    /**
     * 转成bean
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        if (gson != null) {
            return gson.fromJson(gsonString, cls);
        }
        return null;
    }

    /**
     * 转成list
     */
    public static <T> List<T> fromJsonToList(String gsonString, Class<T> cls) {
        // The list exists before the try, so a null, non-array or malformed input yields an empty
        // or partial list instead of an exception.
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            JsonElement array = JsonParser.parseString(gsonString);
            // getAsJsonArray throws when the top-level value is not an array; for example, "{}"
            // ends with an empty list.
            for (final JsonElement elem : array.getAsJsonArray()) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 转成list中有map的
     */
    public static <T> List<Map<String, T>> fromJsonToListOfMaps(String gsonString) {
        if (gson != null) {
            // T is erased at runtime, so map values come out as Gson's default types, such as
            // Double for numbers and maps for objects, not as T.
            return gson.fromJson(gsonString,
                    new TypeToken<List<Map<String, T>>>() {
                    }.getType());
        }
        return null;
    }

    /**
     * First round-trips obj through toJson and fromJson, then falls back to parsing obj.toString()
     * as JSON. Only IllegalStateException and JsonSyntaxException are caught.
     */
    public static <T> T parseObject(Object obj, Class<T> type) {
        T t = null;
        try {
            if (gson != null) {
                // The round trip lets a Map or a bean of another class be converted into type.
                t = gson.fromJson(JsonUtils.toJson(obj), type);
                if (t == null)
                    t = gson.fromJson(obj.toString(), type);
            }
        } catch (IllegalStateException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Second attempt, for when the round trip threw. For example, a String holding JSON is
        // quoted by toJson into a JSON string, which cannot be read as an object.
        if (t == null) {
            try {
                if (gson != null) {
                    t = gson.fromJson(obj.toString(), type);
                }
            } catch (IllegalStateException | JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

}
