package model;

/**
 * A home slider entry: its image.
 */
public final class SliderItem {
    public final String image;

    public SliderItem(String image, String categoryId, String menu, String menuId, String link) {
        this.image = image;
    }
}
