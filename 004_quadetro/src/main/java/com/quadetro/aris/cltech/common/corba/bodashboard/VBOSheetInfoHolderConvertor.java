/*
 * Converts VBOSheetInfoHolder wrappers between the CORBA package and the core package in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single conversion
 * creates a new wrapper and passes the wrapped value to VBOSheetInfoConvertor. The array overloads
 * apply the single conversion to each element. The two-dimensional overloads apply the
 * one-dimensional ones to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSheetInfoHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder convert(VBOSheetInfoHolder self)
    {
        // A null holder yields null, unlike the array overloads, which turn a null array into an
        // empty one.
        if (self == null)
            return null;

        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder();
        ret.value = VBOSheetInfoConvertor.convert(self.value);
        return ret;
    }

    public static VBOSheetInfoHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder self)
    {
        if (self == null)
            return null;
        VBOSheetInfoHolder ret = new VBOSheetInfoHolder();
        ret.value = VBOSheetInfoConvertor.convert(self.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[] convert(VBOSheetInfoHolder[] self)
    {
        // A null array becomes an empty array, so this overload never returns null; a null element
        // still maps to null through the single-object overload.
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[][] convert(VBOSheetInfoHolder[][] self)
    {
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[][]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSheetInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[] self)
    {
        if (self == null)
            return new VBOSheetInfoHolder[]{};
        VBOSheetInfoHolder[] ret = new VBOSheetInfoHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSheetInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoHolder[][] self)
    {
        if (self == null)
            return new VBOSheetInfoHolder[][]{};
        VBOSheetInfoHolder[][] ret = new VBOSheetInfoHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

}
