package com.quadetro.aris.cltech.common.ejb.webdesigner;

/**
 * Static converters between this package's FontStyleSheetInfoListHolder and the core webdesigner
 * holder of the same name. The wrapped array is always handed to VFontStyleSheetInfoConvertor.
 */
public class FontStyleSheetInfoListHolderConvertor
{
    /**
     * Converts a {@link FontStyleSheetInfoListHolder} to
     * a {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     *
     * @param list list to convert
     * @return converted list,
     * returns null if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder convert(
        FontStyleSheetInfoListHolder list)
    {
        // A null holder maps to null rather than to an empty holder, keeping absent apart from
        // empty.
        if (list == null)
        {
            return null;
        }
        // A new holder is always created and the input is never changed.
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder();
        // VFontStyleSheetInfoConvertor alone decides what a null or empty wrapped array turns
        // into.
        value.value = VFontStyleSheetInfoConvertor.convert(list.value);

        return value;
    }

    /**
     * Converts a {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     * to a {@link FontStyleSheetInfoListHolder}
     *
     * @param list list to convert
     * @return converted list,
     * returns null if <code>list</code> is <code>null</code>
     */
    public static FontStyleSheetInfoListHolder convert(
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder list)
    {
        if (list == null)
        {
            return null;
        }
        FontStyleSheetInfoListHolder value =
            new FontStyleSheetInfoListHolder();
        value.value = VFontStyleSheetInfoConvertor.convert(list.value);

        return value;
    }

    /**
     * Converts an array of {@link FontStyleSheetInfoListHolder}
     * to an array of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     *
     * @param list array of lists to convert
     * @return array of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[] convert(
        FontStyleSheetInfoListHolder[] list)
    {
        // A null array gives a zero-length array, unlike the single-holder overload's null. Null
        // elements stay null.
        if (list == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[] value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[list.length];
        // Length and order are kept, so value[i] always comes from list[i].
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of arrays of {@link FontStyleSheetInfoListHolder}
     * to an array of arrays of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     *
     * @param list array of arrays of lists to convert
     * @return array of arrays of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[][] convert(
        FontStyleSheetInfoListHolder[][] list)
    {
        // The outer result is never null. Each row goes through the one-dimensional overload, so
        // {null, {h}} becomes {{}, {h'}}.
        if (list == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[][] value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[list.length][];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     * to an array of {@link FontStyleSheetInfoListHolder}
     *
     * @param list array of lists to convert
     * @return array of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static FontStyleSheetInfoListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[] list)
    {
        // Same rule in the reverse direction: null input gives a zero-length array, and null
        // elements stay null.
        if (list == null)
        {
            return new FontStyleSheetInfoListHolder[0];
        }
        FontStyleSheetInfoListHolder[] value =
            new FontStyleSheetInfoListHolder[list.length];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of arrays of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder}
     * to an array of arrays of {@link FontStyleSheetInfoListHolder}
     *
     * @param list array of arrays of lists to convert
     * @return array of arrays of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static FontStyleSheetInfoListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[][] list)
    {
        // Null rows again become zero-length rows, matching the other direction.
        if (list == null)
        {
            return new FontStyleSheetInfoListHolder[0][];
        }
        FontStyleSheetInfoListHolder[][] value =
            new FontStyleSheetInfoListHolder[list.length][];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

}
