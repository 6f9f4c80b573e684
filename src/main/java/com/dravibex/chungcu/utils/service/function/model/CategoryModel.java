/*
 * Wraps a list of category items and, once mapCategory has run, exposes the topup item and the
 * pincode item separately; both getters return null until then.
 */
package com.dravibex.chungcu.utils.service.function.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    public CategoryModel(ArrayList<ItemCategoryModel> listCategory) {
        this.listCategory = listCategory;
    }

    public ArrayList<ItemCategoryModel> getListCategory() {
        return listCategory;
    }

    public ItemCategoryModel getCategoryPincode() {
        return categoryPincode;
    }

    public ItemCategoryModel getCategoryTopup() {
        return categoryTopup;
    }

    private ArrayList<ItemCategoryModel> listCategory;
    private ItemCategoryModel categoryPincode;
    private ItemCategoryModel categoryTopup;

    /**
     * Acts only when the list holds exactly two items. A name containing "topup" in any case goes
     * to categoryTopup, and any other name goes to categoryPincode. If both names contain "topup",
     * the second item wins and categoryPincode stays null. Calling it again overwrites both
     * fields.
     */
    public void mapCategory() {
        if (listCategory != null && listCategory.size() == 2) {
            for (int i = 0; i < listCategory.size(); i++) {
                String name = listCategory.get(i).getCategoryName();
                if (name.toLowerCase().contains("topup")) {
                    categoryTopup = listCategory.get(i);
                } else {
                    categoryPincode = listCategory.get(i);
                }
            }
        }
    }
}
