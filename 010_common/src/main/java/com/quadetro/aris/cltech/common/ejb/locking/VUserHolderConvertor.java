/*
 * Converts VUserHolder objects and their one- and two-dimensional arrays between this package and
 * the core locking package. A single holder becomes a fresh holder whose value is converted by
 * VUserConvertor. The array forms convert each element through the single-holder method, and a
 * null array input produces an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class VUserHolderConvertor
{
    public static VUserHolder convert(com.quadetro.aris.cltech.common.core.locking.VUserHolder value)
    {
        if (value == null)
            return null;

        // No registered convertor is consulted for the holder itself; only the wrapped VUser goes
        // through VUserConvertor, which does check the registry.
        VUserHolder result = new VUserHolder();
        // A holder with a null value yields a new holder whose value is null, since VUserConvertor
        // returns null for null.
        result.value = VUserConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder convert(VUserHolder value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.locking.VUserHolder result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserHolder();
        result.value = VUserConvertor.convert(value.value);
        return result;
    }

    public static VUserHolder[] convert(com.quadetro.aris.cltech.common.core.locking.VUserHolder[] values)
    {
        if (values == null)
            return new VUserHolder[0];

        VUserHolder[] result = new VUserHolder[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static VUserHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] values)
    {
        if (values == null)
            return new VUserHolder[0][];

        // Rows are converted independently: an input of length 2 with rows {h} and null gives rows
        // {h'} and an empty array.
        VUserHolder[][] result = new VUserHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder[] convert(VUserHolder[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUserHolder[0];

        com.quadetro.aris.cltech.common.core.locking.VUserHolder[] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserHolder [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] convert(VUserHolder[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUserHolder[0][];

        com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUserHolder[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
