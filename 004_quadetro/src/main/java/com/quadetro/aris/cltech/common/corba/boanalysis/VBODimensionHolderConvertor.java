/*
 * Copies VBODimensionHolder objects between the CORBA-package holder and the core-package holder
 * of the same name, in both directions, and converts the held value through VBODimensionConvertor.
 * The single-holder overloads map null to null. The array overloads map a null array to an empty
 * one and convert each element, so null elements stay null. The two-dimensional overloads pass
 * each row through the one-dimensional overloads, so a null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBODimensionHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder convert(
            VBODimensionHolder s)
    {
        if (s == null)
        {
            return null;
        }
        // A new holder is built on every call, so the result never shares the holder object with
        // the input. Only its value field is set.
        com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder holder = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder();
        holder.value = VBODimensionConvertor.convert(s.value);
        return holder;
    }

    public static VBODimensionHolder convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder s)
    {
        if (s == null)
        {
            return null;
        }
        VBODimensionHolder holder = new VBODimensionHolder();
        holder.value = VBODimensionConvertor.convert(s.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[] convert(
            VBODimensionHolder[] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[0];
        }

        // The result has the input's length and keeps each element at the same index.
        com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[] holderArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[s.length];

        for (int i = 0; i < s.length; i++)
        {
            holderArray[i] = convert(s[i]);
        }

        return holderArray;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[][] convert(
            VBODimensionHolder[][] s)
    {
        // For example, an input of {{h}, null} yields two rows of lengths 1 and 0, because the
        // null second row is turned into an empty array.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[][] holderArray2 = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            holderArray2[i] = convert(s[i]);
        }

        return holderArray2;
    }

    /**
     * This is the core-to-CORBA version of the array overloads above, with the same null handling.
     */
    public static VBODimensionHolder[] convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[] s)
    {
        if (s == null)
        {
            return new VBODimensionHolder[0];
        }
        VBODimensionHolder[] holderArray = new VBODimensionHolder[s.length];

        for (int i = 0; i < s.length; i++)
        {
            holderArray[i] = convert(s[i]);
        }

        return holderArray;
    }

    public static VBODimensionHolder[][] convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBODimensionHolder[][] s)
    {
        if (s == null)
        {
            return new VBODimensionHolder[0][];
        }

        VBODimensionHolder[][] holderArray2 = new VBODimensionHolder[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            holderArray2[i] = convert(s[i]);
        }

        return holderArray2;
    }

}
