// Stand-in for the media player's (ExoPlayer) track selection view: its "disable" and "default" rows and
// the selection state its click handler updates.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import media.TrackSelectionOverride;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    /** Whether several tracks may be selected, whether the renderer is disabled, and the override. */
    public boolean allowMultipleOverrides;
    public boolean isDisabled;
    public TrackSelectionOverride override;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        disableView = new CheckedTextView(context);
        defaultView = new CheckedTextView(context);
        addView(disableView);
        addView(defaultView);
    }
}
