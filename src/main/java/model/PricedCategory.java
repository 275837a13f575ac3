/*
 * Holds one quiz or mock category in final fields set once by the constructor, with the same
 * fields as BookCategory.
 */
package model;

import org.json.JSONArray;

/**
 * A quiz or mock category tile.
 */
public final class PricedCategory {
    public final String categoryId, name, imagePath, price, description;
    /**
     * This is the stored array reference, not a copy.
     */
    public final JSONArray childs;

    public PricedCategory(String categoryId, String name, String imagePath, String price, String description, JSONArray childs) {
        this.categoryId = categoryId;
        this.name = name;
        this.imagePath = imagePath;
        this.price = price;
        this.description = description;
        this.childs = childs;
    }
}
