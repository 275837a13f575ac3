package app.model;

/**
 * A notification. Type "0" shows title, message, url and imageUrl (a full URL, "" for none);
 * types "1", "3", "4" and "8" show text1, text3, text4 or text8 as the title. quizId names the quiz
 * a tap starts ("" for none).
 */
public final class NotificationItem {
    public final String date, type, title, message, url, imageUrl, text1, text3, text4, text8, quizId;

    public NotificationItem(String date, String type, String title, String message, String url, String imageUrl,
                            String text1, String text3, String text4, String text8, String quizId) {
        this.date = date;
        this.type = type;
        this.title = title;
        this.message = message;
        this.url = url;
        this.imageUrl = imageUrl;
        this.text1 = text1;
        this.text3 = text3;
        this.text4 = text4;
        this.text8 = text8;
        this.quizId = quizId;
    }
}
