/*
 * Models a tree of solution categories stored in Realm: each category lists child category ids and
 * solution ids, and resolves them into detached copies through a fresh default realm. Two
 * recursive walks flatten a subtree, one into its solutions and one into its categories, building
 * ">"-joined name paths and parent links on the non-persisted fields. Each recursion level opens
 * and closes realms, so the walks work only where Realm.getDefaultInstance can be called.
 */
package com.sellelia.skyFamily.realm.model.product_km;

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

public class KmSolutionCategory extends RealmObject {

    @PrimaryKey
    String id;
    String name;
    RealmList<String> solution_category_ids;
    RealmList<String> solution_ids;

    /**
     * path, parentCategory and belongPart are ignored by Realm and exist only on runtime objects;
     * they are lost whenever a category is read back from the realm.
     */
    @Ignore
    String path;
    @Ignore
    KmSolutionCategory parentCategory;
    @Ignore
    KmPart belongPart;


    /**
     * Non-null defaults let getSolutions and getSolutionCategories size their lists without a null
     * check; Gson uses this no-argument constructor, so JSON lacking a list keeps it empty.
     */
    public KmSolutionCategory() {
        this.id = "";
        this.name = "";
        this.solution_category_ids = new RealmList<>();
        this.solution_ids = new RealmList<>();
        this.path = "";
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

    public RealmList<String> getSolution_ids() {
        return solution_ids;
    }

    public void setSolution_ids(RealmList<String> solution_ids) {
        this.solution_ids = solution_ids;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public KmSolutionCategory getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(KmSolutionCategory parentCategory) {
        this.parentCategory = parentCategory;
    }


    public KmPart getBelongPart() {
        return belongPart;
    }

    public void setBelongPart(KmPart belongPart) {
        this.belongPart = belongPart;
    }

    public static void update(Realm realm, String json, boolean clear) {
        if (json.equals("false")) {
            return;
        }
        List<KmSolutionCategory> item = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<KmSolutionCategory>>() {
        }.getType());
        SkyRealmUtils.update(realm, item, KmSolutionCategory.class, clear);
    }

    /**
     * Looks up each id in a fresh default realm. Order follows solution_ids, and unknown ids are
     * skipped. Like KmSolution.getSteps, results are copied out of the realm.
     */
    public ArrayList<KmSolution> getSolutions() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmSolution> items = new ArrayList<>(solution_ids.size());
        if (solution_ids.size() > 0) {
            for (String id : solution_ids) {
                KmSolution item = realm.where(KmSolution.class).equalTo("id", id).findFirst();
                if (item != null) {
                    items.add(realm.copyFromRealm(item));
                }
            }
        }
        realm.close();
        return items;
    }

    /**
     * Children come back in solution_category_ids order, unknown ids skipped, each copy detached
     * from the closed realm.
     */
    public ArrayList<KmSolutionCategory> getSolutionCategories() {

        Realm realm = Realm.getDefaultInstance();
        ArrayList<KmSolutionCategory> items = new ArrayList<>(solution_category_ids.size());
        if (solution_category_ids.size() > 0) {
            for (String id : solution_category_ids) {
                KmSolutionCategory item = realm.where(KmSolutionCategory.class).equalTo("id", id).findFirst();
                if (item != null) {
                    items.add(realm.copyFromRealm(item));
                }
            }
        }
        realm.close();
        return items;
    }

    /**
     * Depth-first: solutions of child categories come before the category's own. With root "A",
     * child "B" holding solution "S" and root holding "T", the result is S with path "A>B>S", then
     * T with path "A>T".
     */
    public static ArrayList<KmSolution> getSolutionsInsideCategory(KmSolutionCategory kmSolutionCategory) {
        return getSolutionsInsideCategory(null, kmSolutionCategory);
    }

    private static ArrayList<KmSolution> getSolutionsInsideCategory(String lastPath, KmSolutionCategory category) {
        String thisPath;
        // A null lastPath marks the top call, so the root name starts the path with no leading
        // separator.
        if (lastPath == null) {
            thisPath = category.getName();
        } else {
            thisPath = lastPath + ">" + category.getName();
        }
        ArrayList<KmSolution> kmSolutions = new ArrayList<>();
        ArrayList<KmSolutionCategory> solutionCategories = category.getSolutionCategories();
        ArrayList<KmSolution> solutions = category.getSolutions();
        for (KmSolutionCategory solutionCategory : solutionCategories) {
            kmSolutions.addAll(getSolutionsInsideCategory(thisPath, solutionCategory));
        }
        for (KmSolution solution : solutions) {
            solution.setPath(thisPath + ">" + solution.getName());
            kmSolutions.add(solution);
        }
        return kmSolutions;
    }


    /**
     * Returns the category itself followed by its descendants in pre-order. Root "A" with child
     * "B" gives [A with path "A", B with path "A>B" and parent A]; the root's parent is left
     * unchanged.
     */
    public static ArrayList<KmSolutionCategory> getCategoriesInsideCategory(KmSolutionCategory kmSolutionCategory) {
        return getCategoriesInsideCategory(null, kmSolutionCategory);
    }

    private static ArrayList<KmSolutionCategory> getCategoriesInsideCategory(String lastPath, KmSolutionCategory category) {
        String thisPath;
        if (lastPath == null) {
            thisPath = category.getName();
        } else {
            thisPath = lastPath + ">" + category.getName();
        }

        ArrayList<KmSolutionCategory> kmCategories = new ArrayList<>();
        ArrayList<KmSolutionCategory> solutionCategories = category.getSolutionCategories();
        // Mutates the passed object itself, not a copy, so the caller's category gets its path
        // set.
        category.setPath(thisPath);
        kmCategories.add(category);
        for (KmSolutionCategory solutionCategory : solutionCategories) {
            // The parent link points at the object placed in this list, so parent chains stay
            // within the returned list.
            solutionCategory.setParentCategory(category);
            kmCategories.addAll(getCategoriesInsideCategory(thisPath, solutionCategory));
        }
        return kmCategories;
    }


}
