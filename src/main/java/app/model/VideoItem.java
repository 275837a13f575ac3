package app.model;

/**
 * A video link with its title, and the video's id where the list gives one.
 */
public final class VideoItem {
    public final String id, title, url;

    public VideoItem(String title, String url) {
        this(null, title, url);
    }

    public VideoItem(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }
}
