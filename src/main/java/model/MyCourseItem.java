package model;

/**
 * A bought course; expiryDate is "" when it does not expire.
 */
public final class MyCourseItem {
    public final String id, name, image, expiryDate;

    public MyCourseItem(String id, String name, String image, String expiryDate) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.expiryDate = expiryDate;
    }
}
