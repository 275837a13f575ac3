/*
 * Finds the text view of a PDF row and sends clicks on the row layout to a RowClickDispatcher
 * built from this holder, the code 7 and the adapter.
 */
package app.course.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.RowClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.R;

/**
 * Row holder for MultiTypeAdapter. The whole rlPdf layout takes the click, not just the text.
 */
public final class PdfItemHolder extends RecyclerView.ViewHolder {

    /**
     * Passed together with this holder to the dispatcher.
     */
    public final MultiTypeAdapter adapter;
    public final AppCompatTextView pdfText;

    public PdfItemHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        RelativeLayout pdfLayout = view.findViewById(R.id.rlPdf);
        pdfText = view.findViewById(R.id.txtPdf);


        pdfLayout.setOnClickListener(new RowClickDispatcher(this, 7, adapter));
    }
}
