package com.taldedor.roomDb.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter for the users' authorities: the list is kept in one text column as a JSON
 * array.
 */
public class Converters {
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();

    private final Gson gson = new Gson();

    public String fromList(List<String> list) {
        return list == null ? null : gson.toJson(list, STRING_LIST);
    }

    public List<String> toList(String value) {
        return value == null ? null : gson.fromJson(value, STRING_LIST);
    }
}
