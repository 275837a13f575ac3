// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener.
package insets;

import android.view.View;

import com.google.android.material.internal.RelativePadding;

import viewcompat.WindowInsetsData;

public interface InsetsListener {

    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, RelativePadding initialPadding);
}
