/*
 * Converts user symbol holders between the corba and core packages in both directions, singly and
 * as one- and two-dimensional arrays. Each single-holder overload creates a new holder and passes
 * the wrapped value to VConfUserSymbolConvertor, so the fields of the symbol are mapped there. The
 * array overloads call the single-holder overload for each slot, and the two-dimensional overloads
 * call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfUserSymbolHolderConvertor
{
    public VConfUserSymbolHolderConvertor()
    {
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder convert(VConfUserSymbolHolder src)
    {
        // A null holder maps to null, so a null slot in an array stays null.
        if (src == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder();

        // A holder whose value is null gets a value of null, because the symbol convertor returns
        // null for null.
        dest.value =  VConfUserSymbolConvertor.convert(src.value);
        return dest;
    }
    public static VConfUserSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder src)
    {
        if (src == null)
        {
            return null;
        }
        VConfUserSymbolHolder dest = new VConfUserSymbolHolder();

        dest.value =  VConfUserSymbolConvertor.convert(src.value);
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] convert(VConfUserSymbolHolder[] src)
    {
        // A null array gives an empty array, not null; a source of length 2 such as {h, null}
        // gives {h', null}.
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] convert(VConfUserSymbolHolder[][] src)
    {
        if (src == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] dest = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[src.length][];

        // Rows use the one-dimensional overload, so a null row becomes an empty row: {null}
        // becomes {{}}.
        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] src)
    {
        if (src == null)
        {
            return new VConfUserSymbolHolder[0];
        }
        VConfUserSymbolHolder[] dest = new VConfUserSymbolHolder[src.length];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
    public static VConfUserSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] src)
    {
        if (src == null)
        {
            return new VConfUserSymbolHolder[0][];
        }
        VConfUserSymbolHolder[][] dest = new VConfUserSymbolHolder[src.length][];

        for (int i = 0; i < src.length; i++)
        {
            dest[i] = convert(src[i]);
        }
        return dest;
    }
}
