// Stand-in for the ads library's plugin loader (an AppComponents part).
package com.google.android.gms.internal.ads;

public class PluginLoader {
}
