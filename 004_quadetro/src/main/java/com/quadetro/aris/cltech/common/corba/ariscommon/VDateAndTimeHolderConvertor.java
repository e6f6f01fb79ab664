/*
 * Converts VDateAndTime holders between the CORBA and the core packages, in both directions, for
 * single holders, arrays and two-dimensional arrays. A single conversion creates a new holder and
 * converts its value through VDateAndTimeConvertor. Array overloads call the single-holder
 * overload for each element, and the two-dimensional overloads call the array overloads for each
 * row. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VDateAndTimeHolderConvertor
{

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder o)
    {
        // A null holder yields null rather than a holder with an empty value.
        if (o == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder t = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder();
        // Only the wrapped struct is converted; the new holder never shares the source holder's
        // value reference.
        t.value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(o.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder t)
    {
        if (t == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder o = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder();
        o.value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(t.value);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder o[])
    {
        if (o == null)
        {
            // A null array becomes a zero-length array, so callers cannot tell null input from
            // empty input.
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[0];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[o.length];
        for (int i = 0; i < o.length; i++)
        {
            // The element's static type selects the CORBA-to-core single overload, and a null
            // element stays null in the result.
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[][] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[0][];
        }
        // Only the outer array is allocated here, and each row is filled by the one-dimensional
        // overload. As a result a null row becomes an empty row: {{a}, null} becomes {{a'}, {}}.
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[][] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolderConvertor.convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder o[])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[o.length];
        for (int i = 0; i < o.length; i++)
        {
            // Uses the core-to-CORBA single overload, and null elements are kept as null.
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[][] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[0][];
        }
        // Rows go through the core-to-CORBA array overload, so a null row also turns into a
        // zero-length row here.
        com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[][] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolder[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHolderConvertor.convert(o[i]);
        }
        return ret;
    }

}
