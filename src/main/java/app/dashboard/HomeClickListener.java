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
        int action = this.action;
        HomeFragment owner = this.owner;
        // Actions 1, 2 and 4 cast the context to HomeActivity, so they throw ClassCastException
        // under any other host. Action 0 reloads the whole page. Actions 3 and 5 start their
        // activities, and any other value, 6 as wired here, opens videos.
        switch (action) {
            case 0:
                int type = HomeFragment.DEFAULT_TYPE;
                owner.loadHomeData();
                return;
            case 1:
                HomeActivity courseActivity = (HomeActivity) owner.context;
                courseActivity.selectBottomTab(R.id.nav_course);
                return;
            case 2:
                HomeActivity mockActivity = (HomeActivity) owner.context;
                mockActivity.selectBottomTab(R.id.nav_mock);
                return;
            case 3:
                owner.startActivity(new Intent(owner.context, QuizCategoryActivity.class));
                return;
            case 4:
                HomeActivity pdfActivity = (HomeActivity) owner.context;
                pdfActivity.selectBottomTab(R.id.nav_pdf);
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
