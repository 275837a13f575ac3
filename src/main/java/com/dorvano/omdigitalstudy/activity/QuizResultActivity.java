/*
 * Shows the outcome of a finished quiz. onCreate reads counts, marks and times as string extras
 * from the launching Intent, derives ratios, a percentage, a grade word and elapsed-time text, and
 * fills the text views and a pie chart; when no "is_result" extra is present it also posts the
 * same figures to a backend. checkPermissionAndShare captures rlShareResult and uses the action
 * field to choose between writing a JPEG and sharing it, or inserting the capture into the
 * gallery. If storage permissions are missing it requests them with code 1, and
 * onRequestPermissionsResult resumes the same path after a grant.
 */
package com.dorvano.omdigitalstudy.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.ScreenReplyListener;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.ads.AppHelpers;
import com.facebook.BackendRequest;
import com.dorvano.omdigitalstudy.R;

import dialogs.ProgressDialogs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import com.github.mikephil.charting.components.Legend;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.callback.ResponseHandler;

import app.listeners.ResultClickListener;

import session.SessionManager;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.EasingFunction;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.utils.Utils;

public class QuizResultActivity extends AppCompatActivity {

    /**
     * Holds this same activity, assigned in onCreate, so the static checkPermissionAndShare and
     * the helpers can reach it as a Context.
     */
    public QuizResultActivity context;

    public NestedScrollView nsvNoResult, nsvResult;

    public RelativeLayout rlShareResult, rlShare, rlDownload, rlLeaderboard, rlReattempt, rlRank;

    public ProgressDialog progressDialog;
    public AppCompatTextView errorTextView, txtResultTime, txtQuizName, txtCorrectValue, txtWrongValue, txtSkipValue,
            txtMarksValue, txtPerValue, txtResultValue, txtRankValue, txtTimeValue;
    public AppCompatButton btnViewSolution;

    /**
     * All counts, marks and times arrive as strings and are parsed in onCreate; a missing or
     * non-numeric value makes the parse calls there throw before any view is filled.
     */
    public String quizName, totalQuestions, correctQuestions, wrongQuestions, skippedQuestions, unseenQuestions, totalMarks, gainMarks, totalTime, remainTime;
    public ArrayList questionList;

    /**
     * action selects the capture outcome: exactly "share" writes a file and opens a share chooser,
     * and any other value, including the empty default, saves to the gallery.
     */
    public String action = "", resultRank = "", resultTotalUser = "", resultCode = "", resultDate = "";
    public boolean isRankResult = false;

    public double percentage = 0.0;
    public String correctRatio, wrongRatio, unseenSkippedRatio, marksText, timeText, percentText, resultText;

    public PieChart pieChart;

