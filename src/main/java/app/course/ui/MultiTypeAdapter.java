/*
 * Drives five kinds of list with one adapter, chosen by the viewType passed at construction: 0
 * discussions, 1 the user's courses, 2 PDFs, 3 a quiz leaderboard, and any other value a grid of
 * question numbers. onCreateViewHolder and onBindViewHolder switch on that same field, so each
 * mode pairs one layout and holder class with one item class, and the caller must fill items with
 * that class. The discussion, course and PDF holders receive this adapter, so their click
 * listeners can reach the context and the list.
 */
package app.course.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AppHelpers;
import com.dorvano.omdigitalstudy.R;

import java.util.ArrayList;

import model.DiscussItem;
import model.MyCourseItem;
import app.model.PdfItem;
import model.Question;
import model.QuizLeaderboardItem;
import ads.overlay.DispatchRunnable;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * A raw list that the caller fills; on bind its elements are cast per mode, e.g. to
     * DiscussItem in mode 0, so a mismatch throws ClassCastException.
     */
    public ArrayList items;

    public final Context context;

    public final LayoutInflater inflater;

    /**
     * Fixed for the adapter's lifetime; every switch below reads it rather than the per-row type.
     */
    public final int viewType;

    /**
     * Items start empty, so the list shows nothing until the caller fills items.
     */
    public MultiTypeAdapter(Context context, int viewType) {
        items = new ArrayList();
        switch (this.viewType = viewType) {
            case 1:
                break;
            default:
                items = new ArrayList();
                break;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count is the same in every mode.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // only the leaderboard uses the position as its view type
        int itemViewType = 0;
        switch (this.viewType) {
            case 3:
                // onCreateViewHolder ignores its type argument and picks the layout from viewType
                // alone.
                itemViewType = position;
        }
        return itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                DiscussViewHolder viewHolder = ((DiscussViewHolder) holder);
                DiscussItem item = (DiscussItem) items.get(position);
                viewHolder.userNameText.setText(item.name);
                viewHolder.dateText.setText(item.date);
                viewHolder.questionText.setText(item.question);
                // The runnable is queued on the question view with this holder and code 15, so it
                // runs after this bind returns.
                viewHolder.questionText.post(new DispatchRunnable(this, viewHolder, 15));
                viewHolder.upvoteText.setText(item.upvotes);
                // The comment count is the size of the item's comment list, the same list that the
                // reply screen receives.
                viewHolder.commentText.setText(String.valueOf(item.comments.size()));
                // myUpvote holding the text "null", in any letter case, marks an item the user has
                // not upvoted: plain icon with icon_color text; any other value shows the
                // highlighted icon with colorPrimary text.
                if (item.myUpvote.equalsIgnoreCase("null")) {
                    viewHolder.upvoteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_upvote));
                    viewHolder.upvoteText.setTextColor(context.getResources().getColor(R.color.icon_color));
                } else {
                    viewHolder.upvoteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_upvote_me));
                    viewHolder.upvoteText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
                // An empty avatar path falls back to the bundled user icon; otherwise the path is
                // appended to the backend base address.
                if (item.avatar.equals("")) {
                    viewHolder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_user_circle));
                } else {
                    viewHolder.avatar.setImageURI("https://admin.learning.example/" + item.avatar);
                }
                break;
            }
            case 1: {
                MyCourseViewHolder viewHolder = ((MyCourseViewHolder) holder);
                MyCourseItem item = (MyCourseItem) items.get(position);
                Uri outUri = Uri.parse("https://admin.learning.example/" + item.image);
                viewHolder.categoryImage.setImageURI(outUri);
                viewHolder.categoryName.setText(item.name);
                // An empty expiryDate hides the label; otherwise the label reads "Expire on "
                // followed by the date as received.
                if (!item.expiryDate.equals("")) {
                    viewHolder.expiryText.setText("Expire on " + item.expiryDate);
                    viewHolder.expiryText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.expiryText.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                PdfItemHolder viewHolder = ((PdfItemHolder) holder);
                PdfItem item = (PdfItem) items.get(position);
                viewHolder.pdfText.setText(item.name);
                break;
            }
            case 3: {
                LeaderboardHolder viewHolder = ((LeaderboardHolder) holder);
                QuizLeaderboardItem item = (QuizLeaderboardItem) items.get(position);
                viewHolder.rankText.setText(item.rank);
                viewHolder.nameText.setText(item.name);
                // Same rule as for avatars: an empty image path shows the bundled placeholder.
                if (!item.image.equals("")) {
                    Uri outUri = Uri.parse("https://admin.learning.example/" + item.image);
                    viewHolder.photoImage.setImageURI(outUri);
                } else {
                    viewHolder.photoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_man));
                }
                // seconds taken, shown as h:mm:ss or m:ss
                int timeTaken = (Integer.parseInt(item.totalTime) - Integer.parseInt(item.remainingTime));
                // With totalTime "600" and remainingTime "125", 475 seconds were used: sec is 55
                // and 7 whole minutes remain, which gives "7:55"; 4205 seconds give 70 minutes, so
                // the hour branch shows "1:10:05". Both strings must parse as integers.
                int sec = timeTaken % 60;

                timeTaken = timeTaken / 60;
                String finalTimeTaken = "";
                if (timeTaken >= 60) {
                    int hr = timeTaken / 60;
                    int mins = timeTaken % 60;
                    finalTimeTaken = hr + ":" + ((mins < 10) ? AppHelpers.appendNumber("0", mins) : mins) + ":" + ((sec < 10) ? ("0" + sec) : sec);
                } else {
                    // Minutes are not padded here, so 65 seconds shows as "1:05".
                    finalTimeTaken = timeTaken + ":" + ((sec < 10) ? ("0" + sec) : sec);
                }
                viewHolder.timeText.setText(finalTimeTaken);
                viewHolder.pointText.setText(item.points);
                break;
            }
            default: {
                QuestionNumberViewHolder qnHolder = (QuestionNumberViewHolder) holder;
                Question question = (Question) items.get(position);
                // Numbers are 1-based, so the first question shows "1".
                String number = String.valueOf(position + 1);
                qnHolder.questionNumberView.setText(number);
                // answerStatus -1 and 0 both render as not attempted; any other value renders as
                // attempted.
                if (question.answerStatus == -1 || question.answerStatus == 0) {
                    qnHolder.questionNumberView.setBackgroundResource(R.drawable.shape_not_attempt);
                    qnHolder.questionNumberView.setTextColor(context.getResources().getColor(R.color.text_color));
                } else {
                    qnHolder.questionNumberView.setBackgroundResource(R.drawable.shape_attempt);
                    qnHolder.questionNumberView.setTextColor(context.getResources().getColor(R.color.white));
                }
                // The dispatcher is built with code 9 and this holder rather than with the
                // Question.
                qnHolder.questionNumberView.setOnClickListener(new RowClickDispatcher(this, 9, qnHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int type) {
        // Each mode inflates its own row layout; the leaderboard and question-number holders are
        // built without the adapter.
        switch (this.viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.custom_discuss, parent, false);
                return new DiscussViewHolder(this, view);
            }

            case 1: {
                View view = inflater.inflate(R.layout.custom_my_course, parent, false);
                return new MyCourseViewHolder(this, view);
            }

            case 2: {
                View view = inflater.inflate(R.layout.custom_pdf_list, parent, false);
                return new PdfItemHolder(this, view);
            }

            case 3: {
                View view = inflater.inflate(R.layout.custom_quiz_leaderboard, parent, false);
                return new LeaderboardHolder(view);
            }

            default: {
                View view = inflater.inflate(R.layout.custom_question_number, parent, false);
                return new QuestionNumberViewHolder(view);
            }
        }
    }
}
