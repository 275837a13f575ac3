// Stand-in for the media player's (ExoPlayer) media period id: a period index, and the ad group and index
// in it when the period is inside one (-1 otherwise).
package media;

public class PeriodId {
    public final int periodIndex;
    public final int groupIndex;
    public final int indexInGroup;

    public PeriodId(int periodIndex, int groupIndex, int indexInGroup) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
    }

    public boolean isInGroup() {
        return groupIndex != -1;
    }

    public PeriodId withPeriodIndex(int index) {
        return new PeriodId(index, groupIndex, indexInGroup);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId that = (PeriodId) other;
        return periodIndex == that.periodIndex && groupIndex == that.groupIndex && indexInGroup == that.indexInGroup;
    }

    @Override
    public int hashCode() {
        return (periodIndex * 31 + groupIndex) * 31 + indexInGroup;
    }
}
