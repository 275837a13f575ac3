/*
 * Shows one question with its author, date and avatar, lists the replies passed in the launching
 * Intent, and wires the send button for a reply. All data comes from Intent extras read in
 * onCreate, and no request is made here. The click handling lives in ClickDispatcher, which
 * receives this activity; its fields (commentInput, progressDialog, sessionManager) are public.
 */
package com.dorvano.omdigitalstudy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MessageHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import app.listener.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import session.SessionManager;

import java.util.ArrayList;

import app.course.ui.CommentAdapter;

public class CommentReplyActivity extends AppCompatActivity {
    /**
     * Set to this same instance in onCreate, before the session manager and adapter are built from
     * it.
     */
    public CommentReplyActivity activity;
    public CommentAdapter commentAdapter;
    public RecyclerView commentRecycler;
    /**
     * Raw list from the "comment_list" serializable extra. It is passed to CommentAdapter untyped.
     */
    public ArrayList comments;
    public AppCompatEditText commentInput;
    public AppCompatTextView userNameText;
    public AppCompatTextView dateText;
    public AppCompatTextView questionText;
    public SimpleDraweeView avatarImage;
    public MessageHelper toastHelper;
    public RelativeLayout rootLayout;
    public ProgressDialog progressDialog;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_comment_reply);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Comment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.activity = this;
        this.progressDialog = ProgressDialogs.createProgressDialog(this);
        this.rootLayout = findViewById(R.id.rlRoot);
        this.toastHelper = new MessageHelper(11);
        this.sessionManager = new SessionManager(this.activity);
        this.commentInput = findViewById(R.id.etComment);
        this.userNameText = findViewById(R.id.txtUserName);
        this.avatarImage = findViewById(R.id.imgUser);
        this.dateText = findViewById(R.id.txtDate);
        this.questionText = findViewById(R.id.txtQuestion);
        // The launching Intent must carry "comment_list", because comments.size() is read below
        // without a null check.
        this.comments = (ArrayList) getIntent().getSerializableExtra("comment_list");
        this.commentRecycler = findViewById(R.id.rvComment);
        this.commentRecycler.setNestedScrollingEnabled(false);
        this.commentRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        this.userNameText.setText(getIntent().getStringExtra("name"));
        this.dateText.setText(getIntent().getStringExtra("date"));
        this.questionText.setText(getIntent().getStringExtra("question"));

        // An empty "avatar" extra selects the bundled user-circle drawable. Any other value is
        // appended to the server base address as a relative path, so "u/7.png" becomes the base
        // plus "u/7.png". The extra must be non-null, since equals is called on it.
        if (getIntent().getStringExtra("avatar").equals("")) {
            avatarImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_user_circle));
        } else {
            avatarImage.setImageURI("https://admin.learnapp.example/" + getIntent().getStringExtra("avatar"));
        }

        // With an empty list no adapter is attached, and the RecyclerView shows nothing.
        if (this.comments.size() > 0) {
            this.commentAdapter = new CommentAdapter(this.activity, this.comments);
            this.commentRecycler.setAdapter(this.commentAdapter);
        }

        /* Comment reply */
        findViewById(R.id.btnSend).setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow acts like the back button. Every item still falls through to the
        // superclass call.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
