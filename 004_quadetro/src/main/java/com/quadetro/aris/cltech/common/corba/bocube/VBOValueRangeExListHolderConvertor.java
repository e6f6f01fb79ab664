/*
 * Converts value-range-ex list holders between the CORBA bocube types and the core bocube types of
 * the same name. It works in both directions, for single objects, arrays and two-dimensional
 * arrays. The array overloads call the single-object overloads element by element. Each
 * single-object overload builds a new holder and passes its held value to
 * VBOValueRangeExConvertor.convert. A null holder maps to null, while a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeExListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder convert(VBOValueRangeExListHolder object)
    {
        // A null holder yields null, unlike the array overloads, which turn a null array into a
        // zero-length array.
        if (null == object)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder();
        // Only the holder is created here; VBOValueRangeExConvertor decides how the held value is
        // converted and what a null value becomes.
        result.value = VBOValueRangeExConvertor.convert(object.value);
        return result;
    }

    public static VBOValueRangeExListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder object)
    {
        if (null == object)
        {
            return null;
        }
        VBOValueRangeExListHolder result = new VBOValueRangeExListHolder();
        result.value = VBOValueRangeExConvertor.convert(object.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[] convert(VBOValueRangeExListHolder[] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[0];
        }
        // The result keeps the input length and order, and a null element stays null through the
        // single-object overload.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[][] convert(VBOValueRangeExListHolder[][] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[][] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VBOValueRangeExListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeExListHolder[0];
        }
        VBOValueRangeExListHolder[] results = new VBOValueRangeExListHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    /**
     * This mirrors the CORBA-to-core two-dimensional overload, with the same rule that a null row
     * becomes an empty row.
     */
    public static VBOValueRangeExListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeExListHolder[][] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeExListHolder[0][];
        }
        VBOValueRangeExListHolder[][] results = new VBOValueRangeExListHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }
}
