// Stand-in for the media player's (ExoPlayer) track selection view: its "disable" and "default" rows and
// the selection state its click handler updates.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import media.TrackSelectionOverride;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView a;
    public final CheckedTextView b;
    /** Whether several tracks may be selected, whether the renderer is disabled, and the override. */
    public boolean c;
    public boolean d;
    public TrackSelectionOverride e;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new CheckedTextView(context);
        b = new CheckedTextView(context);
        addView(a);
        addView(b);
    }
}
