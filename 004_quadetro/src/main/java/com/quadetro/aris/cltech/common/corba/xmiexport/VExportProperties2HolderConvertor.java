/*
 * Converts VExportProperties2Holder objects between this CORBA package and the same-named core
 * class, in both directions and for single values, arrays and arrays of arrays. Only the wrapped
 * value is converted, by VExportProperties2Convertor. The array overloads call the single-value
 * method for each element, and the 2D overloads call the 1D ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VExportProperties2HolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder convert(VExportProperties2Holder aValue)
    {
        // A null holder gives null. A holder whose value is null still gives a new holder, whose
        // value is null because VExportProperties2Convertor returns null for null.
        if (aValue == null) return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder();
        ret.value = VExportProperties2Convertor.convert(aValue.value);
        return ret;
    }

    public static VExportProperties2Holder convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder aValue)
    {
        if (aValue == null) return null;
        VExportProperties2Holder ret = new VExportProperties2Holder();
        ret.value = VExportProperties2Convertor.convert(aValue.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[] convert(VExportProperties2Holder[] aValue)
    {
        // Null arrays become length-0 arrays rather than null, while null elements are kept as
        // null at their index.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[][] convert(VExportProperties2Holder[][] aValue)
    {
        // A null row is sent through the 1D overload and so comes back as an empty row.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportProperties2Holder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[] aValue)
    {
        if (aValue == null) return new VExportProperties2Holder[0];
        VExportProperties2Holder[] ret = new VExportProperties2Holder[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportProperties2Holder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2Holder[][] aValue)
    {
        if (aValue == null) return new VExportProperties2Holder[0][];
        VExportProperties2Holder[][] ret = new VExportProperties2Holder[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }
}
