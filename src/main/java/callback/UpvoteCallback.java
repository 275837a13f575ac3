/*
 * Applies the server's reply to one upvote tap to the views of a single discussion row. The count
 * text always takes the returned value, and the icon and text colour switch between the upvoted
 * and plain styles. The adapter is used only for its context, to reach resources and to show
 * failure toasts.
 */
package callback;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.course.ui.MultiTypeAdapter;
import app.data.ResponseCallback;

import com.dorvano.omdigitalstudy.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to an upvote tap on a discussion row: result "1" means the user now upvotes it, any other
 * result that the upvote was taken back. The row shows the new count the server gives.
 */
public final class UpvoteCallback implements ResponseCallback {
    public final MultiTypeAdapter adapter;
    public final AppCompatTextView upvoteText;
    public final AppCompatImageView upvoteIcon;

    public UpvoteCallback(MultiTypeAdapter adapter, String upvotes, AppCompatTextView upvoteText, AppCompatImageView upvoteIcon) {
        this.adapter = adapter;
        this.upvoteText = upvoteText;
        this.upvoteIcon = upvoteIcon;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The count is set before the result is checked, so it changes even when the style
            // does not.
            upvoteText.setText(jsonObject.getString("upvotes"));
            if (jsonObject.getString("result").equals("1")) {
                upvoteIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_upvote_me));
                upvoteText.setTextColor(adapter.context.getResources().getColor(R.color.colorPrimary));
            } else {
                upvoteIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_upvote));
                upvoteText.setTextColor(adapter.context.getResources().getColor(R.color.icon_color));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(String error) {
        Toast.makeText(adapter.context, error, Toast.LENGTH_SHORT).show();
    }
}
