package app.core;

import android.content.Context;

import app.course.ui.CommentAdapter;
import app.dashboard.DiscussFragment;
import app.data.ResponseCallback;

import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;

import session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reply to a posted text: kind 22 a comment sent from CommentReplyActivity, kind 23 a discussion
 * query sent from DiscussFragment. Built with only an owner, it instead writes the owner's fields
 * as text (RangeMetric's toString).
 */
public final class CommentCallback implements ResponseCallback {
    public final Object owner;
    public final String text;
    public final int kind;
    public final StringBuilder fields = new StringBuilder();

    public CommentCallback(Object owner, String text, int kind) {
        this.owner = owner;
        this.text = text;
        this.kind = kind;
    }

    public CommentCallback(Object owner) {
        this(owner, "", 0);
    }

    /** Adds "name=value" to the text. */
    public final CommentCallback add(Object value, String name) {
        fields.append(fields.length() == 0 ? "" : ", ").append(name).append('=').append(value);
        return this;
    }

    @Override
    public final String toString() {
        return owner.getClass().getSimpleName() + "{" + fields + "}";
    }

    /**
     * An object of a reply as a map: each value as text, and each array as a list of such maps
     * (a comment's "replies").
     */
    public static HashMap map(JSONObject json) throws JSONException {
        HashMap map = new HashMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                map.put(key, json.getString(key));
            } else {
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(map(array.getJSONObject(i)));
                }
                map.put(key, list);
            }
        }
        return map;
    }

    /**
     * The map of a text the user just posted, as CommentAdapter shows it: the stored id and date
     * from the reply, the user's name and photo, and the text under key ("comment" or "reply"). A
     * comment starts with no replies.
     */
    public static HashMap posted(Context context, JSONObject jsonObject, String key, String text) throws JSONException {
        HashMap user = new SessionManager(context).getUserDetails();
        HashMap map = new HashMap();
        map.put("id", jsonObject.getString("id"));
        map.put("name", user.get("name"));
        map.put("user_photo", user.get("image"));
        map.put("date", jsonObject.getString("date"));
        map.put(key, text);
        if (key.equals("comment")) {
            map.put("replies", new ArrayList());
        }
        return map;
    }

    @Override
    public final void onSuccess(String response) {
        switch (kind) {
            case 22:
                CommentReplyActivity activity = (CommentReplyActivity) owner;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Result "1" adds the comment to the list and clears the input.
                    if (jsonObject.getString("result").equals("1")) {
                        activity.comments.add(posted(activity, jsonObject, "comment", text));
                        if (activity.commentAdapter == null) {
                            activity.commentAdapter = new CommentAdapter(activity.activity, activity.comments);
                            activity.commentRecycler.setAdapter(activity.commentAdapter);
                        } else {
                            activity.commentAdapter.mObservable.notifyChanged();
                        }
                        activity.commentInput.setText("");
                        activity.toastHelper.showMessage(activity.rootLayout, "Your comment is submitted.");
                    } else {
                        activity.toastHelper.showMessage(activity.rootLayout, "Some error found. Please try again.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.progressDialog.dismiss();
                break;
            default:
                DiscussFragment fragment = (DiscussFragment) owner;
                fragment.loadingDialog.dismiss();
                try {
                    // Result "1" shows the list again, with the new query in it.
                    if (new JSONObject(response).getString("result").equals("1")) {
                        fragment.messageHelper.showMessage(fragment.rootLayout, "Your discuss query is submitted.");
                        fragment.loadDiscussions();
                    } else {
                        fragment.messageHelper.showMessage(fragment.rootLayout, "Some error found. Please try again.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onError(String error) {
        switch (kind) {
            case 22:
                ((CommentReplyActivity) owner).progressDialog.dismiss();
                ((CommentReplyActivity) owner).toastHelper.showMessage(((CommentReplyActivity) owner).rootLayout, error);
                break;
            default:
                ((DiscussFragment) owner).loadingDialog.dismiss();
                ((DiscussFragment) owner).messageHelper.showMessage(((DiscussFragment) owner).rootLayout, error);
                break;
        }
    }
}
