/*
 * Shows categories in a RecyclerView: onCreateViewHolder inflates the category row and wraps it in
 * a CategoryViewHolder, which wires the row tap, and onBindViewHolder fills one position's image
 * and name. The public categories list is the only data source, so callers fill or replace it and
 * getItemCount follows its size.
 */
package app.course.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

import model.CategoryItem;
import session.SessionManager;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter
{
    public ArrayList categories = new ArrayList<>();
    public final Context context;
    public final LayoutInflater inflater;
    public final SessionManager dbHelper;

    public CategoryAdapter(Context context) {
        this.context = context;
        // Built once and reused by onCreateViewHolder for every row.
        this.inflater = LayoutInflater.from(context);
        this.dbHelper = new SessionManager(context);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // Items must be CategoryItem objects; anything else in the raw list fails this cast at
        // bind time.
        CategoryItem category = (CategoryItem) categories.get(position);

        // category.image is appended to the fixed server base with no separator added, so it must
        // be a relative path.
        Uri uri = Uri.parse("https://admin.learning.example/" + category.image);
        viewHolder.categoryImage.setImageURI(uri);
        viewHolder.categoryName.setText(category.name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_video_category, parent, false);
        return new CategoryViewHolder(this, view);
    }
}
