/*
 * Answers the confirmation dialog that PdfCartClickListener shows for a category unlock, and
 * reaches the PDF list screen through parent. Mode 0 empties the pdf_cart table and opens checkout
 * for all PDFs in pdfArray with paid_for "1". Any other mode only cancels the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;

public final class PdfCartDialogClickListener implements DialogInterface.OnClickListener
{
    public final int mode;

    public final PdfCartClickListener parent;

    public PdfCartDialogClickListener(PdfCartClickListener parent, int mode)
    {
        this.mode=mode;
        this.parent=parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode)
        {
            case 0:
                SQLiteDatabase cartDatabase=parent.activity.adapter.getWritableDatabase();
                // A null where clause and null arguments delete every row. This happens before
                // checkout starts, so the cart is already empty even if the user leaves checkout
                // without paying.
                cartDatabase.delete("pdf_cart",null,null);
                cartDatabase.close();
                Intent intent=new Intent(parent.activity.activity, PdfCheckoutActivity.class);
                intent.putExtra("type",parent.activity.getIntent().getStringExtra("type"));
                intent.putExtra("jsonArrayPdf",parent.activity.pdfArray.toString());
                intent.putExtra("num_pdf",String.valueOf(parent.activity.pdfArray.length()));
                intent.putExtra("amount",String.valueOf(parent.activity.pdfPurchased));
                intent.putExtra("paid_for","1");
                intent.putExtra("category_id",parent.activity.getIntent().getStringExtra("c_id"));
                parent.activity.startActivity(intent);
                dialog.cancel();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
