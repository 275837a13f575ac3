// Stand-in for the expandable list library's child row holder: a list row holder.
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

public class ChildHolder extends f1_2 {
    public ChildHolder(View itemView) {
        super(itemView);
    }
}
