/*
 * Routes taps on the course list screen by mode. 0 reloads the list through the activity. 1 and 2
 * open the quiz list and the PDF list, and any other value opens the video list. Each of these
 * screens receives the c_id and category extras that this activity was started with, so it shows
 * the same course.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.CourseListActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;

public final class CourseListClickListener implements View.OnClickListener
{
    public final int mode;
    public final CourseListActivity activity;

    public CourseListClickListener(CourseListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0:
            {
                activity.loadCourseList();
                break;
            }

            case 1:
            {
                Intent intent = new Intent(activity.context, QuizListActivity.class);
                intent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                intent.putExtra("category", activity.getIntent().getStringExtra("category"));
                // type and amount are fixed to "0" rather than copied from the incoming intent,
                // unlike c_id and category.
                intent.putExtra("type", "0");
                intent.putExtra("amount", "0");
                activity.startActivity(intent);
                break;
            }

            case 2:
            {
                // Same extras as the quiz branch, but the target is the PDF list.
                Intent intent = new Intent(activity.context, PdfListActivity.class);
                intent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                intent.putExtra("category", activity.getIntent().getStringExtra("category"));
                intent.putExtra("type", "0");
                intent.putExtra("amount", "0");
                activity.startActivity(intent);
                break;
            }

            default:
            {
                // The video list gets only c_id and category, with no type or amount extras.
                Intent intent = new Intent(activity.context, VideoListActivity.class);
                intent.putExtra("c_id", activity.getIntent().getStringExtra("c_id"));
                intent.putExtra("category", activity.getIntent().getStringExtra("category"));
                activity.startActivity(intent);
                break;
            }
        }
    }
}
