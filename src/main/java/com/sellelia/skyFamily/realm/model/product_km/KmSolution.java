/*
 * Stores a solution in Realm as a name and an ordered list of step ids, and loads solutions in
 * bulk from a JSON array. getSteps resolves those ids into detached KmStep copies through its own
 * short-lived default realm. The class is also Parcelable: writeToParcel and the Parcel
 * constructor must keep the same field order, and the non-persisted path travels with the parcel.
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
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class KmSolution extends RealmObject implements Parcelable {
    @PrimaryKey
    String id;
    String name;
    /**
     * Order here is the order getSteps returns steps in.
     */
    RealmList<String> step_ids;

    /**
     * Not persisted; set at runtime, for example by KmSolutionCategory.getSolutionsInsideCategory.
     */
    @Ignore
    String path;

    public KmSolution() {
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

    public RealmList<String> getStep_ids() {
        return step_ids;
    }

    public void setStep_ids(RealmList<String> step_ids) {
        this.step_ids = step_ids;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static void update(Realm realm, String json, boolean clear) {
        if (json.equals("false")) {
            return;
        }
        List<KmSolution> item = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<KmSolution>>() {
        }.getType());
        SkyRealmUtils.update(realm, item, KmSolution.class, clear);
    }

    public ArrayList<KmStep> getSteps() {
        // Opens and closes its own default realm, so results must be copied out before the close.
        Realm realm = Realm.getDefaultInstance();
        // Throws if step_ids is null, which a parcel written with the absent flag produces.
        ArrayList<KmStep> items = new ArrayList<>(step_ids.size());
        if (step_ids.size() > 0) {
            // Ids with no matching step are skipped, so the result can be shorter than step_ids.
            for (String id : step_ids) {
                KmStep item = realm.where(KmStep.class).equalTo("id", id).findFirst();
                if (item != null) {
                    items.add(realm.copyFromRealm(item));
                }
            }
        }

        realm.close();
        return items;

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * read.
     */
    protected KmSolution(Parcel in) {
        id = in.readString();
        name = in.readString();
        // presence flag, then element count
        if (in.readInt() > 0) {
            int count=in.readInt();
            step_ids = new RealmList<>();
            for (int i = 0; i < count; i++) {
                step_ids.add(in.readString());
            }
        } else {
            step_ids = null;
        }
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // For ids ["a","b"] this writes 1, 2, "a", "b"; a null list writes only 0.
        if (step_ids != null) {
            dest.writeInt(1);
            dest.writeInt(step_ids.size());
            for (String step_id : step_ids) {
                dest.writeString(step_id);
            }
        } else {
            dest.writeInt(0);
        }
        // Written last so the reader takes it after the list block.
        dest.writeString(path);
    }

    @SuppressWarnings("unused")
    public static final Creator<KmSolution> CREATOR = new Creator<KmSolution>() {
        @Override
        public KmSolution createFromParcel(Parcel in) {
            return new KmSolution(in);
        }

        @Override
        public KmSolution[] newArray(int size) {
            return new KmSolution[size];
        }
    };

    /**
     * The id is matched against KmSolution.id. With no match, findFirst gives null, and null is
     * returned.
     */
    public static KmSolution getKmSolutionById(Realm realm, String solutionId) {
        KmSolution found = realm.where(KmSolution.class).equalTo("id", solutionId).findFirst();
        if (found == null) {
            return null;
        }
        return realm.copyFromRealm(found);
    }
}
