/*
 * Holds static int arrays of attribute ids, grouped under names for color state list items, font
 * families, font family fonts, gradient colors and gradient color items. Several arrays mix
 * android.R.attr constants with literal numeric ids. The class is abstract and declares no
 * methods, so callers read the arrays directly.
 */
package app.attrs;

public abstract class AttributeIds {
    /**
     * The three platform ids come first, followed by two literal ids.
     */
    public final static int[] COLOR_STATE_LIST_ITEM = new int[] {
        android.R.attr.color,
        android.R.attr.alpha,
        android.R.attr.lStar,
        2130903091,
        2130903668
    };

    /**
     * Holds seven literal ids and no platform constants.
     */
    public final static int[] FONT_FAMILY = new int[] {
        2130903565,
        2130903566,
        2130903567,
        2130903568,
        2130903569,
        2130903570,
        2130903571
    };

    /**
     * Five platform font attributes come first, followed by five literal ids.
     */
    public final static int[] FONT_FAMILY_FONT = new int[] {
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        2130903563,
        2130903573,
        2130903574,
        2130903575,
        2130904264
    };

    /**
     * Holds twelve platform gradient attributes and no literal ids.
     */
    public final static int[] GRADIENT_COLOR = new int[] {
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    };

    /**
     * Its first id is also the first entry of COLOR_STATE_LIST_ITEM.
     */
    public final static int[] GRADIENT_COLOR_ITEM = new int[] {
        android.R.attr.color,
        android.R.attr.offset
    };
}
