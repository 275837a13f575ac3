/*
 * Starts PDF checkout from the PDF list screen in one of two ways. Mode 0 buys the cart: it reads
 * each pdf_id from the pdf_cart table into a JSON array, sums pdf_price and opens
 * PdfCheckoutActivity with paid_for "2". Any other mode unlocks the whole category using pdfArray
 * and pdfPurchased, with paid_for "1". If the cart is not empty it asks first, and on yes
 * PdfCartDialogClickListener empties the cart and opens the same checkout.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.listener.DialogBuilder;

import com.dorvano.omdigitalstudy.activity.PdfCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.PdfListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PdfCartClickListener implements View.OnClickListener
{
    public final int mode;

    public final PdfListActivity activity;

    public PdfCartClickListener(PdfListActivity activity, int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
         switch (mode)
         {
            case 0:
                Intent intent=new Intent(activity.activity, PdfCheckoutActivity.class);
                intent.putExtra("type",activity.getIntent().getStringExtra("type"));
                JSONArray jsonArrayPdf=new JSONArray();
                // The ids and the prices are read in two separate passes, and each pass opens and
                // closes its own database and cursor.
                SQLiteDatabase cartDatabase=activity.adapter.getReadableDatabase();
                Cursor cartCursor=cartDatabase.query("pdf_cart",new String[]{"pdf_id"},null,null,null,null,null);
                while (cartCursor.moveToNext())
                {
                    // getColumnIndexOrThrow throws IllegalArgumentException if pdf_id is not a
                    // column of the query. A JSONException is only printed, which leaves an empty
                    // object in the array.
                    String pdfId=cartCursor.getString(cartCursor.getColumnIndexOrThrow("pdf_id"));
                    JSONObject object=new JSONObject();
                    try {
                        object.put("pdf_id",pdfId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArrayPdf.put(object);
                }
                cartCursor.close();
                cartDatabase.close();
                intent.putExtra("jsonArrayPdf",jsonArrayPdf.toString());
                // num_pdf comes from pdfCount, not from the rows read above.
                intent.putExtra("num_pdf",String.valueOf(activity.adapter.pdfCount()));
                SQLiteDatabase database=activity.adapter.getReadableDatabase();
                Cursor cursor=database.query("pdf_cart",new String[]{"pdf_price"},null,null,null,null,null);
                // Prices are stored as strings and summed as a double, rounded to the paisa. For
                // example, "49.5" and "20" give "69.5", and an empty cart gives "0.0". A null or
                // non-numeric price makes parseDouble throw.
                double pdfPrice=0.00;
                if(cursor.moveToFirst())
                {
                    do{
                        pdfPrice=pdfPrice+Double.parseDouble(cursor.getString(cursor.getColumnIndexOrThrow("pdf_price")));
                    }while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
                // For example, a sum of 33.333 becomes 3333.3, rounds to 3333 and is sent as
                // "33.33".
                intent.putExtra("amount",String.valueOf(Math.round(pdfPrice*100)/100.0));
                intent.putExtra("paid_for","2");
                intent.putExtra("category_id",activity.getIntent().getStringExtra("c_id"));
                activity.startActivity(intent);
                break;

            default:
                // Confirmation is needed only when the cart has items, because accepting it
                // deletes them. With an empty cart, checkout starts directly.
                if(activity.adapter.pdfCount()==0)
                {
                    Intent categoryIntent=new Intent(activity.activity, PdfCheckoutActivity.class);
                    categoryIntent.putExtra("type",activity.getIntent().getStringExtra("type"));
                    categoryIntent.putExtra("jsonArrayPdf",activity.pdfArray.toString());
                    categoryIntent.putExtra("num_pdf",String.valueOf(activity.pdfArray.length()));
                    // amount is the activity's pdfPurchased value, not a sum computed here.
                    categoryIntent.putExtra("amount",String.valueOf(activity.pdfPurchased));
                    categoryIntent.putExtra("paid_for","1");
                    categoryIntent.putExtra("category_id",activity.getIntent().getStringExtra("c_id"));
                    activity.startActivity(categoryIntent);
                }
                else {
                    DialogBuilder builder=new DialogBuilder(activity.activity);
                    builder.setCancelable(true);
                    builder.setMessage("Are you sure unlock all pdf in this category and remove pdf from cart?");
                    // Both buttons get a listener that holds this and reaches the activity through
                    // it. Mode 0 goes ahead with checkout and mode 1 only cancels.
                    builder.setPositiveButton("yes",new PdfCartDialogClickListener(this,0));
                    builder.setNegativeButton(new PdfCartDialogClickListener(this,1));
                    builder.create().show();
                }
                break;
         }
    }
}
