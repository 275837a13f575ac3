/*
 * Lists paid-quiz rows: onCreateViewHolder inflates the paid quiz row into a QuizPaidViewHolder,
 * and onBindViewHolder sets the title, the image and the visibility of the buy button, cart icon,
 * start button and result button. Free and bought quizzes show start or result depending on
 * whether a result exists, while unbought paid quizzes are looked up in the local quiz_cart table
 * to choose between the cart icon and the priced buy button.
 */
package app.course.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;

import dialogs.ProgressDialogs;
import app.model.QuizItem;
import cart.CartDatabaseHelper;

import java.util.ArrayList;

/**
 * Each row shows one state, chosen from price, purchase and cart. The string "null" marks an
 * absent purchase or result id, and no result id shows the start button instead of the result
 * button.
 */
public final class QuizPaidAdapter extends RecyclerView.Adapter
{
    public final String categoryId, categoryName, quizListType;
    public final ArrayList quizzes;
    public final Context context;
    public final ProgressDialog progressDialog;
    public final CartDatabaseHelper cartHelper;
    public final MessageHelper messageHelper;

    public QuizPaidAdapter(QuizListActivity context, ArrayList quizzes, String quizListType,
                    String categoryId, String categoryName) {
        this.context = context;
        this.quizzes = quizzes;

        this.quizListType = quizListType;
        this.categoryId = categoryId;
        this.categoryName = categoryName;

        // Only the cart lookup in onBindViewHolder uses this helper, and each lookup opens and
        // closes its own database handle.
        this.cartHelper = new CartDatabaseHelper(context);
        this.progressDialog = ProgressDialogs.create(context);
        this.messageHelper = new MessageHelper(11);
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizPaidViewHolder paidViewHolder = (QuizPaidViewHolder) holder;
        QuizItem quiz = (QuizItem) quizzes.get(position);
        // Every branch below sets all four of buy, cart, start and result visibilities, which
        // matters because a recycled holder keeps whatever the previous row left.
        paidViewHolder.titleText.setText(quiz.name);

        String url = "https://admin.learning.example/" + quiz.image;
        // quiz.image is joined to the server base as it is, and the drawee view loads the
        // resulting string URI.
        paidViewHolder.quizImage.setImageURI(url);

        // Free quiz
        if(quiz.price.equals("0")) {
            paidViewHolder.buyButton.setVisibility(View.GONE);
            paidViewHolder.cartIcon.setVisibility(View.GONE);
            // Free and bought quizzes follow the same rule: a stored result shows the result
            // button, otherwise the start button.
            if(!quiz.status.equals("null")) {
                paidViewHolder.startButton.setVisibility(View.GONE);
                paidViewHolder.resultButton.setVisibility(View.VISIBLE);
            }
            else {
                paidViewHolder.resultButton.setVisibility(View.GONE);
                paidViewHolder.startButton.setVisibility(View.VISIBLE);
            }

        } else if(!quiz.purchaseId.equals("null")) {
            paidViewHolder.buyButton.setVisibility(View.GONE);
            paidViewHolder.cartIcon.setVisibility(View.GONE);
            if(!quiz.status.equals("null")) {
                paidViewHolder.startButton.setVisibility(View.GONE);
                paidViewHolder.resultButton.setVisibility(View.VISIBLE);
            }
            else {
                paidViewHolder.resultButton.setVisibility(View.GONE);
                paidViewHolder.startButton.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Not purchased yet: show either the cart icon or the buy button
            paidViewHolder.startButton.setVisibility(View.GONE);
            paidViewHolder.resultButton.setVisibility(View.GONE);
            // This query runs on every bind of an unbought paid quiz; a limit of one row suffices
            // because only whether the quiz id is present matters.
            SQLiteDatabase readableDatabase = cartHelper.getReadableDatabase();
            Cursor cursor = readableDatabase.query("quiz_cart", new String[]{"quiz_id"}, "quiz_id =?",
                    new String[]{quiz.id}, null, null, null, "1");
            boolean inCart = cursor.getCount() > 0;
            cursor.close();
            readableDatabase.close();
            if(inCart) {
                paidViewHolder.buyButton.setVisibility(View.GONE);
                paidViewHolder.cartIcon.setVisibility(View.VISIBLE);
            }
            else {
                paidViewHolder.cartIcon.setVisibility(View.GONE);
                paidViewHolder.buyButton.setVisibility(View.VISIBLE);
                // The price text is only written in this branch, where the buy button is shown; a
                // price of "199" displays as the currency sign, a space, then 199.
                String priceTxt = "\u20b9 ".concat(quiz.price);
                paidViewHolder.priceText.setText(priceTxt);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_quiz_paid_list, parent, false);
        return new QuizPaidViewHolder(this, view);
    }
}
