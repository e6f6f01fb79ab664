/*
 * Converts VExportFormatsFromConfigFile_tHolder objects between this CORBA package and the
 * same-named class in the core xmiexport package. It works in both directions and for single
 * values, one-dimensional arrays and two-dimensional arrays. The overload is picked by the static
 * type of the argument, so passing the right type is all a caller needs to do to choose the
 * direction. Array methods call the single-value method for each element, and the 2D methods call
 * the 1D ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VExportFormatsFromConfigFile_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder convert(VExportFormatsFromConfigFile_tHolder aValue)
    {
        // A null holder maps to null, while the array overloads below never return null.
        if (aValue == null) return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder();
        // The wrapped array is handed to VExportFormatFromConfigFileConvertor's array overload,
        // and the result is stored as the new holder's value.
        ret.value = VExportFormatFromConfigFileConvertor.convert(aValue.value);
        return ret;
    }

    public static VExportFormatsFromConfigFile_tHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder aValue)
    {
        if (aValue == null) return null;
        VExportFormatsFromConfigFile_tHolder ret = new VExportFormatsFromConfigFile_tHolder();
        ret.value = VExportFormatFromConfigFileConvertor.convert(aValue.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[] convert(VExportFormatsFromConfigFile_tHolder[] aValue)
    {
        // A null array becomes an empty array of length 0. A null element inside a non-null array
        // stays null, so [h, null, h] gives a length-3 result with null at index 1.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[][] convert(VExportFormatsFromConfigFile_tHolder[][] aValue)
    {
        // Each row goes through the 1D overload, so a null row becomes an empty row rather than
        // null: [[h], null] yields [[h'], []].
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportFormatsFromConfigFile_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[] aValue)
    {
        if (aValue == null) return new VExportFormatsFromConfigFile_tHolder[0];
        VExportFormatsFromConfigFile_tHolder[] ret = new VExportFormatsFromConfigFile_tHolder[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportFormatsFromConfigFile_tHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatsFromConfigFile_tHolder[][] aValue)
    {
        if (aValue == null) return new VExportFormatsFromConfigFile_tHolder[0][];
        VExportFormatsFromConfigFile_tHolder[][] ret = new VExportFormatsFromConfigFile_tHolder[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }
}
