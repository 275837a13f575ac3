/*
 * Caches the rank, name, photo, time and point views of one leaderboard row, so whatever binds the
 * row can fill them without repeating view lookups.
 */
package app.course.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvano.omdigitalstudy.R;

/**
 * Holds no adapter reference and no click listeners, so it only exposes views; the binding code
 * must set every field for each row.
 */
public final class LeaderboardHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView rankText;
    public final AppCompatTextView nameText;
    public final SimpleDraweeView photoImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView pointText;

    /**
     * Each findViewById returns null when the inflated layout lacks that id, so the view passed in
     * must be the row layout that defines all five ids.
     */
    public LeaderboardHolder(View view) {
        super(view);
        this.rankText = view.findViewById(R.id.txtRank);
        this.nameText = view.findViewById(R.id.txtName);
        this.photoImage = view.findViewById(R.id.imgPhoto);
        this.timeText = view.findViewById(R.id.txtTime);
        this.pointText = view.findViewById(R.id.txtPoint);
        LinearLayout userDataLayout = view.findViewById(R.id.llUserData);

    }
}
