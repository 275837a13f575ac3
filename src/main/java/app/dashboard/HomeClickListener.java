/*
 * Click listener for the home screen, where the action number picks the result. Action 0 reloads
 * the home data. Actions 1, 2 and 4 switch the host activity's bottom tab to course, mock and pdf.
 * Actions 3 and 5 open the quiz and ebook category screens, and any other value opens the video
 * category screen. The tab cases cast the fragment's context to HomeActivity, so the fragment must
 * be hosted there.
 */
package app.dashboard;

import android.content.Intent;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.EbookCategoryActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.QuizCategoryActivity;
import com.dorvano.omdigitalstudy.activity.VideoCategoryActivity;

public final class HomeClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public HomeClickListener(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0:
                owner.loadHomeData();
                return;
            case 1:
                ((HomeActivity) owner.context).selectBottomTab(R.id.nav_course);
                return;
            case 2:
                ((HomeActivity) owner.context).selectBottomTab(R.id.nav_mock);
                return;
            case 3:
                owner.startActivity(new Intent(owner.context, QuizCategoryActivity.class));
                return;
            case 4:
                ((HomeActivity) owner.context).selectBottomTab(R.id.nav_pdf);
                return;
            case 5:
                owner.startActivity(new Intent(owner.context, EbookCategoryActivity.class));
                return;
            default:
                owner.startActivity(new Intent(owner.context, VideoCategoryActivity.class));
                return;
        }
    }
}
