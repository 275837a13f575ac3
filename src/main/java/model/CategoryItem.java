/*
 * Holds one video category in final fields set once by the constructor, with no price or
 * description.
 */
package model;

import org.json.JSONArray;

/**
 * A video category tile.
 */
public final class CategoryItem {
    public final String categoryId, name, image;
    public final JSONArray childs;

    public CategoryItem(String categoryId, String name, String image, JSONArray childs) {
        this.categoryId = categoryId;
        this.name = name;
        this.image = image;
        this.childs = childs;
    }
}
