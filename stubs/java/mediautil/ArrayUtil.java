// Stand-in for the media player's (ExoPlayer) sorted-array search.
package mediautil;

import java.util.Arrays;

public final class ArrayUtil {
    /** Index of the first element >= value (> value when not inclusive); with stayInBounds at most the last index. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) index = ~index;
        else {
            while (index + 1 < array.length && array[index + 1] == value) index++;
            if (!inclusive) index++;
            else while (index > 0 && array[index - 1] == value) index--;
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** Index of the last element <= value (< value when not inclusive); -1 when there is none. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return -(index + 2);
        while (index > 0 && array[index - 1] == value) index--;
        return inclusive ? index : index - 1;
    }
}
