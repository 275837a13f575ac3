// Stand-in for androidx's ViewPager.OnPageChangeListener, with the one method the app implements.
package app.pager;

public interface PageChangeListener {

    void onPageSelected(int position);
}
