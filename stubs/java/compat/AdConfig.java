// Stand-in for Google Mobile Ads' ad request configuration (its builder state).
package compat;

public final class AdConfig {

    public AdConfig(int flags) {
    }
}
