// Stand-in for an ads library component (as com.google.android.gms.internal.ads.ComponentFactory passes it to BuiltComponent).
package com.google.android.gms.internal.ads;

public class ComponentDependency {
}
