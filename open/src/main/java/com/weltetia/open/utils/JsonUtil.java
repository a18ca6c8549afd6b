package com.weltetia.open.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weltetia.open.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * The SDK's JSON: field names on the wire come from the SDK's @SerializedName, other fields keep
 * their Java names. Null fields are left out.
 */
public class JsonUtil {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
            })
            .create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
