/*
 * Holds one course category in final fields set once by the constructor, with every value kept as
 * text.
 */
package model;

import org.json.JSONArray;

/**
 * A course category; purchaseStatus is the server's is_paid ("null" when not bought).
 */
public final class CourseCartItem {
    /**
     * purchaseStatus holds the literal string "null" for an unbought course, so a check for not
     * bought compares against that text.
     */
    public final String categoryId, name, image, price, validity, description, purchaseStatus;
    public final JSONArray childs;

    public CourseCartItem(String categoryId, String name, String image, String price, String validity, String description, String purchaseStatus, JSONArray childs) {
        this.categoryId = categoryId;
        this.name = name;
        this.image = image;
        this.price = price;
        this.validity = validity;
        this.description = description;
        this.purchaseStatus = purchaseStatus;
        this.childs = childs;
    }
}
