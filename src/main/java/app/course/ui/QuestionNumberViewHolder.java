/*
 * Holds a single text view for a question number; it sets no listeners, so whoever binds it only
 * fills that text.
 */
package app.course.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

public final class QuestionNumberViewHolder extends RecyclerView.ViewHolder
{
    public final AppCompatTextView questionNumberView;

    public QuestionNumberViewHolder(View view) {
        super(view);
        questionNumberView = view.findViewById(R.id.txtQuestionNumber);
    }
}
