/*
 * Converts VDate holders between the CORBA and the core packages, in both directions, at three
 * shapes: a single holder, an array and a two-dimensional array. The single overloads wrap the
 * result of VDateConvertor in a new holder, and the array overloads apply the single overloads
 * element by element. A null holder returns null, while null arrays return empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VDateHolderConvertor
{

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder o)
    {
        // A null holder maps to null.
        if (o == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder t = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder();
        // A holder whose value is null produces a new holder whose value is also null, because
        // VDateConvertor returns null for null input.
        t.value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(o.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder t)
    {
        if (t == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder o = new com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder();
        o.value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(t.value);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder o[])
    {
        if (o == null)
        {
            // A null array is replaced by a zero-length array.
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[0];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[o.length];
        for (int i = 0; i < o.length; i++)
        {
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[][] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[0][];
        }
        // Rows are filled by the one-dimensional overload, which turns a null row into an empty
        // row.
        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[][] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolderConvertor.convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder o[])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[o.length];
        for (int i = 0; i < o.length; i++)
        {
            // The core-to-CORBA single overload is chosen from the element's static type.
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[][] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[0][];
        }
        // The outer array has the same length as the input, and each row is converted separately.
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[][] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolder[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHolderConvertor.convert(o[i]);
        }
        return ret;
    }

}
