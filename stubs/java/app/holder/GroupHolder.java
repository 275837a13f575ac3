// Stand-in for the expandable list library's group row holder: a list row holder.
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

public class GroupHolder extends f1_2 {
    public GroupHolder(View itemView) {
        super(itemView);
    }
}
