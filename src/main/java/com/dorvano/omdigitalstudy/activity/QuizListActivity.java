/*
 * Lists the quizzes in one category and shows purchase buttons based on the category state, the
 * quiz state and the cart. loadQuizList posts the category id, user id and type from the intent
 * and session. It runs on create and again on every restart. updateBuyButtons reads categoryState,
 * quizState and the cart's quiz count to decide which buttons appear. Nothing in this class
 * changes either state field, so whatever sets them must do so before updateBuyButtons runs. Each
 * pay button gets its own QuizCartClickListener code.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.ScreenReplyListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.QuizPaidAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.QuizCartClickListener;

import com.facebook.BackendRequest;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import cart.CartDatabaseHelper;

public class QuizListActivity extends AppCompatActivity {

    public QuizListActivity activity;
    public ProgressDialog progressDialog;
    public CartDatabaseHelper helper;
    public SessionManager sessionHelper;
    /**
     * In updateBuyButtons, "0" hides the whole buy bar and any other value shows it.
     */
    public String categoryState = "0";
    /**
     * "1" hides the category pay button, and any other value shows it.
     */
    public String quizState = "0";
    public RelativeLayout errorLayout;
    public AppCompatTextView txtErrorMsg;
    public RecyclerView rvQuiz;
    public QuizPaidAdapter quizAdapter;
    public JSONArray quizArray;
    public ArrayList<HashMap> quizList;
    public LinearLayout buyLL;
    public AppCompatButton btnPayCategory;
    public AppCompatButton btnPayQuiz;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = QuizListActivity.this;
        progressDialog = ProgressDialogs.create(this);
        helper = new CartDatabaseHelper(activity);
        sessionHelper = new SessionManager(activity);

        RelativeLayout rlRoot = findViewById(R.id.rlRoot);
        errorLayout = findViewById(R.id.rlError);
        txtErrorMsg = findViewById(R.id.errorTextView);
        quizArray = new JSONArray();
        btnPayCategory = findViewById(R.id.btnPayCategory);

        btnPayQuiz = findViewById(R.id.btnPayQuiz);
        buyLL = findViewById(R.id.ll_buy);
        quizList = new ArrayList<>();
        rvQuiz = findViewById(R.id.rvQuiz);
        rvQuiz.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        loadQuizList();

        btnPayQuiz.setOnClickListener(new QuizCartClickListener(this,0));
        btnPayCategory.setOnClickListener(new QuizCartClickListener(this,1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        loadQuizList();
    }

    public final void loadQuizList() {

        progressDialog.show();
        // quizList is cleared before each request so that a reload replaces the earlier results
        // instead of adding to them.
        quizList.clear();
        HashMap args = new HashMap<>();
        args.put("category_id", getIntent().getStringExtra("c_id"));
        args.put("userid", sessionHelper.getSession().get("userid"));
        args.put("type", getIntent().getStringExtra("type"));
        // The "amount" extra must be present, since a null extra makes equals throw. Only an empty
        // string adds amount="get" to the request; a non-empty amount sends no amount field at
        // all.
        if (getIntent().getStringExtra("amount").equals("")) {
            args.put("amount", "get");
        }
        new BackendRequest(activity, "https://admin.learnhub.example/mobileapp/getQuizListNew", args, new ScreenReplyListener(this, 16)).send();
    }

    public final void updateBuyButtons() {
        // Example: with categoryState "0" the bar is hidden whatever the cart holds. With
        // categoryState "1", an empty cart and quizState "1", the bar is visible but both buttons
        // inside it are hidden.
        if (this.categoryState.equals("0")) {
            this.buyLL.setVisibility(View.GONE);
            return;
        }
        this.buyLL.setVisibility(View.VISIBLE);
        // The quiz pay button shows only while the cart database holds at least one quiz.
        if (this.helper.quizCount() == 0) {
            this.btnPayQuiz.setVisibility(View.GONE);
        } else {
            this.btnPayQuiz.setVisibility(View.VISIBLE);
        }
        if (this.quizState.equals("1")) {
            this.btnPayCategory.setVisibility(View.GONE);
        } else {
            this.btnPayCategory.setVisibility(View.VISIBLE);
        }
    }
}
