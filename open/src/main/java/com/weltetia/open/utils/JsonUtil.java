package com.weltetia.open.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The SDK's JSON: field names on the wire come from Gson's @SerializedName, other fields keep
 * their Java names. Null fields are left out.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
