/*
 * Lists the PDFs of one category and course, and sets each row's controls from the PDF's price and
 * purchase status, the user type and the local cart. Free or purchased PDFs show view or download
 * controls. Unpurchased ones query the pdf_cart table and show either a price lock or a remove
 * control. The holder's PdfActionListener instances read pdfs, context, userType, categoryId,
 * courseId and dbHelper from this adapter, so these fields are the state shared with click
 * handling.
 */
package app.course.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;

import java.util.ArrayList;

import cart.CartDatabaseHelper;
import app.model.PdfItem;

public final class PaidPdfAdapter extends RecyclerView.Adapter {
    public final ArrayList pdfs;
    public final Context context;

    public final String userType;
    public final String categoryId;
    public final String courseId;

    /**
     * Opens the cart database used by bind-time lookups and by the holder's add and remove
     * actions.
     */
    public final CartDatabaseHelper dbHelper;

    public PaidPdfAdapter(PdfListActivity context, ArrayList pdfArrayList, String userType, String categoryId, String courseId) {
        this.context = context;
        this.pdfs = pdfArrayList;
        this.userType = userType;
        this.categoryId = categoryId;
        this.courseId = courseId;
        this.dbHelper = new CartDatabaseHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_pdf_paid_list, recyclerView, false);
        return new PaidPdfHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaidPdfHolder viewHolder = (PaidPdfHolder) holder;
        PdfItem pdfItem = (PdfItem) this.pdfs.get(position);
        viewHolder.pdfName.setText(pdfItem.name);
        String price = pdfItem.price;
        // The price is compared as text, so only exactly "0" counts as free; "0.00" takes the paid
        // path.
        if (price.equals("0")) {
            // userType "0" gets the view/download layout, and any other user type gets only the
            // view text. The download icon is hidden for urls starting with "http", so only
            // relative paths can be downloaded; PdfActionListener prefixes those with the server
            // base.
            if (this.userType.equals("0")) {
                viewHolder.downloadLayout.setVisibility(View.VISIBLE);
                if (pdfItem.url.startsWith("http") || pdfItem.url.startsWith("https")) {
                    viewHolder.downloadImage.setVisibility(View.GONE);
                } else {
                    viewHolder.downloadImage.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.viewText.setVisibility(View.VISIBLE);
            }
            viewHolder.lockLayout.setVisibility(View.GONE);
            viewHolder.removeText.setVisibility(View.GONE);
        } else {
            String pdfItemStatus = pdfItem.purchaseStatus;
            // Any purchaseStatus other than the text "null" counts as purchased and unlocks the
            // row the same way a free PDF is unlocked.
            if (!pdfItemStatus.equals("null")) {
                viewHolder.lockLayout.setVisibility(View.GONE);
                viewHolder.removeText.setVisibility(View.GONE);
                if (this.userType.equals("0")) {
                    viewHolder.downloadLayout.setVisibility(View.VISIBLE);
                    if (pdfItem.url.startsWith("http") || pdfItem.url.startsWith("https")) {
                        viewHolder.downloadImage.setVisibility(View.GONE);
                    } else {
                        viewHolder.downloadImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.viewText.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.downloadLayout.setVisibility(View.GONE);
                viewHolder.viewText.setVisibility(View.GONE);
                boolean inCart = false;

                SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                String[] columns = new String[]{"pdf_id"};
                // The limit "1" stops at the first match, so the count is 0 or 1 and only tells
                // whether this id is in the cart. This query runs on every bind of an unpurchased
                // row.
                Cursor cursor = db.query("pdf_cart", columns, "pdf_id =?", new String[]{pdfItem.id}, null, null, null, "1");
                inCart = cursor.getCount() > 0;
                cursor.close();
                db.close();
                if (!inCart) {
                    viewHolder.removeText.setVisibility(View.GONE);
                    viewHolder.lockLayout.setVisibility(View.VISIBLE);
                    // For example, price "49" is shown as "₹ 49".
                    String priceString = "₹ ".concat(price);
                    viewHolder.priceText.setText(priceString);
                } else {
                    // A PDF already in the cart shows only the remove control, so tapping it leads
                    // to PdfActionListener's remove action instead of the add action.
                    viewHolder.lockLayout.setVisibility(View.GONE);
                    viewHolder.removeText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.pdfs.size();
    }
}
