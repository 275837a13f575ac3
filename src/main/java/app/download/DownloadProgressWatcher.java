/*
 * Polls one download and reports its progress in the dialog. It sleeps half a second between
 * polls, so running it on the main thread would freeze the UI. Each pass queries the download's
 * row, computes a percentage and posts it to the dialog on the UI thread. The loop ends on
 * success, failure, a missing row or interruption, and the dialog is dismissed in every case.
 * adapter.context must be an Activity for runOnUiThread.
 */
package app.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.database.Cursor;

import app.course.ui.PaidPdfAdapter;

/**
 * Polls the DownloadManager for one download, shows its percentage in the dialog and closes the
 * dialog when the download ends.
 */
public final class DownloadProgressWatcher implements Runnable {
    public final PaidPdfAdapter adapter;
    public final long downloadId;
    public final DownloadManager downloadManager;
    public final ProgressDialog progressDialog;

    public DownloadProgressWatcher(PaidPdfAdapter adapter, long downloadId, DownloadManager downloadManager, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // 0 matches neither end status, so the loop runs at least once.
        int status = 0;
        while (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            // No row means DownloadManager has no download with this id, so polling stops.
            if (!cursor.moveToFirst()) {
                cursor.close();
                break;
            }
            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            cursor.close();
            // Example: 2,500,000 of 10,000,000 bytes gives 25. Before the size is known, total is
            // not positive and the message shows 0%.
            String message = "Downloading PDF..." + (total > 0 ? done * 100 / total : 0) + "%";
            ((Activity) adapter.context).runOnUiThread(() -> progressDialog.setMessage(message));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Interruption stops polling, but the dismiss below still runs.
                break;
            }
        }
        ((Activity) adapter.context).runOnUiThread(progressDialog::dismiss);
    }
}
