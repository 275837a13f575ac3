/*
 * Lists video titles: each row is a plain ViewHolder whose container tap is wired once in
 * onCreateViewHolder, and onBindViewHolder only sets the title from the VideoItem at that
 * position. The adapter also owns the progress dialog and context that VideoPdfCallback uses to
 * report results, and the static getVideoId turns a video link into the id that callback passes to
 * the YouTube player.
 */
package app.course.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import app.model.VideoItem;
import com.dorvano.omdigitalstudy.R;
import session.SessionManager;
import dialogs.ProgressDialogs;

public final class VideoListAdapter extends RecyclerView.Adapter
{
    /**
     * Public list filled by callers; getItemCount and onBindViewHolder read it directly, so it
     * must hold VideoItem objects.
     */
    public ArrayList videoItems = new ArrayList<>();
    public final ProgressDialog progressDialog;
    public final Context context;
    public final SessionManager dbHelper;

    public VideoListAdapter(Context context) {
        this.context = context;
        this.dbHelper = new SessionManager(context);
        this.progressDialog = ProgressDialogs.create(context);
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    /** A row whose tap asks the server for the video's link (RowClickDispatcher kind 13). */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_video_list, parent, false));
        holder.itemView.findViewById(R.id.rlVideo).setOnClickListener(new RowClickDispatcher(holder, 13, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.txtTitle)).setText(((VideoItem) videoItems.get(position)).title);
    }

    // Takes the id from a youtu.be link or from the "v" query parameter
    public static String getVideoId(VideoListAdapter adapter, String url) {
        // "youtu.be/abc?t=5" and "watch?v=abc&t=5" both give "abc". A malformed URL
        // or one with no "v" value returns null, and if "v" repeats the last one wins.
        String videoId;
        if(url.contains("youtu.be/")) {
            // Only the text after the first marker and before the first "?" is kept, so
            // "youtu.be/xyz" with no query gives "xyz".
            videoId = url.split("youtu.be/")[1].split("\\?")[0];
        }
        else {
            URL youtubeUrl = null;
            videoId = null;

            try {
                youtubeUrl = new URL(url);
                // A URL with no query string yields no parameters, so the id stays null.
                String[] params = youtubeUrl.getQuery() == null ? new String[0] : youtubeUrl.getQuery().split("&");
                for (String param : params) {
                    String[] pair = param.split("=");
                    // The length check skips a bare "v" with no "=", so "v&x=1" leaves the id null
                    // instead of failing on pair[1].
                    if (pair[0].equals("v") && pair.length > 1) {
                        videoId = pair[1];
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return videoId;
    }
}
