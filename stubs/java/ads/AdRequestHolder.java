// Stand-in for Google Mobile Ads' ad request, built from its request configuration.
package ads;

import compat.AdConfig;

public final class AdRequestHolder {

    public AdRequestHolder(AdConfig config) {
    }
}
