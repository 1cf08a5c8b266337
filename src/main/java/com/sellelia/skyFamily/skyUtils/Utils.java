/*
 * Builds one shared Gson, created on first use and reused, with custom handling for Realm lists of
 * wrapped ints and strings, dates in two text formats, and Longs that fall back to
 * EMPTY_FIELD_INTEGER when they do not parse. fromGson parses a JSON array into an ArrayList
 * through that Gson. isEmailValid checks an address against a regular expression.
 */
package com.sellelia.skyFamily.skyUtils;

import android.util.Log;

import com.sellelia.skyFamily.realm.model.RealmInt;
import com.sellelia.skyFamily.realm.model.RealmString;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Value used by LongTypeAdapter when a field's text cannot be read as a long.
     */
    public static final int EMPTY_FIELD_INTEGER = -1;
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            Type typeRealmListRealmInt = new TypeToken<RealmList<RealmInt>>(){}.getType();
            Type typeRealmListRealmString = new TypeToken<RealmList<RealmString>>(){}.getType();
            gson = new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Only fields declared on RealmObject itself are skipped; fields of
                            // its subclasses are still serialized.
                            return (f.getDeclaringClass() == RealmObject.class);
                        }
                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .registerTypeAdapter(typeRealmListRealmInt, new RealmListIntAdapter())
                    .registerTypeAdapter(typeRealmListRealmString, new RealmListStringAdapter())
                    .registerTypeAdapter(java.util.Date.class, new DateAdapter())
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * responseObject must be an array class such as SomeModel[].class, since the parsed result is
     * cast to Object[]; the elements are copied into a new, modifiable ArrayList.
     */
    public static ArrayList fromGson(String json,  Class<?> responseObject) {
        return new ArrayList(Arrays.asList((Object[]) getGson().fromJson(json, responseObject)));
    }

    private static class RealmListIntAdapter extends TypeAdapter<RealmList<RealmInt>> {
        @Override
        public RealmList<RealmInt> read(JsonReader reader) throws IOException {
            RealmList<RealmInt> objects = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                try {
                    objects.add(new RealmInt(reader.nextInt()));
                } catch (NumberFormatException e) {
                    Log.d("TAG", e.getMessage());
                    reader.skipValue();
                }
            }
            reader.endArray();
            return objects;
        }

        @Override
        public void write(JsonWriter writer, RealmList<RealmInt> value) throws IOException {
        }
    }

    private static class RealmListStringAdapter extends TypeAdapter<RealmList<RealmString>> {
        @Override
        public RealmList<RealmString> read(JsonReader reader) throws IOException {
            RealmList<RealmString> objects = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                objects.add(new RealmString(reader.nextString()));
            }
            reader.endArray();
            return objects;
        }

        @Override
        public void write(JsonWriter writer, RealmList<RealmString> value) throws IOException {
        }
    }

    private static class DateAdapter
            implements JsonSerializer<java.util.Date>, JsonDeserializer<java.util.Date> {
        /**
         * Parsing tries these formats in order, so text with a time part matches the first and
         * date-only text falls through to the second.
         */
        private final ArrayList<SimpleDateFormat> arrSupportedFormats = new ArrayList<SimpleDateFormat>(2);

        public DateAdapter() {
            arrSupportedFormats.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US));
            arrSupportedFormats.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US));


        }

        @Override
        public synchronized JsonElement serialize(java.util.Date date, Type type,
                                                  JsonSerializationContext jsonSerializationContext) {
            for (SimpleDateFormat f : arrSupportedFormats) {

                try {
                    return new JsonPrimitive(f.format(date));
                } catch (Exception ignored) {
                }
            }
            throw new JsonParseException("Unparseable date: \"" + date.toString());
        }

        @Override
        public synchronized java.util.Date deserialize(JsonElement jsonElement, Type type,
                                                       JsonDeserializationContext jsonDeserializationContext) {
            // An empty string gives a null date rather than an error.
            if (jsonElement.getAsString().equals("")) {
                return null;
            }
            for (SimpleDateFormat f : arrSupportedFormats) {

                try {
                    return f.parse(jsonElement.getAsString());
                } catch (Exception ignored) {
                }
            }
            throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString());
        }

    }

    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // nextString returns both JSON strings and numbers as text, so "12" and 12 both read
            // as 12, while "abc", "" or "1.5" read as -1.
            String stringValue = reader.nextString();
            try {
                return Long.valueOf(stringValue);
            } catch (NumberFormatException e) {
                return (long) EMPTY_FIELD_INTEGER;
            }
        }

        @Override
        public void write(JsonWriter writer, Long value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    public static boolean isEmailValid(String email) {
        // Accepts word characters, dots and hyphens before the @, one or more dot-ended domain
        // labels, then a 2 to 4 letter ending matched in any case; an ending of 5 or more letters
        // fails.
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }


}
