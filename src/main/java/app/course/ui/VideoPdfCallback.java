/*
 * Handles the server's answer to a video request (type 0) or a PDF request (any other type) made
 * for a VideoListAdapter row. Both paths read a "result" code: "0" and "-1" only show a toast, "1"
 * starts a viewer activity with the link and title from the response, and any other code does
 * nothing visible. The adapter's progress dialog is dismissed on every path, including errors,
 * which show the error text as a short toast.
 */
package app.course.ui;

import android.content.Intent;
import android.widget.Toast;

import com.dorvano.omdigitalstudy.activity.PdfWebActivity;
import com.dorvano.omdigitalstudy.activity.VideoPlayerActivity;
import com.dorvano.omdigitalstudy.activity.VideoWebActivity;
import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.ResponseCallback;

public final class VideoPdfCallback implements ResponseCallback
{
    /**
     * 0 selects video handling and any other value PDF handling, in both callbacks.
     */
    public final int type;
    public final VideoListAdapter owner;

    public VideoPdfCallback(VideoListAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        // Both cases act the same; type only matters in onSuccess.
        switch (type) {
            case 0:
                owner.progressDialog.dismiss();
                Toast.makeText(owner.context, error, Toast.LENGTH_SHORT).show();
                break;

            default:
                owner.progressDialog.dismiss();
                Toast.makeText(owner.context, error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSuccess(String response) {
        switch (type) {
            case 0:
                try {
                    // Any missing key or unparsable body goes to the catch before startActivity,
                    // so no activity starts and the user sees the generic error toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.getString("result");
                    if(result.equals("0")) {
                        Toast.makeText(owner.context, "Video is not available", Toast.LENGTH_SHORT)
                                .show();
                    }
                    else if(result.equals("-1")) {
                        Toast.makeText(owner.context, "You are not buy this video.",
                                Toast.LENGTH_SHORT).show();
                    }
                    else if(result.equals("1")) {
                        String videoLink = jsonObject.getString("link");
                        String videoTitle = jsonObject.getString("title");
                        Intent intent;
                        // A YouTube link (one containing "youtu") opens the YouTube player with the
                        // id from getVideoId. "key" is read only here, so other responses need not
                        // carry it.
                        if(videoLink.contains("youtu")) {
                            intent = new Intent(owner.context, YoutubePlayerActivity.class);
                            String videoId = VideoListAdapter.getVideoId(owner, videoLink);
                            intent.putExtra("videoid", videoId);
                            String devKey = jsonObject.getString("key");
                            intent.putExtra("dev_key", devKey);
                        }
                        else {
                            // Non-YouTube links containing "http" play in VideoPlayerActivity;
                            // anything else, such as a bare path, is handed to VideoWebActivity as
                            // it is.
                            Class<?> playActivity = videoLink.contains("http")
                                    ? VideoPlayerActivity.class : VideoWebActivity.class;
                            intent = new Intent(owner.context, playActivity);
                            intent.putExtra("link", videoLink);
                        }
                        intent.putExtra("title", videoTitle);
                        // category is always sent empty from this screen.
                        intent.putExtra("category", "");
                        owner.context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError("Something went wrong.");
                }
                // Runs after the try as well, so the dialog is closed whatever the result code;
                // after a JSON error onError has already dismissed it once.
                owner.progressDialog.dismiss();
                break;
            default:
                try {
                    JSONObject object = new JSONObject(response);
                    String result = object.getString("result");
                    if(result.equals("0"))
                        Toast.makeText(owner.context, "PDF is not available.",
                                Toast.LENGTH_SHORT).show();
                    else if(result.equals("-1"))
                        Toast.makeText(owner.context, "You are not buy this PDF.",
                                Toast.LENGTH_SHORT).show();
                    else if(result.equals("1")) {
                        // For PDFs the link and title sit in a nested "pdf" object rather than at
                        // the top level as for videos.
                        JSONObject jsonObject = object.getJSONObject("pdf");

                        String link = jsonObject.getString("pdf_link");
                        String title = jsonObject.getString("pdf_title");
                        Intent intent;
                        // Any link beginning with "http" counts as absolute, which covers https
                        // too; other links are treated as paths on the server.
                        if(link.startsWith("http") || link.startsWith("https")) {
                            intent = new Intent(owner.context, PdfWebActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("url", link);
                            owner.context.startActivity(intent);
                        }
                        else {
                            intent = new Intent(owner.context, PdfWebActivity.class);
                            intent.putExtra("title", title);
                            // A relative link such as "files/a.pdf" is appended directly to the
                            // server base, which already ends in a slash.
                            intent.putExtra("url", "https://admin.learning.example/".concat(link));
                            owner.context.startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError("Something went wrong.");
                }
                owner.progressDialog.dismiss();
                break;
        }
    }
}
