/*
 * Converts user model holders between the corba package's VConfUserModelHolder and the core
 * package's class of the same name, in both directions. It handles single holders and one- and
 * two-dimensional arrays of them. Each single-holder overload builds a fresh destination holder
 * and passes the wrapped value to VConfUserModelConvertor, so the mapping of the value itself
 * happens there. The array overloads call the single-holder overload for each slot, and the
 * two-dimensional overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfUserModelHolderConvertor
{
    public VConfUserModelHolderConvertor()
    {
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder convert(VConfUserModelHolder src)
    {
        // A null holder maps to null, which is what keeps a null slot null inside the array
        // overloads.
        if (src == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder();

        // A new holder is always returned, so the caller's source holder is never shared with the
        // result.
        dest.value =  VConfUserModelConvertor.convert(src.value);
        return dest;
    }
    public static VConfUserModelHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder src)
    {
        if (src == null)
        {
            return null;
        }
        VConfUserModelHolder dest = new VConfUserModelHolder();

        dest.value =  VConfUserModelConvertor.convert(src.value);
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] convert(VConfUserModelHolder[] src)
    {
        // A null array gives an empty array rather than null, so array results never need a null
        // check; a source of length 3 gives a result of length 3, with null slots kept as null.
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] convert(VConfUserModelHolder[][] src)
    {
        if (src == null)
        {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row:
            // {{h}, null} becomes {{h'}, {}}, and the outer length 2 is kept.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[src.length][];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserModelHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] src)
    {
        if (src == null)
        {
            return new VConfUserModelHolder[0];
        }
        VConfUserModelHolder[] dest = new VConfUserModelHolder[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserModelHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] src)
    {
        // Same rules in the core-to-corba direction: a null outer array gives an empty one, and a
        // null row becomes an empty row.
        if (src == null)
        {
            return new VConfUserModelHolder[0][];
        }
        VConfUserModelHolder[][] dest = new VConfUserModelHolder[src.length][];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
}
