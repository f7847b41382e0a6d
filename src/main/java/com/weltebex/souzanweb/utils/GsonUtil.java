package com.weltebex.souzanweb.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the JSON text of a reply into beans with Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Maps a JSON object to an instance of cls.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Maps a JSON array to a list holding one cls instance per element, in array order.
     */
    public static <T> List<T> jsonToList(String jsonArray, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(jsonArray).getAsJsonArray()) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
