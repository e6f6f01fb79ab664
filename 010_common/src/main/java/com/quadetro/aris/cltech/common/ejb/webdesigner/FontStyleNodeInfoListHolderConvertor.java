package com.quadetro.aris.cltech.common.ejb.webdesigner;

/**
 * Static converters between this package's FontStyleNodeInfoListHolder and the core webdesigner
 * holder of the same name. The wrapped array is always passed on to VFontStyleNodeInfoConvertor.
 */
public class FontStyleNodeInfoListHolderConvertor
{
    /**
     * Converts a {@link FontStyleNodeInfoListHolder} to
     * a {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     *
     * @param list list to convert
     * @return converted list,
     * returns null if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder convert(
        FontStyleNodeInfoListHolder list)
    {
        // A null holder maps to null, not to an empty holder, so callers can still tell an absent
        // holder from an empty one.
        if (list == null)
        {
            return null;
        }
        // A fresh holder is always built and the input holder is left untouched.
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder();
        // What the new holder carries for a null or empty array is decided by
        // VFontStyleNodeInfoConvertor, not here.
        value.value = VFontStyleNodeInfoConvertor.convert(list.value);

        return value;
    }

    /**
     * Converts a {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     * to a {@link FontStyleNodeInfoListHolder}
     *
     * @param list list to convert
     * @return converted list,
     * returns null if <code>list</code> is <code>null</code>
     */
    public static FontStyleNodeInfoListHolder convert(
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder list)
    {
        if (list == null)
        {
            return null;
        }
        FontStyleNodeInfoListHolder value =
            new FontStyleNodeInfoListHolder();
        value.value = VFontStyleNodeInfoConvertor.convert(list.value);

        return value;
    }

    /**
     * Converts an array of {@link FontStyleNodeInfoListHolder}
     * to an array of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     *
     * @param list array of lists to convert
     * @return array of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[] convert(
        FontStyleNodeInfoListHolder[] list)
    {
        // Unlike the single-holder overload, a null array yields a zero-length array, so this
        // result is never null. Null elements inside the array still come back as null.
        if (list == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[] value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[list.length];
        // The output has the same length and order as the input, so value[i] always comes from
        // list[i].
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of arrays of {@link FontStyleNodeInfoListHolder}
     * to an array of arrays of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     *
     * @param list array of arrays of lists to convert
     * @return array of arrays of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[][] convert(
        FontStyleNodeInfoListHolder[][] list)
    {
        // The outer result is never null. A null row comes back as a zero-length row, because each
        // row goes through the one-dimensional overload: {null, {h}} becomes {{}, {h'}}.
        if (list == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[][] value =
            new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[list.length][];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     * to an array of {@link FontStyleNodeInfoListHolder}
     *
     * @param list array of lists to convert
     * @return array of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static FontStyleNodeInfoListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[] list)
    {
        // The reverse direction follows the same rule: a null array yields a zero-length array,
        // and null elements stay null.
        if (list == null)
        {
            return new FontStyleNodeInfoListHolder[0];
        }
        FontStyleNodeInfoListHolder[] value =
            new FontStyleNodeInfoListHolder[list.length];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

    /**
     * Converts an array of arrays of {@link com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder}
     * to an array of arrays of {@link FontStyleNodeInfoListHolder}
     *
     * @param list array of arrays of lists to convert
     * @return array of arrays of converted lists,
     * returns a zero-length array if <code>list</code> is <code>null</code>
     */
    public static FontStyleNodeInfoListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[][] list)
    {
        // Null rows become zero-length rows here as well, so the two directions treat nesting
        // alike.
        if (list == null)
        {
            return new FontStyleNodeInfoListHolder[0][];
        }
        FontStyleNodeInfoListHolder[][] value =
            new FontStyleNodeInfoListHolder[list.length][];
        for (int i = 0; i < list.length; i++)
        {
            value[i] = convert(list[i]);
        }

        return value;
    }

}
