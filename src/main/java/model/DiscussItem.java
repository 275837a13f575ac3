package model;

import java.util.ArrayList;

/**
 * A discussion post; myUpvote is "null" when the user has not upvoted it.
 */
public final class DiscussItem {
    public final String discussId, name, avatar, date, question, upvotes, myUpvote;
    public final ArrayList comments;

    public DiscussItem(String discussId, String name, String avatar, String date, String question, String upvotes, String myUpvote, ArrayList comments) {
        this.discussId = discussId;
        this.name = name;
        this.avatar = avatar;
        this.date = date;
        this.question = question;
        this.upvotes = upvotes;
        this.myUpvote = myUpvote;
        this.comments = comments;
    }
}
