/*
 * One dialog click listener that serves three actions chosen by the action field. Action 0 shares
 * debug text through a chooser. Action 1 empties the pdf_cart table, adds one PDF item and
 * refreshes the PdfListActivity buy buttons and the item's row. Any other value does the same for
 * quiz_cart and QuizListActivity. content and payload hold different types for each action and are
 * cast only when onClick runs.
 */
package ads.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.course.ui.PaidPdfAdapter;
import app.course.ui.PaidPdfHolder;
import app.course.ui.PdfActionListener;
import app.course.ui.QuizPaidActionListener;
import app.course.ui.QuizPaidAdapter;
import app.course.ui.QuizPaidViewHolder;
import cart.CartDatabaseHelper;
import app.model.PdfItem;
import app.model.QuizItem;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final Object content;
    public final Object payload;

    /**
     * Always selects action 0, with the debug helper as payload and the text to share as content.
     */
    public DialogClickHandler(AdDebugHelper helper, String text) {
        this.action = 0;
        this.payload = helper;
        this.content = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                AdDebugHelper helper = (AdDebugHelper) this.payload;
                String text = (String) this.content;
                // The result is unused; the call throws NullPointerException when the helper is
                // null.
                helper.getClass();
                Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser titled "Share via" lets the user pick any app that accepts plain
                // text.
                Intent createChooser = Intent.createChooser(shareIntent, "Share via");
                AdUtils.launchIntent(helper.context, createChooser);
                return;
            case 1:
                // The dialog is cancelled before the cart is touched, so it closes even if a later
                // step throws.
                dialogInterface.cancel();
                PdfActionListener pdfActionListener = (PdfActionListener) this.content;
                SQLiteDatabase pdfDatabase = pdfActionListener.holder.adapter.dbHelper.getWritableDatabase();
                // A null where clause deletes every row, so the cart is cleared before the single
                // item is added.
                pdfDatabase.delete("pdf_cart", null, null);
                pdfDatabase.close();
                PaidPdfHolder paidPdfHolder = pdfActionListener.holder;
                PaidPdfAdapter paidPdfAdapter = paidPdfHolder.adapter;
                CartDatabaseHelper pdfCartHelper = paidPdfAdapter.dbHelper;
                PdfItem pdfItem = (PdfItem) this.payload;
                pdfCartHelper.addPdf(pdfItem.id, pdfItem.name, pdfItem.price, paidPdfAdapter.categoryId, paidPdfAdapter.courseId);
                ((PdfListActivity) paidPdfHolder.adapter.context).updateBuyButtons();
                // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is not
                // currently bound to a position.
                paidPdfHolder.adapter.notifyItemChanged(paidPdfHolder.getAdapterPosition());
                return;
            default:
                dialogInterface.cancel();
                QuizPaidActionListener quizActionListener = (QuizPaidActionListener) this.content;
                SQLiteDatabase quizDatabase = quizActionListener.holder.adapter.cartHelper.getWritableDatabase();
                quizDatabase.delete("quiz_cart", null, null);
                quizDatabase.close();
                QuizPaidViewHolder quizPaidViewHolder = quizActionListener.holder;
                QuizPaidAdapter quizPaidAdapter = quizPaidViewHolder.adapter;
                CartDatabaseHelper quizCartHelper = quizPaidAdapter.cartHelper;
                QuizItem quizItem = (QuizItem) this.payload;
                // The quiz cart stores the adapter's categoryName in the place where the PDF cart
                // stores courseId.
                quizCartHelper.addQuiz(quizItem.id, quizItem.name, quizItem.price, quizPaidAdapter.categoryId, quizPaidAdapter.categoryName);
                ((QuizListActivity) quizPaidViewHolder.adapter.context).updateBuyButtons();
                quizPaidViewHolder.adapter.notifyItemChanged(quizPaidViewHolder.getAdapterPosition());
                return;
        }
    }

    /**
     * Content must be a PdfActionListener for action 1 and a QuizPaidActionListener otherwise, with
     * the matching PdfItem or QuizItem as item; any other pairing fails its cast in onClick.
     */
    public DialogClickHandler(View.OnClickListener onClickListener, Object item, int action) {
        this.action = action;
        this.content = onClickListener;
        this.payload = item;
    }
}
