// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener.
package insets;

import android.view.View;

import androidx.recyclerview.widget.k0_2;

import viewcompat.WindowInsetsData;

public interface InsetsListener {

    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, k0_2 initialPadding);
}
