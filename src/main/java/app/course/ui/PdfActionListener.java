package app.course.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

/**
 * One listener class serves every PaidPdfHolder view. action 0 or 1 opens the viewer, 2 downloads,
 * 3 removes the item from the cart, and any other value adds it.
 */
public final class PdfActionListener implements View.OnClickListener {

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

                PdfItem pdfItem = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                // A relative url is joined to the host prefix and opened without the "type" extra.
                // A url that starts with "http" is passed unchanged, together with the adapter's
                // userType.
                if (!pdfItem.url.startsWith("http") && !pdfItem.url.startsWith("https")) {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("title", pdfItem.name);
                    String fullUrl = "https://admin.learninghub.example/".concat(pdfItem.url);
                    url = fullUrl;
                } else {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("type", holder.adapter.userType);
                    intent.putExtra("title", pdfItem.name);
                    url = pdfItem.url;
                }
                intent.putExtra("url", url);
                holder.adapter.context.startActivity(intent);
                break;
            case 1:

                // Same as action 0, so the view text and the view image open the same screen.
                PdfItem pdfItem2 = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                if (!pdfItem2.url.startsWith("http") && !pdfItem2.url.startsWith("https")) {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("title", pdfItem2.name);
                    String fullUrl = "https://admin.learninghub.example/".concat(pdfItem2.url);
                    url = fullUrl;
                } else {
                    intent = new Intent(holder.adapter.context, PdfWebActivity.class);
                    intent.putExtra("type", holder.adapter.userType);
                    intent.putExtra("title", pdfItem2.name);
                    url = pdfItem2.url;
                }
                intent.putExtra("url", url);
                holder.adapter.context.startActivity(intent);
                break;
            case 2:

                PdfItem pdfItem3 = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                // Storage permissions are only checked below API 33. If either is missing, the
                // request is sent and this click ends without downloading, so the user must tap
                // again after granting.
                if (Build.VERSION.SDK_INT < 33) {
                    boolean granted = ActivityCompat.checkSelfPermission(holder.adapter.context, "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                            ActivityCompat.checkSelfPermission(holder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    if (!granted) {
                        Context permissionContext = holder.adapter.context;
                        ActivityCompat.requestPermissions((Activity) permissionContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        break;
                    }
                }
                PaidPdfAdapter adapter = holder.adapter;
                String path = pdfItem3.url;
                String name = pdfItem3.name;

                Context context = adapter.context;
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(0);
                progressDialog.setMessage("Downloading PDF...0%");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // PaidPdfAdapter shows the download image only for urls that do not start with
                // "http", so path is expected to be relative here.
                String uri = "https://admin.learninghub.example/" + path;
                Uri parse = Uri.parse(uri);

                DownloadManager.Request request = new DownloadManager.Request(parse);
                request.setDescription("Learning Hub");
                request.setTitle(name);
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                request.setNotificationVisibility(1);
                // The millisecond prefix keeps repeated downloads of the same name apart, for
                // example "<millis>-Notes.pdf".
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis() + "-" + name + ".pdf");

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                long downloadId = downloadManager.enqueue(request);

                // The dialog was made non-cancelable, so only code holding it can close it. It is
                // passed to the watcher thread together with the download id.
                new Thread(new DownloadProgressWatcher(adapter, downloadId, downloadManager, progressDialog)).start();
                break;
            case 3:

                PdfItem pdfItemD = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                PaidPdfAdapter adapterD = holder.adapter;
                // The cart row is deleted before updateBuyButtons runs, so the buttons see the
                // updated cart. The cast holds because PaidPdfAdapter only takes a
                // PdfListActivity.
                SQLiteDatabase writableDb = adapterD.dbHelper.getWritableDatabase();
                writableDb.delete("pdf_cart", "pdf_id =?", new String[]{pdfItemD.id});
                writableDb.close();

                ((PdfListActivity) adapterD.context).updateBuyButtons();
                adapterD.notifyItemChanged(holder.getAdapterPosition());

                break;
            default:
                PdfItem pdfItemP = (PdfItem) holder.adapter.pdfs.get(holder.getAdapterPosition());
                PaidPdfAdapter adapterP = holder.adapter;
                // The cart may only hold pdfs of one category
                if (adapterP.dbHelper.pdfCount() != 0) {
                    SQLiteDatabase db = adapterP.dbHelper.getReadableDatabase();
                    String[] columns = new String[]{"pdf_category"};
                    // The limit is "1" because only whether a row exists matters.
                    Cursor cursor = db.query("pdf_cart", columns, "pdf_category =?", new String[]{adapterP.categoryId}, null, null, null, "1");
                    boolean hasSameCategory = cursor.getCount() > 0;
                    cursor.close();
                    db.close();

                    if (!hasSameCategory) {
                        DialogBuilder builder = new DialogBuilder(adapterP.context);
                        builder.setCancelable(true);
                        builder.setMessage(" You are already add pdf of another category. Are you sure remove pdf of another category?");

                        builder.setPositiveButton("yes", new DialogClickHandler(this, pdfItemP, 1));
                        builder.setNegativeButton(new NegativeClickHandler(this, 2));

                        Dialog dialog = builder.create();
                        dialog.show();
                        break;

                    }
                }
                adapterP.dbHelper.addPdf(pdfItemP.id, pdfItemP.name, pdfItemP.price, adapterP.categoryId, adapterP.courseId);

                ((PdfListActivity) adapterP.context).updateBuyButtons();
                adapterP.notifyItemChanged(holder.getAdapterPosition());

                break;
        }
    }
}
