/*
 * Serves slider items to an adapter view. For each page it builds a new image view that loads the
 * item's image path joined to a fixed server address.
 */
package app.course.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import model.SliderItem;

/**
 * Home slider pages: one image per slider item.
 */
public final class SliderAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The constructor does not set this. It must be assigned before the view asks for a count, or
     * getCount throws NullPointerException.
     */
    public ArrayList items;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a fresh view.
        SimpleDraweeView image = new SimpleDraweeView(context, null);
        // FIT_XY stretches the image to fill the view, whatever its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageURI("https://admin.learning.example/" + ((SliderItem) items.get(position)).image);
        return image;
    }
}
