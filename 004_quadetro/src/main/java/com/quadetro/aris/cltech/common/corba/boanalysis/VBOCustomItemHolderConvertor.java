/*
 * Copies VBOCustomItemHolder objects between the CORBA-package holder and the core-package holder
 * of the same name, in both directions, and converts the held value through
 * VBOCustomItemConvertor. The single-holder overloads map null to null. The array overloads map a
 * null array to an empty one and convert each element, so null elements stay null. The
 * two-dimensional overloads pass each row through the one-dimensional overloads, so a null row
 * becomes an empty row rather than staying null.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOCustomItemHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder convert(
            VBOCustomItemHolder s)
    {
        if (s == null)
        {
            return null;
        }
        // A new holder is built on every call, so the result never shares the holder object with
        // the input. Only its value field is set.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder holder = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder();
        holder.value = VBOCustomItemConvertor.convert(s.value);
        return holder;
    }

    public static VBOCustomItemHolder convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder s)
    {
        if (s == null)
        {
            return null;
        }
        VBOCustomItemHolder holder = new VBOCustomItemHolder();
        holder.value = VBOCustomItemConvertor.convert(s.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[] convert(
            VBOCustomItemHolder[] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[0];
        }

        // The result has the input's length and keeps each element at the same index.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[] holderArray = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[s.length];

        for (int i = 0; i < s.length; i++)
        {
            holderArray[i] = convert(s[i]);
        }

        return holderArray;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[][] convert(
            VBOCustomItemHolder[][] s)
    {
        // For example, an input of {{h}, null} yields two rows of lengths 1 and 0, because the
        // null second row is turned into an empty array.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[][] holderArray2 = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            holderArray2[i] = convert(s[i]);
        }

        return holderArray2;
    }

    /**
     * This is the core-to-CORBA version of the array overload above, with the same null handling.
     */
    public static VBOCustomItemHolder[] convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[] s)
    {
        if (s == null)
        {
            return new VBOCustomItemHolder[0];
        }
        VBOCustomItemHolder[] holderArray = new VBOCustomItemHolder[s.length];

        for (int i = 0; i < s.length; i++)
        {
            holderArray[i] = convert(s[i]);
        }

        return holderArray;
    }

    public static VBOCustomItemHolder[][] convert(
            com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItemHolder[][] s)
    {
        if (s == null)
        {
            return new VBOCustomItemHolder[0][];
        }

        VBOCustomItemHolder[][] holderArray2 = new VBOCustomItemHolder[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            holderArray2[i] = convert(s[i]);
        }

        return holderArray2;
    }

}
