/*
 * Shows a five-column grid of question entries taken from the fragment's arguments. It hides the
 * host activity's action bar while the fragment is resumed and shows it again on stop. onCreate
 * reads the question list from the arguments, and onCreateView hands that list to a
 * MultiTypeAdapter built with the activity and the number 4. onCreateView also wires the close
 * image to a ClickDispatcher. onCreate must run before onCreateView, or the adapter receives a
 * null list.
 */
package app.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.MultiTypeAdapter;
import app.listener.ClickDispatcher;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

import java.util.ArrayList;

public class QuizReviewFragment extends Fragment {

    public ArrayList questions;
    public RecyclerView questionsRecycler;

    @Override
    public final void onDestroy() {
        // Setting mCalled directly satisfies the Fragment framework's check that the lifecycle
        // callback reached the base class, which calling super would otherwise do.
        mCalled = true;
    }

    @Override
    public final void onResume() {
        // Casts the host to QuizQuestionActivity. Hosting this fragment in any other activity
        // throws ClassCastException here and in onStop().
        mCalled = true;
        ((QuizQuestionActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public final void onStop() {
        // Undoes the hide() from onResume.
        mCalled = true;
        ((QuizQuestionActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.mArguments != null) {
            this.mArguments.getInt("question_count");
            // If no arguments were set, questions stays null.
            questions = (ArrayList) this.mArguments.getSerializable("questionList");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_quiz_review_questions, container, false);

        questionsRecycler = layout.findViewById(R.id.rvQuestionsNumber);
        // Turns off nested scrolling, so the grid does not pass its scroll along to an enclosing
        // scrolling parent.
        questionsRecycler.setNestedScrollingEnabled(false);

        getActivity();
        // Five entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(5);
        questionsRecycler.setLayoutManager(layoutManager);
        AppCompatActivity activity = getActivity();

        MultiTypeAdapter adapter = new MultiTypeAdapter(activity, 4);
        // The adapter gets the same list reference that was read from the arguments.
        adapter.items = questions;
        questionsRecycler.setAdapter(adapter);

        // The close handler holds this fragment together with the number 29.
        layout.findViewById(R.id.imgClose).setOnClickListener(new ClickDispatcher(this, 29));

        return layout;
    }
}
