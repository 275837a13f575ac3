package app.course.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;
import app.model.QuizItem;
import app.model.VideoItem;
import dialogs.ProgressDialogs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * viewType is fixed at construction: 0 shows QuizItem rows and any other value shows VideoItem
 * rows. items must hold the matching class. typeOrCategory is the quiz type passed on with quiz
 * rows, or the category name passed on with video rows.
 */
public final class QuizVideoAdapter extends RecyclerView.Adapter {

    public final int viewType;
    public final Context context;
    public final LayoutInflater inflater;
    public final ProgressDialog progressDialog;
    public final MessageHelper messageHelper;
    public ArrayList items = new ArrayList();
    public final String typeOrCategory;

    /**
     * Both branches assign the same fields, and items starts empty either way.
     */
    public QuizVideoAdapter(int viewType, AppCompatActivity baseActivity, String typeOrCategory) {

        this.viewType = viewType;

        if (this.viewType != 1) {
            this.items = new ArrayList<>();
            this.context = baseActivity;
            this.typeOrCategory = typeOrCategory;

            this.inflater = LayoutInflater.from(baseActivity);
            this.progressDialog = ProgressDialogs.create(baseActivity);
            this.messageHelper = new MessageHelper(11);

        } else {
            this.context = baseActivity;
            this.typeOrCategory = typeOrCategory;
            this.inflater = LayoutInflater.from(baseActivity);
            this.progressDialog = ProgressDialogs.create(baseActivity);
            this.messageHelper = new MessageHelper(11);
        }
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The switch reads the field and ignores the parameter, so every row gets the same layout.
        switch (this.viewType) {
            case 0:
                View quizView = this.inflater.inflate(R.layout.custom_quiz_list, parent, false);
                return new QuizHolder(this, quizView);
            default:

                View quizVideoView = this.inflater.inflate(R.layout.custom_video_list, parent, false);
                return new VideoViewHolder(this, quizVideoView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:

                QuizHolder quizHolder = (QuizHolder) holder;
                QuizItem quizItem = (QuizItem) this.items.get(position);
                quizHolder.quizText.setText(quizItem.name);

                String imageUrl = quizItem.image;

                // An empty imageUrl falls back to the bundled ic_test drawable. Any other value is
                // treated as a path under the host prefix.
                boolean isEmpty = imageUrl.equals("");

                if (isEmpty)
                    quizHolder.quizImage.setImageDrawable(this.context.getDrawable(R.drawable.ic_test));
                else
                    quizHolder.quizImage.setImageURI("https://admin.learninghub.example/".concat(imageUrl));


                // Status text "null" shows Start and any other value shows Result. Both
                // visibilities are set on every bind, so a recycled row never shows both buttons.
                boolean hasResult = !quizItem.status.equals("null");

                if (!hasResult) {
                    quizHolder.resultButton.setVisibility(View.GONE);
                    quizHolder.startButton.setVisibility(View.VISIBLE);
                } else {
                    quizHolder.startButton.setVisibility(View.GONE);
                    quizHolder.resultButton.setVisibility(View.VISIBLE);
                }

                break;
            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                VideoItem videoItem = (VideoItem) this.items.get(position);
                String url = videoItem.url;
                String youTubeKey;

                // Any url containing "youtu" is treated as a YouTube link and gets a thumbnail built
                // from the extracted id. Other urls show the app logo.
                boolean isYoutube = url.contains("youtu");
                if (isYoutube) {
                    youTubeKey = extractYoutubeId(url);
                    videoViewHolder.thumbnail.setImageURI("http://img.youtube.com/vi/" + youTubeKey + "/0.jpg");
                } else {
                    videoViewHolder.thumbnail.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_logo));

                }
                videoViewHolder.title.setText(videoItem.title);


        }
    }

    // Returns the video id from a youtu.be link or from the "v" query parameter
    public String extractYoutubeId(String url) {
        // Returns null for a malformed url, one with no query, or one with no "v" value. If
        // "v" appears more than once, the last value wins. For short links, the part after
        // "youtu.be/" up to any query is returned: "youtu.be/abc?t=5" gives "abc".
        String videoId = null;

        if (url.contains("youtu.be/")) {
            videoId = url.split("youtu.be/")[1].split("\\?")[0];
        } else {
            try {
                URL youtubeUrl = new URL(url);
                String rawQuery = youtubeUrl.getQuery();
                if (rawQuery != null) {
                    String[] query = rawQuery.split("&");
                    for (String param : query) {
                        String[] item = param.split("=");
                        if (item[0].equals("v") && item.length > 1) {
                            videoId = item[1];
                        }
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        return videoId;
    }
}
