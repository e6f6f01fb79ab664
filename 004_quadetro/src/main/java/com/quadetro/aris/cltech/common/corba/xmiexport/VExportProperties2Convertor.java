/*
 * Converts VExportProperties2 between this CORBA package and the same-named core class, in both
 * directions and for single values, arrays and arrays of arrays. Each object field is delegated to
 * the convertor of its own type, so nested structs are rebuilt level by level, while the two
 * integer fields are copied as is. The array methods reuse the single-value method for each
 * element, and the 2D methods reuse the 1D ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VExportProperties2Convertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 convert(VExportProperties2 aValue)
    {
        // Returns null for a null struct. A non-null struct always produces a fresh result object,
        // even when every field inside it is null.
        if (aValue == null) return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2();
        ret.m_LoginInfo = VLoginInfoConvertor.convert(aValue.m_LoginInfo);
        ret.m_SelectedItem = VSOIDConvertor.convert(aValue.m_SelectedItem);
        // The language list goes through VSOIDConvertor's array overload, not the single-value one
        // used for m_SelectedItem just above.
        ret.m_Languages = VSOIDConvertor.convert(aValue.m_Languages);
        ret.m_ExportConfiguration = VExportConfigurationConvertor.convert(aValue.m_ExportConfiguration);
        ret.m_ExportVolume = VExportVolumeConvertor.convert(aValue.m_ExportVolume);
        // Primitive ints need no convertor and are assigned directly.
        ret.m_nUMLVersion = aValue.m_nUMLVersion;
        ret.m_nXMIVersion = aValue.m_nXMIVersion;
        return ret;
    }

    public static VExportProperties2 convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 aValue)
    {
        if (aValue == null) return null;
        VExportProperties2 ret = new VExportProperties2();
        ret.m_LoginInfo = VLoginInfoConvertor.convert(aValue.m_LoginInfo);
        ret.m_SelectedItem = VSOIDConvertor.convert(aValue.m_SelectedItem);
        ret.m_Languages = VSOIDConvertor.convert(aValue.m_Languages);
        ret.m_ExportConfiguration = VExportConfigurationConvertor.convert(aValue.m_ExportConfiguration);
        ret.m_ExportVolume = VExportVolumeConvertor.convert(aValue.m_ExportVolume);
        ret.m_nUMLVersion = aValue.m_nUMLVersion;
        ret.m_nXMIVersion = aValue.m_nXMIVersion;
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] convert(VExportProperties2[] aValue)
    {
        // A null input array yields an empty array, never null. Null elements stay null in place,
        // so [p, null] converts to a length-2 array with null at index 1.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] convert(VExportProperties2[][] aValue)
    {
        // Rows go through the 1D overload, so a null row turns into an empty row, not a null one.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportProperties2[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[] aValue)
    {
        if (aValue == null) return new VExportProperties2[0];
        VExportProperties2[] ret = new VExportProperties2[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportProperties2[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2[][] aValue)
    {
        if (aValue == null) return new VExportProperties2[0][];
        VExportProperties2[][] ret = new VExportProperties2[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }
}
