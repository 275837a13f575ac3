// Stand-in for the ads library's pipeline stage (an AppComponents part).
package com.google.android.gms.internal.ads;

public class PipelineStage {
}
