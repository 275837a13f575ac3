// Stand-in for the Facebook SDK's source of a value computed in the background.
package com.facebook;

import java.util.concurrent.Callable;

public interface ValueSource extends Callable {
}
