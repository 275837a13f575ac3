package app.attrs;

/**
 * These are fixed tables of attribute ids. Each table is in ascending order, which
 * obtainStyledAttributes expects of an attribute array, so keep that order when adding entries.
 */
public abstract class AttributeIds {
    public final static int[] ENABLED_ATTRS = new int[] {
        16843173,
        16843551,
        16844359,
        2130903091,
        2130903668
    };

    public final static int[] ICON_ATTRS = new int[] {
        2130903565,
        2130903566,
        2130903567,
        2130903568,
        2130903569,
        2130903570,
        2130903571
    };

    public final static int[] TEXT_ATTRS = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903563,
        2130903573,
        2130903574,
        2130903575,
        2130904264
    };

    public final static int[] PADDING_ATTRS = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    /**
     * Its first id is also the first entry of ENABLED_ATTRS.
     */
    public final static int[] STATE_ATTRS = new int[] {
        16843173,
        16844052
    };
}
