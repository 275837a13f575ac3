package model;

/**
 * A home slider entry: its image and where a tap leads (menu, menu id, category, link).
 */
public final class SliderItem {
    public final String image, categoryId, menu, menuId, link;

    public SliderItem(String image, String categoryId, String menu, String menuId, String link) {
        this.image = image;
        this.categoryId = categoryId;
        this.menu = menu;
        this.menuId = menuId;
        this.link = link;
    }
}
