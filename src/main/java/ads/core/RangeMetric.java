/*
 * Immutable value that holds a name, a min and max bound, a percent and a count. equals, hashCode
 * and toString each cover all five fields.
 */
package ads.core;

import java.util.Arrays;

import app.common.Objects;
import app.core.CommentCallback;

public final class RangeMetric {
    public final String name;
    public final double maxBound;
    public final double minBound;
    public final double percent;
    public final int count;

    public RangeMetric(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeMetric)) {
            return false;
        }
        RangeMetric rangeMetric = (RangeMetric) obj;
        // percent is compared with Double.compare, so two NaN percents match while 0.0 and -0.0 do
        // not. The bounds use ==, where the reverse holds.
        return Objects.equal(this.name, rangeMetric.name) && this.maxBound == rangeMetric.maxBound && this.minBound == rangeMetric.minBound && this.count == rangeMetric.count && Double.compare(this.percent, rangeMetric.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the order name, maxBound, minBound, percent, count; the order only
        // affects the hash value.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        // Each field is added with its label, so the string shows all five named values.
        CommentCallback helper = new CommentCallback(this);
        helper.add(this.name, "name");
        helper.add(this.minBound, "minBound");
        helper.add(this.maxBound, "maxBound");
        helper.add(this.percent, "percent");
        helper.add(this.count, "count");
        return helper.toString();
    }
}
