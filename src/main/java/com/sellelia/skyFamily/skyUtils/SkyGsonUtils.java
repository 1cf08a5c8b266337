/*
 * Builds and caches one Gson instance that turns server JSON into the Realm model types. Lists of
 * models are read by hand-written adapters, dates accept two text formats, and Long values fall
 * back to -1 when unparseable. getGson creates the instance on its first call and returns the same
 * one afterwards, so a single DateAdapter is shared by every parse. fromGson uses that instance to
 * read a JSON array into an ArrayList.
 */
package com.sellelia.skyFamily.skyUtils;

import com.sellelia.skyFamily.realm.model.InviteUser;
import com.sellelia.skyFamily.realm.model.Media;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.RealmLong;
import com.sellelia.skyFamily.realm.model.RealmString;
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

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class SkyGsonUtils {

    /**
     * Created by the first getGson call and reused afterwards.
     */
    private static Gson gson;
    /**
     * Value that LongTypeAdapter returns for a Long that is present but not a whole number, so
     * callers see -1 instead of an error.
     */
    public static final int EMPTY_FIELD_INTEGER = -1;
    public static final String TAG = "Gson";
    /**
     * Reads and writes Date values as text. Its single instance lives inside the shared Gson,
     * which is why both methods are synchronized: SimpleDateFormat keeps parse state and must not
     * be used by two threads at once.
     */
    private static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date>
    {
        private final ArrayList<SimpleDateFormat> arrSupportedFormats = new ArrayList<>(2);

        public DateAdapter()
        {
            // Order matters: parse tries the formats in turn, and the date-time pattern comes
            // first because the date-only pattern would also accept date-time text and drop its
            // time part.
            this.arrSupportedFormats.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US));
            this.arrSupportedFormats.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
        }

        /**
         * Formatting with the first pattern succeeds for any Date, so the output carries both date
         * and time.
         */
        @Override
        public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            for (SimpleDateFormat sdf : this.arrSupportedFormats)
            {

                try
                {
                    return new JsonPrimitive(sdf.format(src));
                }
                catch (Exception ignored)
                {

                }
            }
            throw new JsonParseException("Unparseable date: \"" + src.toString());
        }

        @Override
        public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        {
            // An empty string maps to null rather than to an error.
            if (json.getAsString().equals(""))
                return null;
            // Text that matches neither pattern, e.g. a slash-separated date, ends in a
            // JsonParseException.
            for (SimpleDateFormat sdf : this.arrSupportedFormats)
            {
                try
                {
                    return sdf.parse(json.getAsString());
                }
                catch (Exception ignored)
                {
                }
            }
            throw new JsonParseException("Unparseable date: \"" + json.getAsString());
        }
    }

    /**
     * Accepts a JSON number or a string, since nextString also returns a number token's text. A
     * JSON null stays null, and text that Long.valueOf rejects, e.g. "" or "1.5", becomes -1.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String stringValue = reader.nextString();
            try {
                return Long.valueOf(stringValue);
            } catch (NumberFormatException e) {
                return (long)EMPTY_FIELD_INTEGER;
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

    /**
     * Reads an array of objects by position: each object's first three values, whatever their
     * keys, become user_id, user_name and role_id. An object with another member count, or a null
     * value, makes the reader throw.
     */
    private static class RealmListInviteUserAdapter extends TypeAdapter<RealmList<InviteUser>>
    {
        @Override
        public RealmList<InviteUser> read(JsonReader reader) throws IOException {

            RealmList<InviteUser>  list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                reader.nextName();
                String user_id = reader.nextString();
                reader.nextName();
                String user_name = reader.nextString();
                reader.nextName();
                String role_id = reader.nextString();
                InviteUser item = new InviteUser(user_id, user_name, role_id);
                list.add(item);
                reader.endObject();
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<InviteUser> value) throws IOException {

        }
    }

    /**
     * Same positional scheme with two values per object: id, then path.
     */
    private static class RealmListMediaAdapter extends TypeAdapter<RealmList<Media>>
    {
        @Override
        public RealmList<Media> read(JsonReader reader) throws IOException {

            RealmList<Media>  list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                reader.nextName();
                String id = reader.nextString();
                reader.nextName();
                String path = reader.nextString();
                Media item = new Media(id,path);
                list.add(item);
                reader.endObject();
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<Media> value) throws IOException {

        }
    }

    /**
     * Takes eleven values per object in the order the Part constructor expects; key names are not
     * checked, so the server's key order must match this order.
     */
    private static class RealmListPartAdapter extends TypeAdapter<RealmList<Part>>
    {
        @Override
        public RealmList<Part> read(JsonReader reader) throws IOException {

            RealmList<Part>  list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                reader.nextName();
                String id = reader.nextString();
                reader.nextName();
                String part_number = reader.nextString();
                reader.nextName();
                String name = reader.nextString();
                reader.nextName();
                String qty = reader.nextString();
                reader.nextName();
                String unit = reader.nextString();
                reader.nextName();
                String warehouse_id = reader.nextString();
                reader.nextName();
                String warehouse = reader.nextString();
                reader.nextName();
                String vendor_id = reader.nextString();
                reader.nextName();
                String vendor = reader.nextString();
                reader.nextName();
                String isReturnable = reader.nextString();
                reader.nextName();
                String returnDeadline = reader.nextString();
                Part item = new Part(id,part_number,name,qty,unit,warehouse_id,warehouse,vendor_id,vendor,isReturnable,returnDeadline);
                list.add(item);
                reader.endObject();
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<Part> value) throws IOException {

        }
    }

    /**
     * Three values per object, in the order amount, id, name; each key name is read and discarded.
     */
    private static class RealmListProductAdapter extends TypeAdapter<RealmList<Product>>
    {
        @Override
        public RealmList<Product> read(JsonReader reader) throws IOException {

            RealmList<Product>  list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();

                reader.nextName();

                String amount = reader.nextString();
                reader.nextName();

                String id = reader.nextString();
                reader.nextName();
                String name = reader.nextString();
                Product item = new Product(amount,id,name);
                list.add(item);
                reader.endObject();
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<Product> value) throws IOException {

        }
    }


    /**
     * Wraps each array element in a RealmString; numbers are read as their text, while a JSON null
     * makes nextString throw.
     */
    private static class RealmListStringAdapter extends TypeAdapter<RealmList<RealmString>>
    {
        @Override
        public RealmList<RealmString> read(JsonReader reader) throws IOException {
            RealmList<RealmString> list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(new RealmString(reader.nextString()));
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<RealmString> value) throws IOException {

        }
    }

    /**
     * nextLong also accepts a numeric string, e.g. "42" reads as 42, while non-numeric text
     * throws.
     */
    private static class RealmListLongAdapter extends TypeAdapter<RealmList<RealmLong>>
    {
        @Override
        public RealmList<RealmLong> read(JsonReader reader) throws IOException {

            RealmList<RealmLong> list = new RealmList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(new RealmLong(reader.nextLong()));
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, RealmList<RealmLong> value) throws IOException {

        }
    }

    /**
     * Each anonymous TypeToken subclass captures the full generic type, so Gson picks the adapter
     * that matches a field's exact RealmList element type.
     */
    public static Gson getGson() {
        if(gson==null)
        {
            Type REALM_LIST_LONG_TYPE = new TypeToken<RealmList<RealmLong>>() {}.getType();
            Type REALM_LIST_STRING_TYPE = new TypeToken<RealmList<RealmString>>() {}.getType();
            Type REALM_LIST_INVITE_USER_TYPE = new TypeToken<RealmList<InviteUser>>() {}.getType();
            Type REALM_LIST_MEDIA_TYPE = new TypeToken<RealmList<Media>>() {}.getType();
            Type REALM_LIST_PART_TYPE = new TypeToken<RealmList<Part>>() {}.getType();
            Type REALM_LIST_PRODUCT_TYPE = new TypeToken<RealmList<Product>>() {}.getType();
            gson = (new GsonBuilder())
                    .registerTypeAdapter(REALM_LIST_LONG_TYPE, new RealmListLongAdapter())
                    .registerTypeAdapter(REALM_LIST_STRING_TYPE, new RealmListStringAdapter())
                    .registerTypeAdapter(REALM_LIST_INVITE_USER_TYPE, new RealmListInviteUserAdapter())
                    .registerTypeAdapter(REALM_LIST_PART_TYPE, new RealmListPartAdapter())
                    .registerTypeAdapter(REALM_LIST_MEDIA_TYPE, new RealmListMediaAdapter())
                    .registerTypeAdapter(REALM_LIST_PRODUCT_TYPE, new RealmListProductAdapter())
                    .registerTypeAdapter(Date.class, new DateAdapter())
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * clazz must be an array class of objects, e.g. Product[].class, because the parsed result is
     * cast to Object[] and copied into a new ArrayList; a JSON array of two objects gives a list
     * of size two.
     */
    public static ArrayList fromGson(String json, Class<?> clazz)
    {
        return new ArrayList<>(Arrays.asList((Object[]) getGson().fromJson(json,clazz)));
    }
}
