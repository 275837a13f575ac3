/*
 * Feeds a RecyclerView from one list whose element class depends on the adapter's fixed viewType:
 * book categories, priced quiz categories or notifications. onCreateViewHolder inflates the
 * matching row layout and holder. onBindViewHolder casts the item at each position and fills that
 * holder, and getItemCount reports the list size. Callers fill items after construction. Category
 * image urls are built by prefixing a fixed server base to each imagePath.
 */
package app.course.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

import model.BookCategory;
import app.model.NotificationItem;
import model.PricedCategory;
import session.SessionManager;
import dialogs.ProgressDialogs;

import java.util.ArrayList;

/**
 * Adapter with one row layout per instance, fixed by viewType at construction: 0 binds
 * BookCategory, 1 binds PricedCategory, and any other value binds NotificationItem.
 * items must hold only the class that matches viewType, or the casts in onBindViewHolder throw
 * ClassCastException.
 */
public final class MixedCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set once for the adapter's life and read by every callback in place of the viewType that
     * RecyclerView passes in.
     */
    public final int viewType;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Holds either the type string or a progress dialog, depending on which constructor ran, so
     * any reader must check its class before casting.
     */
    public final Object typeOrDialog;
    public final SessionManager dbHelper;
    /**
     * Starts empty; rows appear only after a caller adds items and notifies the adapter.
     */
    public ArrayList items = new ArrayList();


    /**
     * The type string is stored in typeOrDialog, so an adapter built this way has no progress
     * dialog.
     */
    public MixedCategoryAdapter(int viewType, Context context, String type) {
        this.viewType = viewType;

        // This branch replaces items with a fresh empty list, which matches the field initializer,
        // so both branches leave items empty.
        if (this.viewType != 1) {
            this.items = new ArrayList<>();
            this.context = context;
            this.typeOrDialog = type;

            this.inflater = LayoutInflater.from(context);
            this.dbHelper = new SessionManager(context);
        } else {
            this.context = context;
            this.typeOrDialog = type;
            this.inflater = LayoutInflater.from(context);
            this.dbHelper = new SessionManager(context);
        }
    }


    /**
     * This constructor always uses viewType 2, the notification layout, and typeOrDialog holds the
     * result of ProgressDialogs.create.
     */
    public MixedCategoryAdapter(Context context) {
        this.viewType = 2;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dbHelper = new SessionManager(context);
        this.typeOrDialog = ProgressDialogs.create(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Switches on the field rather than the parameter, so every row in one adapter gets the
        // same layout and holder class.
        switch (this.viewType) {
            case 0:
                View bookCategoryView = this.inflater.inflate(R.layout.custom_pdf_category_h, parent, false);
                return new BookCategoryViewHolder(this, bookCategoryView);
            case 1:
                View quizCategoryView = this.inflater.inflate(R.layout.custom_quiz_category, parent, false);
                return new QuizCategoryHolder(this, quizCategoryView);
            default:
                View notificationView = this.inflater.inflate(R.layout.custom_notification, parent, false);
                return new NotificationViewHolder(this, notificationView);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {
            case 0:


                BookCategoryViewHolder categoryViewHolder = (BookCategoryViewHolder) holder;
                BookCategory category = (BookCategory) this.items.get(position);
                // imagePath is appended unchanged, so it must be relative; for example,
                // "img/a.png" becomes the server base followed by "img/a.png".
                Uri imageUri = Uri.parse("https://admin.learninghub.example/" + category.imagePath);

                categoryViewHolder.categoryImage.setImageURI(imageUri);
                categoryViewHolder.categoryName.setText(category.name);
                break;
            case 1:


                QuizCategoryHolder quizCategoryHolder = (QuizCategoryHolder) holder;
                PricedCategory quizCategoryItem = (PricedCategory) this.items.get(position);
                // Builds the image url the same way as for book categories, so
                // PricedCategory.imagePath must also be a relative path.
                Uri uri = Uri.parse("https://admin.learninghub.example/" + quizCategoryItem.imagePath);
                quizCategoryHolder.categoryImage.setImageURI(uri);
                quizCategoryHolder.categoryText.setText(quizCategoryItem.name);
                break;
            default:


                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;

                // Only reached when viewType is neither 0 nor 1, for example the 2 set by the
                // single-argument constructor.
                NotificationItem notification = (NotificationItem) this.items.get(position);

                String date = notification.date;

                notificationViewHolder.dateText.setText(date);

                String type = notification.type;
                // Type "0" is a general notification; other types only show a title
                if (type.equalsIgnoreCase("0")) {
                    notificationViewHolder.generalLayout.setVisibility(View.VISIBLE);
                    notificationViewHolder.titleText.setText(notification.title);
                    notificationViewHolder.messageText.setText(notification.message);
                    notificationViewHolder.urlText.setText(notification.url);

                    String notificationImage = notification.imageUrl;


                    // imageUrl must be non-null, because equals is called on it; an empty string
                    // hides the image. Hiding it explicitly matters because holders are recycled,
                    // and a reused row would otherwise keep showing the previous notification's
                    // image.
                    if (!notificationImage.equals("")) {
                        notificationViewHolder.notificationImage.setVisibility(View.VISIBLE);
                        // Unlike category images, this url is parsed as it is, without the server
                        // base, so it must already be absolute.
                        notificationViewHolder.notificationImage.setImageURI(Uri.parse(notificationImage));
                    } else {

                        notificationViewHolder.notificationImage.setVisibility(View.GONE);
                    }
                } else {
                    // Only types "1", "3", "4" and "8" set a title. Any other non-"0" type shows
                    // no general layout and an empty title.
                    notificationViewHolder.generalLayout.setVisibility(View.GONE);

                    // The type codes are digits, so equalsIgnoreCase acts like equals here; for
                    // example, type "3" shows text3 as the title.
                    if (type.equalsIgnoreCase("1")) {
                        notificationViewHolder.titleText.setText(notification.text1);

                    } else if (type.equalsIgnoreCase("3")) {

                        notificationViewHolder.titleText.setText(notification.text3);

                    } else if (type.equalsIgnoreCase("4")) {

                        notificationViewHolder.titleText.setText(notification.text4);

                    } else if (type.equalsIgnoreCase("8")) {

                        notificationViewHolder.titleText.setText(notification.text8);

                    } else {
                        // Clearing the title stops a recycled holder from keeping the title of the
                        // row it showed before.
                        notificationViewHolder.titleText.setText("");
                    }
                }
        }


    }

    @Override
    public int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

}
