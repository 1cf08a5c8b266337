/*
 * Realm-stored part that links to solution categories by id and can travel between Android
 * components as a Parcelable. update turns a JSON array into KmPart objects and hands them to
 * SkyRealmUtils. getSolutionCategories resolves the stored ids against KmSolutionCategory rows in
 * the default Realm. writeToParcel and the Parcel constructor mirror each other field for field.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class KmPart extends RealmObject implements Parcelable {

    @PrimaryKey
    String id;
    String name;
    RealmList<String> solution_category_ids;

    public KmPart() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<String> getSolution_category_ids() {
        return solution_category_ids;
    }

    public void setSolution_category_ids(RealmList<String> solution_category_ids) {
        this.solution_category_ids = solution_category_ids;
    }

    public static void update(Realm realm, String gson, boolean mustUpdate) {
        // The literal text "false" as payload means no data and leaves the store untouched; any
        // other string is parsed with the shared Gson as a JSON array of parts and passed on with
        // mustUpdate unchanged.
        if (!gson.equals("false")) {
            List<KmPart> realmObject = SkyGsonUtils.getGson().fromJson(gson, new TypeToken<List<KmPart>>() {
            }.getType());
            SkyRealmUtils.update(realm, realmObject, KmPart.class, mustUpdate);
        }
    }

    /**
     * Opens and closes its own default Realm, so each match is copied out with copyFromRealm to
     * stay readable after close; ids with no matching category are dropped and the rest keep list
     * order, e.g. ids [a, x, b] with no x stored give [a, b].
     */
    public ArrayList<KmSolutionCategory> getSolutionCategories() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmSolutionCategory> arrayList = new ArrayList<>(this.solution_category_ids.size());
        if (this.solution_category_ids.size() > 0) {
            for (String s : solution_category_ids) {
                KmSolutionCategory kmSolutionCategory = realm.where(KmSolutionCategory.class)
                        .equalTo("id", s)
                        .findFirst();
                if(kmSolutionCategory!=null){
                    arrayList.add(realm.copyFromRealm(kmSolutionCategory));
                }
            }
        }
        realm.close();
        return arrayList;
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, then a flag int, and a size plus
     * that many strings only when the flag is above zero; a zero flag restores a null list rather
     * than an empty one.
     */
    protected KmPart(Parcel in) {
        id = in.readString();
        name = in.readString();
        if (in.readInt() > 0) {
            int i;
            int size = in.readInt();
            solution_category_ids = new RealmList<>();
            for (i = 0; i < size; i++) {
                solution_category_ids.add(in.readString());
            }
        } else
            solution_category_ids = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // 先写是否有列表的标记，再写列表大小和内容
        if (solution_category_ids != null) {
            dest.writeInt(1);
            dest.writeInt(solution_category_ids.size());
            for (String s : this.solution_category_ids) {
                dest.writeString(s);
            }
        } else
            dest.writeInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KmPart> CREATOR = new Creator<KmPart>() {
        @Override
        public KmPart createFromParcel(Parcel in) {
            return new KmPart(in);
        }

        @Override
        public KmPart[] newArray(int size) {
            return new KmPart[size];
        }
    };
}
