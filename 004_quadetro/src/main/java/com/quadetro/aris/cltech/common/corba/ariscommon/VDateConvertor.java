/*
 * Copies the day, month and year of a VDate between the CORBA and the core structs in both
 * directions. Single structs are copied field by field into a new object. Arrays map each element
 * through the single overload, and two-dimensional arrays map each row through the array overload.
 * A null struct returns null, while a null array returns an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VDateConvertor
{

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDate convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDate o)
    {
        if (o == null)
        {
            // A null source returns null instead of an empty date.
            return null;
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate t = new com.quadetro.aris.cltech.common.corba.ariscommon.VDate();
        // Values are copied as they are, with no range check, so an impossible date such as day 0
        // or month 13 passes through unchanged.
        t.m_byDay = o.m_byDay;
        t.m_byMonth = o.m_byMonth;
        t.m_lYear = o.m_lYear;
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate t)
    {
        if (t == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.ariscommon.VDate o = new com.quadetro.aris.cltech.common.core.ariscommon.VDate();
        o.m_byDay = t.m_byDay;
        o.m_byMonth = t.m_byMonth;
        o.m_lYear = t.m_lYear;
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate[] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate o[])
    {
        if (o == null)
        {
            // A null array maps to a zero-length array, not to null.
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDate[0];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VDate[] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDate[o.length];
        for (int i = 0; i < o.length; i++)
        {
            // Each element goes through the CORBA-to-core single overload, which turns null
            // elements into null.
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate[][] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VDate[0][];
        }
        // Each row is converted by the one-dimensional overload, so a null row becomes {} instead
        // of null.
        com.quadetro.aris.cltech.common.core.ariscommon.VDate[][] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VDate[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDate[] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDate o[])
    {
        if (o == null)
        {
            // The same empty-array rule applies in the core-to-CORBA direction.
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDate[0];
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate[] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDate[o.length];
        for (int i = 0; i < o.length; i++)
        {
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VDate[][] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VDate o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VDate[0][];
        }
        // Only the row array is created here; the row contents come from the core-to-CORBA array
        // overload.
        com.quadetro.aris.cltech.common.corba.ariscommon.VDate[][] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VDate[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(o[i]);
        }
        return ret;
    }

}
