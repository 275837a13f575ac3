/*
 * Handles taps on a paid-PDF row and picks the action from the code given at construction. It
 * looks up the PdfItem at the holder's current adapter position. It then opens the PDF viewer,
 * starts a DownloadManager download behind a progress dialog the user cannot dismiss, or removes
 * or adds the PDF in the pdf_cart table. Cart changes call updateBuyButtons on the hosting
 * PdfListActivity and then notifyItemChanged, so the row rebinds and PaidPdfAdapter reads the cart
 * again.
 */
package app.course.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.PdfWebActivity;

import ads.core.DialogClickHandler;
import androidx.core.app.ActivityCompat;
import app.dialog.NegativeClickHandler;
import app.download.DownloadProgressWatcher;
import app.listener.DialogBuilder;
import app.model.PdfItem;

public final class PdfActionListener implements View.OnClickListener {

    /**
     * 0 and 1 open the viewer, 2 downloads, 3 removes from the cart, and any other value adds to
     * the cart.
     */
    public final int action;
    public final PaidPdfHolder holder;

    public PdfActionListener(PaidPdfHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {

        String url;
        Intent intent;
        switch (this.action) {
            case 0:

                // The position is read at tap time rather than captured at bind, so the item still
                // matches the row after rows above it move.
                PdfItem pdfItem = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                // Relative paths get the server base prefixed. Absolute urls are passed unchanged,
                // along with the user type under "type", which relative ones never carry.
                if (!pdfItem.url.startsWith("http") && !pdfItem.url.startsWith("https")) {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("title", pdfItem.name);
                    url = "https://admin.learninghub.example/".concat(pdfItem.url);
                } else {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("type", holder.adapter.userType);
                    intent.putExtra("title", pdfItem.name);
                    url = pdfItem.url;
                }
                intent.putExtra("url", url);
                holder.adapter.context.startActivity(intent);
                break;
            // Follows the same steps as action 0, for the view image.
            case 1:

                PdfItem pdfToView = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                if (!pdfToView.url.startsWith("http") && !pdfToView.url.startsWith("https")) {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("title", pdfToView.name);
                    url = "https://admin.learninghub.example/".concat(pdfToView.url);
                } else {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("type", holder.adapter.userType);
                    intent.putExtra("title", pdfToView.name);
                    url = pdfToView.url;
                }
                intent.putExtra("url", url);
                holder.adapter.context.startActivity(intent);
                break;
            case 2:

                PdfItem pdfToDownload = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                // On API 33 and later the storage permission check is skipped and the download
                // starts at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    boolean granted = ActivityCompat.checkSelfPermission(holder.adapter.context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(holder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        // Requests both permissions with request code 100 and stops; nothing is
                        // downloaded on this tap, so the user must tap again after granting. The
                        // cast to Activity holds because the adapter's constructor only accepts a
                        // PdfListActivity.
                        ActivityCompat.requestPermissions((Activity) holder.adapter.context, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        break;
                    }
                }
                PaidPdfAdapter adapter = holder.adapter;
                String path = pdfToDownload.url;
                String name = pdfToDownload.name;

                Context context = adapter.context;
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("Downloading PDF...0%");
                progressDialog.setCancelable(false);
                // The dialog is not cancelable and is handed to DownloadProgressWatcher along with
                // the download id.
                progressDialog.show();

                // The path is always prefixed with the server base; the adapter shows the download
                // icon only for urls not starting with "http", which matches the rows that can
                // reach this point.
                Uri downloadUri = Uri.parse("https://admin.learninghub.example/" + path);

                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                request.setDescription("Learning Hub");
                request.setTitle(name);
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The current time in milliseconds prefixes the saved name, so repeated downloads
                // of one PDF get distinct files, for example "1234-Algebra.pdf" for a PDF named
                // Algebra.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis() + "-" + name + ".pdf");

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                long downloadId = downloadManager.enqueue(request);

                // enqueue returns at once, so progress is followed on a separate thread and the
                // click handler does not block.
                new Thread(new DownloadProgressWatcher(adapter, downloadId, downloadManager, progressDialog)).start();
                break;
            case 3:

                PdfItem pdfToRemove = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                PaidPdfAdapter pdfAdapter = holder.adapter;
                SQLiteDatabase writableDb = pdfAdapter.dbHelper.getWritableDatabase();
                // Deletes by pdf_id, which removes every cart row with that id.
                writableDb.delete("pdf_cart", "pdf_id =?", new String[]{pdfToRemove.id});
                writableDb.close();

                ((PdfListActivity) pdfAdapter.context).updateBuyButtons();
                // Rebinding makes PaidPdfAdapter query the cart again, so the row goes back to
                // showing the price lock.
                pdfAdapter.notifyItemChanged(holder.getAdapterPosition());

                break;
            default:
                PdfItem pdfToAdd = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                PaidPdfAdapter paidAdapter = holder.adapter;
                // The cart may only hold pdfs of one category
                if (paidAdapter.dbHelper.pdfCount() != 0) {
                    SQLiteDatabase db = paidAdapter.dbHelper.getReadableDatabase();
                    String[] columns = new String[]{"pdf_category"};
                    // Checks whether any cart row shares this adapter's category; with limit "1"
                    // the count is 0 or 1.
                    Cursor cursor = db.query("pdf_cart", columns, "pdf_category =?", new String[]{paidAdapter.categoryId}, null, null, null, "1");
                    boolean hasSameCategory = cursor.getCount() > 0;
                    cursor.close();
                    db.close();

                    if (!hasSameCategory) {
                        DialogBuilder builder = new DialogBuilder(paidAdapter.context);
                        builder.setCancelable(true);
                        builder.setMessage(" You are already add pdf of another category. Are you sure remove pdf of another category?");

                        // Both handlers receive this listener, and the positive one also gets the
                        // item. This branch adds nothing itself and breaks after showing the
                        // dialog.
                        builder.setPositiveButton("yes", new DialogClickHandler(this, pdfToAdd, 1));
                        builder.setNegativeButton(new NegativeClickHandler(this, 2));

                        Dialog dialog = builder.create();
                        dialog.show();
                        break;

                    }
                }
                // Stores the adapter's categoryId and courseId with the PDF; the category check
                // above compares against these on later adds.
                paidAdapter.dbHelper.addPdf(pdfToAdd.id, pdfToAdd.name, pdfToAdd.price, paidAdapter.categoryId, paidAdapter.courseId);

                ((PdfListActivity) paidAdapter.context).updateBuyButtons();
                paidAdapter.notifyItemChanged(holder.getAdapterPosition());

                break;
        }
    }
}
