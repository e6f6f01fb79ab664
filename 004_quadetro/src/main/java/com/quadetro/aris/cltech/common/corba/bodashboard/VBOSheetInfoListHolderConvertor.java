/*
 * Converts VBOSheetInfoListHolder wrappers between the CORBA and core packages in both directions,
 * singly and as one- and two-dimensional arrays. A single conversion makes a new wrapper and hands
 * the wrapped VBOSheetInfo array to the array overload of VBOSheetInfoConvertor. The array
 * overloads apply the single conversion to each element. The two-dimensional overloads apply the
 * one-dimensional ones to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBOSheetInfoListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder convert(VBOSheetInfoListHolder self)
    {
        // A null holder maps to null rather than to an empty wrapper.
        if (self == null)
            return null;

        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder();
        // Because the wrapped value is itself an array, this calls VBOSheetInfoConvertor's array
        // overload, and per-element conversion is left to it.
        ret.value = VBOSheetInfoConvertor.convert(self.value);
        return ret;
    }

    public static VBOSheetInfoListHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder self)
    {
        if (self == null)
            return null;
        VBOSheetInfoListHolder ret = new VBOSheetInfoListHolder();
        ret.value = VBOSheetInfoConvertor.convert(self.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[] convert(VBOSheetInfoListHolder[] self)
    {
        // A null array returns an empty array, never null; a null holder inside the array becomes
        // null through the single overload.
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[][] convert(VBOSheetInfoListHolder[][] self)
    {
        if (self == null)
            return new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[][]{};
        com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[][] ret = new com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSheetInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[] self)
    {
        if (self == null)
            return new VBOSheetInfoListHolder[]{};
        VBOSheetInfoListHolder[] ret = new VBOSheetInfoListHolder[self.length];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

    public static VBOSheetInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOSheetInfoListHolder[][] self)
    {
        // The reverse direction uses the same rules: a null outer array gives an empty array, and
        // a null row gives an empty row.
        if (self == null)
            return new VBOSheetInfoListHolder[][]{};
        VBOSheetInfoListHolder[][] ret = new VBOSheetInfoListHolder[self.length][];
        for (int i = 0; i < self.length; i++)
            ret[i] = convert(self[i]);
        return ret;

    }

}
