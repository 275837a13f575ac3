package app.model;

/**
 * A video link with its title.
 */
public final class VideoItem {
    public final String title, url;

    public VideoItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
