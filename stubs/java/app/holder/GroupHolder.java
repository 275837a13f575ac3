// Stand-in for the expandable list library's group row holder: a list row holder.
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupHolder extends RecyclerView.ViewHolder {
    public GroupHolder(View itemView) {
        super(itemView);
    }
}
