// Stand-in for the Facebook SDK's web-dialog completion listener: the dialog's values, or its error.
package webdialog;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface OnCompleteListener {
    void handleLoginResult(Bundle values, FacebookException error);
}
