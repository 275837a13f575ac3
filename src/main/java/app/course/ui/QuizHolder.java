package app.course.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * Row holder for QuizVideoAdapter when its viewType is 0. QuizVideoAdapter.onBindViewHolder shows
 * only one of the two buttons, so each row can reach only one listener.
 */
public final class QuizHolder extends RecyclerView.ViewHolder {

    public final QuizVideoAdapter adapter;
    public final AppCompatButton startButton;
    public final AppCompatButton resultButton;
    public final AppCompatTextView quizText;
    public final SimpleDraweeView quizImage;

    public QuizHolder(QuizVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.startButton = view.findViewById(R.id.btnStartQuiz);
        this.resultButton = view.findViewById(R.id.btnResult);
        this.quizText = view.findViewById(R.id.txtQuiz);
        this.quizImage = view.findViewById(R.id.imgQuiz);


        this.startButton.setOnClickListener(new QuizActionListener(this, 0));
        this.resultButton.setOnClickListener(new QuizActionListener(this, 1));
    }

}
