/*
 * Holds one paid-PDF row's views and attaches a PdfActionListener to five of them, each with its
 * own action code. A tap then reaches the listener together with this holder, so the listener can
 * find the item by adapter position and reach the adapter's shared state.
 */
package app.course.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

public final class PaidPdfHolder extends RecyclerView.ViewHolder {

    public final PaidPdfAdapter adapter;
    public final AppCompatTextView pdfName;
    public final RelativeLayout lockLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView removeText;
    public final AppCompatTextView viewText;
    public final LinearLayout downloadLayout;
    public final AppCompatImageView downloadImage;

    public PaidPdfHolder(PaidPdfAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.pdfName = view.findViewById(R.id.txt_pdf);
        this.lockLayout = view.findViewById(R.id.rl_lock);
        this.priceText = view.findViewById(R.id.txt_price);
        this.removeText = view.findViewById(R.id.txt_remove);
        this.viewText = view.findViewById(R.id.txtView);
        this.downloadLayout = view.findViewById(R.id.llViewDownload);
        // The view image gets no field because it is only needed here to attach its listener;
        // tapping it opens the PDF the same way the view text does.
        AppCompatImageView viewImage = view.findViewById(R.id.imgView);
        this.downloadImage = view.findViewById(R.id.imgDownload);

        // The codes are 0 view text, 1 view image, 2 download, 3 remove from cart and 4 lock;
        // PdfActionListener treats any code other than 0 to 3 as adding to the cart.
        this.viewText.setOnClickListener(new PdfActionListener(this, 0));
        viewImage.setOnClickListener(new PdfActionListener(this, 1));
        this.downloadImage.setOnClickListener(new PdfActionListener(this, 2));
        this.removeText.setOnClickListener(new PdfActionListener(this, 3));
        this.lockLayout.setOnClickListener(new PdfActionListener(this, 4));


    }


}
