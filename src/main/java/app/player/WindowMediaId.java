/*
 * Pairs a window index with a media period id as a value key, so tracked entries can be found and
 * removed by equality.
 */
package app.player;

import media.PeriodId;

public final class WindowMediaId
{
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public WindowMediaId(int windowIndex, PeriodId mediaPeriodId)
    {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        WindowMediaId that = (WindowMediaId)other;
        // Both fields count. mediaPeriodId must be non-null, since equals and hashCode call it
        // directly.
        return windowIndex == that.windowIndex && mediaPeriodId.equals(that.mediaPeriodId);
    }

    @Override
    public final int hashCode()
    {
        int result = windowIndex;
        result = 31 * result + mediaPeriodId.hashCode();
        return result;
    }
}
