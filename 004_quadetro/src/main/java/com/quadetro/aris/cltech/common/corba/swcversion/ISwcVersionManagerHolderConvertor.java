/*
 * Converts ISwcVersionManagerHolder between its CORBA and core forms, singly and in one- and
 * two-dimensional arrays. Each single conversion builds a new holder and runs its value through
 * ISwcVersionManagerConvertor. Every array overload reuses the next smaller one for each element.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public class ISwcVersionManagerHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder convert(ISwcVersionManagerHolder corba)
    {
        if(corba == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder merged = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder();
            // The reference is converted, not copied: a CORBA value becomes a new
            // ISwcVersionManagerAdapter, and a null value stays null.
            merged.value = ISwcVersionManagerConvertor.convert(corba.value);
            return merged;
        }
    }

    public static ISwcVersionManagerHolder convert(com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder merged)
    {
        if(merged == null)
        {
            return null;
        } else
        {
            ISwcVersionManagerHolder corba = new ISwcVersionManagerHolder();
            // The core value must be an AAdapter, since ISwcVersionManagerConvertor casts it to
            // reach the stub; a null value yields null.
            corba.value = ISwcVersionManagerConvertor.convert(merged.value);
            return corba;
        }
    }

    public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[] convert(ISwcVersionManagerHolder corbaArray[])
    {
        // A null array becomes an empty array instead of null; null holders inside a non-null
        // array map to null entries.
        if(corbaArray == null)
            return new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[0];
        com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder merged[] = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[corbaArray.length];
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[][] convert(ISwcVersionManagerHolder corbaArray[][])
    {
        if(corbaArray == null)
            return new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[0][];
        com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder merged[][] = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[corbaArray.length][];
        // Rows pass through the one-dimensional overload, so a null row turns into an empty array:
        // {{h}, null} maps to {{h'}, {}}.
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static ISwcVersionManagerHolder[] convert(com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder mergedArray[])
    {
        // Follows the same rules as the opposite direction: an empty array for null input, and
        // null for each null element.
        if(mergedArray == null)
            return new ISwcVersionManagerHolder[0];
        ISwcVersionManagerHolder corba[] = new ISwcVersionManagerHolder[mergedArray.length];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }

    public static ISwcVersionManagerHolder[][] convert(com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder mergedArray[][])
    {
        if(mergedArray == null)
            return new ISwcVersionManagerHolder[0][];
        ISwcVersionManagerHolder corba[][] = new ISwcVersionManagerHolder[mergedArray.length][];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }
}
