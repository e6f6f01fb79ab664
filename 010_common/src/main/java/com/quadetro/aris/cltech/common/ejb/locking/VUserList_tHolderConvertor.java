/*
 * Converts VUserList_tHolder objects and arrays of them between this package and the core locking
 * package. Each holder's array is rebuilt through VUserConvertor's array method, so every user is
 * converted individually and the registry check happens per user, not per holder. The array and
 * two-dimensional forms loop over the single-holder method, turning a null input array into an
 * empty one.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VUserList_tHolderConvertor
{
    public static VUserList_tHolder convert(com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder value)
    {
        if (value == null)
            return null;

        VUserList_tHolder result = new VUserList_tHolder();
        // A null array inside the holder is not preserved: VUserConvertor returns an empty array,
        // so a holder whose value is null converts to one whose value has length 0.
        result.value = VUserConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder convert(VUserList_tHolder value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder();
        // The same applies in this direction; for a non-null input the converted array has the
        // input's length, with null users kept as null entries.
        result.value = VUserConvertor.convert(value.value);
        return result;
    }

    public static VUserList_tHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] values)
    {
        if (values == null)
            return new VUserList_tHolder[0];

        VUserList_tHolder[] result = new VUserList_tHolder[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static VUserList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] values)
    {
        if (values == null)
            return new VUserList_tHolder[0][];

        // Nested null rows become empty rows, as in the other array forms.
        VUserList_tHolder[][] result = new VUserList_tHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] convert(VUserList_tHolder[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[0];

        com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] convert(VUserList_tHolder[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
