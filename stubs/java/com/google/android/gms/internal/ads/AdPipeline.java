// Stand-in for the ads library's pipeline (an AppComponents part).
package com.google.android.gms.internal.ads;

public class AdPipeline {

    public AdPipeline(DecoderCounters a, int b, PipelineStage c) {
    }
}