    /**
     * Static and given the activity explicitly, so it reads that activity's context and action
     * fields rather than its own; request code 1 must match the code checked in
     * onRequestPermissionsResult.
     */
    public static void checkPermissionAndShare(QuizResultActivity activity) {

        boolean permissionsGranted = true;

        // Storage permissions are only checked below Android 12
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            // Both read and write access must be granted; on Android 12 and above the flag stays
            // true and the capture runs without any permission check.
            permissionsGranted = ActivityCompat.checkSelfPermission(activity.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        if (permissionsGranted) {

            Bitmap bitmap = activity.captureResultView();
            if (activity.action.equals("share")) {
                activity.shareImage(activity.saveBitmapToFile(bitmap));
            } else {
                activity.saveToGallery(bitmap);
            }
        } else {

            Log.e("Permission Message", "All permissions have not been granted. Requesting permissions.");
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the app-specific external Pictures folder,
     * naming it with the current time in milliseconds plus a random temp-file part and ".jpg".
     * Failures are only logged, so the caller still gets the File, which may be null or hold a
     * partial image.
     */
    public final File saveBitmapToFile(Bitmap bitmap) {
        FileOutputStream outputStream;
        File shareFile = null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            // If getExternalFilesDir returns null, createTempFile falls back to the default
            // temporary directory.
            shareFile = File.createTempFile(System.currentTimeMillis() + "", ".jpg", dir);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        outputStream = null;
        try {
            outputStream = new FileOutputStream(shareFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
        } catch (Exception ex) {
            Log.e("GREC", ex.getMessage(), ex);
        } finally {
            // The stream stays null when opening the file fails, so closing is skipped in that
            // case.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ex) {
                    Log.e("GREC", ex.getMessage(), ex);
                }
            }
        }
        return shareFile;
    }

    /**
     * Turns a second count into "m:ss", or "h:mm:ss" once it reaches an hour; for example 125
     * gives min 2 and sec 5, so "2:05". Seconds under 10 get a leading "0".
     */
    public final String formatDuration(int secInput) {
        int sec = secInput % 60;
        int min = secInput / 60;

        // Minutes are reduced modulo 60 only in this branch; for 3725 seconds, min starts at 62,
        // hr becomes 1 and min becomes 2.
        if (min >= 60) {
            int hr = min / 60;

            min = min % 60;
            return hr + ":" + ((min < 10) ? AppHelpers.appendNumber("0", min) : min) + ":" + ((sec < 10) ? ("0" + sec) : sec);
        } else
            return min + ":" + ((sec < 10) ? ("0" + sec) : sec);

    }

    /**
     * Inserts the bitmap into the shared image store with the title "Title"; the toast is shown
     * whatever insertImage returns.
     */
    public final void saveToGallery(Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
        Toast.makeText(context, "Result is downloaded.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the image through a system chooser along with a subject and a text line that embeds
     * this app's package name.
     */
    public final void shareImage(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String packageName = getPackageName();
        String message = "My Test Result Learnwise App. Install Learnwise App at: https://play.google.com/store/apps/details?id=" + packageName;
        intent.putExtra(Intent.EXTRA_SUBJECT, "Learnwise App Test Result");
        intent.putExtra(Intent.EXTRA_TEXT, message);

        Uri photoURI = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ?
                FileProvider.getUriForFile(context, "com.dorvano.omdigitalstudy.android.fileprovider", file) :
                Uri.fromFile(file);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        try {
            startActivity(Intent.createChooser(intent, "Share Result"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws rlShareResult at its current laid-out size into a new ARGB_8888 bitmap; before layout
     * the width or height is 0 and createBitmap throws.
     */
    public final Bitmap captureResultView() {
        rlShareResult.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rlShareResult.getWidth(),
                rlShareResult.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlShareResult.draw(canvas);
        return bitmap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Test Result");

        context = QuizResultActivity.this;
        progressDialog = ProgressDialogs.create(context);

        nsvNoResult = findViewById(R.id.nsvNoResult);
        nsvResult = findViewById(R.id.nsvResult);

        errorTextView = findViewById(R.id.errorTextView);

        txtResultTime = findViewById(R.id.txtResultTime);
        txtQuizName = findViewById(R.id.txtQuizName);
        txtCorrectValue = findViewById(R.id.txtCorrectValue);
        txtWrongValue = findViewById(R.id.txtWrongValue);
        txtSkipValue = findViewById(R.id.txtSkipValue);
        txtMarksValue = findViewById(R.id.txtMarksValue);
        txtPerValue = findViewById(R.id.txtPerValue);
        txtResultValue = findViewById(R.id.txtResultValue);
        txtRankValue = findViewById(R.id.txtRankValue);
        txtTimeValue = findViewById(R.id.txtTimeValue);

        pieChart = findViewById(R.id.chart1);

        btnViewSolution = findViewById(R.id.btnViewSolution);
        rlShareResult = findViewById(R.id.rlShareResult);
        rlShare = findViewById(R.id.rlShare);
        rlDownload = findViewById(R.id.rlDownload);
        rlLeaderboard = findViewById(R.id.rlLeaderboard);
        rlReattempt = findViewById(R.id.rlReattempt);
        rlRank = findViewById(R.id.rlRank);

        // An "is_result" of "2" shows only the no-result view with the result date and skips every
        // parse and the chart below.
        if (getIntent().hasExtra("is_result") && getIntent().getStringExtra("is_result").equals("2")) {

            txtResultTime.setText(getIntent().getStringExtra("result_date"));
            nsvNoResult.setVisibility(View.VISIBLE);
        } else {

            quizName = getIntent().getStringExtra("quiz_name");
            totalQuestions = getIntent().getStringExtra("total");
            correctQuestions = getIntent().getStringExtra("correct");
            wrongQuestions = getIntent().getStringExtra("wrong");
            skippedQuestions = getIntent().getStringExtra("skipped");
            unseenQuestions = getIntent().getStringExtra("unseen");
            totalMarks = getIntent().getStringExtra("total_marks");
            gainMarks = getIntent().getStringExtra("gain_marks");
            totalTime = getIntent().getStringExtra("total_time");
            remainTime = getIntent().getStringExtra("remain_time");
            questionList = (ArrayList) getIntent().getSerializableExtra("questionList");

            // Skipped and unseen questions are summed into one figure; for example 3 skipped plus
            // 2 unseen out of 20 gives "5/20".
            unseenSkippedRatio = (Integer.parseInt(skippedQuestions) + Integer.parseInt(unseenQuestions)) + "/" + totalQuestions;
            correctRatio = correctQuestions + "/" + totalQuestions;
            wrongRatio = wrongQuestions + "/" + totalQuestions;

            // Negative earned marks are displayed as 0 and give a 0 percentage; otherwise, for
            // example, 18 of 40 gives 45.0.
            if (Double.parseDouble(gainMarks) < 0.0) {
                marksText = "0/" + totalMarks;
                percentage = 0;
            } else {
                marksText = gainMarks + "/" + totalMarks;
                percentage = (Double.parseDouble(gainMarks) / Double.parseDouble(totalMarks)) * 100.0;
            }

            // Locale.ENGLISH keeps a dot as the decimal separator, so 45.0 becomes "45.00%".
            percentText = String.format(Locale.ENGLISH, "%.2f", percentage) + "%";

            // Bands are closed at the top: 33 is "Bad", 33.01 to 60 is "Good", up to 80 is
            // "Better", and up to 100 is "Excellent"; 45.0 gives "Good".
            if (percentage >= 0 && percentage <= 33) {
                resultText = "Bad";
            } else if (percentage > 33 && percentage <= 60) {
                resultText = "Good";
            } else if (percentage > 60 && percentage <= 80) {
                resultText = "Better";
            } else if (percentage > 80 && percentage <= 100) {
                resultText = "Excellent";
            }

            // Elapsed time is total minus remaining seconds; for a total of 600 and 135 remaining
            // this yields "7:45/10:00".
            timeText = formatDuration(Integer.parseInt(totalTime) - Integer.parseInt(remainTime)) + "/" + formatDuration(Integer.parseInt(totalTime));

            txtQuizName.setText(quizName);
            txtCorrectValue.setText(correctRatio);
            txtWrongValue.setText(wrongRatio);
            txtSkipValue.setText(unseenSkippedRatio);
            txtMarksValue.setText(marksText);
            txtPerValue.setText(percentText);
            txtResultValue.setText(resultText);
            txtTimeValue.setText(timeText);

            pieChart.setUsePercentValues(true);
            pieChart.getDescription().enabled = false;
            pieChart.setExtraLeftOffset(5f);
            pieChart.setExtraTopOffset(5f);
            pieChart.setExtraRightOffset(5f);
            pieChart.setExtraBottomOffset(5f);

            pieChart.setDragDecelerationFrictionCoef(0.95F);

            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);

            // Animate both chart phases over 1400 ms with the same easing
            ChartAnimator chartAnimator = pieChart.mAnimator;
            EasingFunction easing = Easing.EaseInOutQuad;
            // Both phases run from 0 to 1 over the same duration, and only the Y animator carries
            // the chart animator's update listener, so each redraw triggered by Y also picks up
            // the X phase as it stands.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f);
            animatorX.setInterpolator(easing);
            animatorX.setDuration(1400);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
            animatorY.setInterpolator(easing);
            animatorY.setDuration(1400);
            animatorY.addUpdateListener(chartAnimator.updateListener);
            animatorX.start();
            animatorY.start();

            pieChart.setDrawEntryLabels(false);

            Legend legend = pieChart.getLegend();
            legend.verticalAlignment = 3;
            legend.horizontalAlignment = 2;
            legend.orientation = 1;
            legend.drawInside = false;
            legend.xEntrySpace = 7f;
            legend.yEntrySpace = 0f;
            legend.wordWrapEnabled = true;

            // Three slices in the order correct, wrong, and skipped plus unseen; each slice takes
            // the color at its own index in the list below.
            ArrayList entries = new ArrayList<>();
            entries.add(new PieEntry(Float.parseFloat(correctQuestions), "correct", 0));
            entries.add(new PieEntry(Float.parseFloat(wrongQuestions), "wrong", 1));
            entries.add(new PieEntry(Float.parseFloat("" + (Integer.parseInt(skippedQuestions) + Integer.parseInt(unseenQuestions))), "skipped", 2));

            PieDataSet dataSet = new PieDataSet(entries);
            int[] sliceColors = {Color.parseColor("#0F9D58"), Color.parseColor("#DB4437"), Color.parseColor("#F4B400"), Color.parseColor("#4285F4")};
            ArrayList colors = new ArrayList<>();
            for (int color : sliceColors) {
                colors.add(color);
            }
            dataSet.colors = colors;

            ChartData data = new PieData(dataSet);
            // The same formatter, value text size, white value color and bold typeface are applied
            // to every data set the PieData holds.
            ScreenReplyListener formatter = new ScreenReplyListener(this, 18);
            ArrayList dataSets = data.dataSets;

            for (Object set : dataSets) {
                ((DataSet) set).valueFormatter = formatter;
            }

            for (Object set : dataSets) {
                ((DataSet) set).valueTextSize = Utils.convertDpToPixel(6.5f);
            }

            for (Object set : dataSets) {
                ArrayList valueColors = ((DataSet) set).valueColors;
                // The existing value color list is cleared first so white is its only entry.
                valueColors.clear();
                valueColors.add(Color.WHITE);
            }

            Typeface boldFont = Typeface.DEFAULT_BOLD;
            for (Object set : dataSets) {
                ((DataSet) set).valueTypeface = boldFont;
            }

            pieChart.setData(data);

            // Clearing the pending indices and the last highlight makes the chart open with no
            // slice selected.
            pieChart.mIndicesToHighlight = null;
            pieChart.setLastHighlighted(null);
            pieChart.invalidate();

            pieChart.invalidate();

            // With "3" the rank row is shown as rank over total users; with "1" only the result
            // view is made visible, and any other value leaves both scroll views as the layout
            // sets them.
            if (getIntent().hasExtra("is_result")) {

                if (getIntent().getStringExtra("is_result").equals("3")) {
                    isRankResult = true;

                    txtRankValue.setText(getIntent().getStringExtra("rank") + "/" + getIntent().getStringExtra("total_user"));
                    rlRank.setVisibility(View.VISIBLE);
                    nsvResult.setVisibility(View.VISIBLE);
                } else if (getIntent().getStringExtra("is_result").equals("1")) {

                    nsvResult.setVisibility(View.VISIBLE);
                }
            } else {

                // With no "is_result" extra the result is treated as new, and every figure shown
                // above plus the user id from the session, the quiz id, the type and the question
                // list JSON is posted; the reply goes to a ResponseHandler built with this
                // activity and 19.
                String url = "https://admin.learnwise.example/mobileapp/saveReportQuizNew";
                // The parameter map comes from AppHelpers.startRequest, which is given the
                // progress dialog before the request is sent.
                HashMap<String, String> params = AppHelpers.startRequest(progressDialog);

                params.put("userid", new SessionManager(context).getUserDetails().get("userid"));
                params.put("type", getIntent().getStringExtra("type"));
                params.put("questionList", getIntent().getStringExtra("jsonQuestionList"));
                params.put("quiz_id", getIntent().getStringExtra("quiz_id"));
                params.put("quiz_name", quizName);
                params.put("total_ques", totalQuestions);
                params.put("correct_ques", correctQuestions);
                params.put("wrong_ques", wrongQuestions);
                params.put("skip_ques", skippedQuestions);
                params.put("unseen_ques", unseenQuestions);
                params.put("total_marks", totalMarks);
                params.put("gain_marks", gainMarks);
                params.put("total_time", totalTime);
                params.put("remain_time", remainTime);

                new BackendRequest(context, url, params, new ResponseHandler(this, 19)).send();
            }
        }

        // Each control gets a ResultClickListener holding this activity and a distinct index from
        // 0 to 4; these are attached on every path, including the no-result one.
        btnViewSolution.setOnClickListener(new ResultClickListener(this, 0));
        rlShare.setOnClickListener(new ResultClickListener(this, 1));
        rlDownload.setOnClickListener(new ResultClickListener(this, 2));
        rlLeaderboard.setOnClickListener(new ResultClickListener(this, 3));
        rlReattempt.setOnClickListener(new ResultClickListener(this, 4));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {

            Log.e("Permission Message", "Received response for all permissions request.");

            // An empty result array, such as from an interrupted request, counts as denied, and so
            // does any single denied permission; a denial ends here with no message.
            boolean isPermitted = grantResults.length >= 1;

            if (isPermitted) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isPermitted = false;
                        break;
                    }
                }
            }

            if (isPermitted) {

                // Repeats the capture and the share-or-save choice from checkPermissionAndShare,
                // using the action value stored before the permission prompt.
                Bitmap bitmap = captureResultView();
                if (action.equals("share")) {
                    shareImage(saveBitmapToFile(bitmap));
                } else {
                    saveToGallery(bitmap);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts as back; the item still goes on to the superclass, whose
        // result is returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
