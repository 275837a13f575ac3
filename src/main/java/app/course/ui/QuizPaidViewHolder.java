/*
 * Looks up a paid quiz row's views and attaches one QuizPaidActionListener to each clickable view.
 * The listeners are created once per holder and read the quiz at click time, so they stay correct
 * when the holder is rebound to another row.
 */
package app.course.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * Row of a quiz list with prices: start (startButton), result (resultButton), add to cart
 * (buyButton) and remove from cart (cartIcon), as QuizPaidActionListener actions 0 to 3.
 */
public final class QuizPaidViewHolder extends RecyclerView.ViewHolder {
    /**
     * Through this adapter the listeners reach the quizzes, the context, the progress dialog and
     * the cart helper.
     */
    public final QuizPaidAdapter adapter;
    public final AppCompatTextView titleText, priceText;
    public final SimpleDraweeView quizImage;
    public final AppCompatButton buyButton, startButton, resultButton;
    public final AppCompatImageView cartIcon;

    public QuizPaidViewHolder(QuizPaidAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleText = view.findViewById(R.id.txtQuiz);
        quizImage = view.findViewById(R.id.imgQuiz);
        priceText = view.findViewById(R.id.txtPrice);
        buyButton = view.findViewById(R.id.btnBuy);
        cartIcon = view.findViewById(R.id.imgCart);
        startButton = view.findViewById(R.id.btnStartQuiz);
        resultButton = view.findViewById(R.id.btnResult);
        startButton.setOnClickListener(new QuizPaidActionListener(this, 0));
        resultButton.setOnClickListener(new QuizPaidActionListener(this, 1));
        buyButton.setOnClickListener(new QuizPaidActionListener(this, 2));
        // The cart icon's action 3 falls into the listener's default branch, which removes the
        // quiz from the cart.
        cartIcon.setOnClickListener(new QuizPaidActionListener(this, 3));
    }
}
