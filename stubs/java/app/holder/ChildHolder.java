// Stand-in for the expandable list library's child row holder: a list row holder.
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildHolder extends RecyclerView.ViewHolder {
    public ChildHolder(View itemView) {
        super(itemView);
    }
}
