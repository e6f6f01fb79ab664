/*
 * Converts VExportVolume between this CORBA package and the same-named core class, in both
 * directions and for single values, arrays and arrays of arrays. Since the struct holds only
 * booleans, the single-value methods copy the four flags directly with no nested convertor. Array
 * methods call the single-value method for each element, and 2D methods call the 1D ones for each
 * row.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VExportVolumeConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume convert(VExportVolume aValue)
    {
        // Null maps to null. Any non-null input yields a new object with all four flags copied, so
        // later changes to one side do not reach the other.
        if (aValue == null) return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume();
        ret.m_bShouldUseVolumeFlags = aValue.m_bShouldUseVolumeFlags;
        ret.m_bUseInstances = aValue.m_bUseInstances;
        ret.m_bUseDynamic = aValue.m_bUseDynamic;
        ret.m_bExportContentOfModelsInPackageTree = aValue.m_bExportContentOfModelsInPackageTree;
        return ret;
    }

    public static VExportVolume convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume aValue)
    {
        if (aValue == null) return null;
        VExportVolume ret = new VExportVolume();
        ret.m_bShouldUseVolumeFlags = aValue.m_bShouldUseVolumeFlags;
        ret.m_bUseInstances = aValue.m_bUseInstances;
        ret.m_bUseDynamic = aValue.m_bUseDynamic;
        ret.m_bExportContentOfModelsInPackageTree = aValue.m_bExportContentOfModelsInPackageTree;
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] convert(VExportVolume[] aValue)
    {
        // A null array returns an empty array instead of null. Null elements stay null at the same
        // index, so [v, null, v] gives a length-3 result with index 1 null.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] convert(VExportVolume[][] aValue)
    {
        // Each row is passed to the 1D overload, so a null row becomes an empty row.
        if (aValue == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportVolume[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] aValue)
    {
        if (aValue == null) return new VExportVolume[0];
        VExportVolume[] ret = new VExportVolume[aValue.length];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }

    public static VExportVolume[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] aValue)
    {
        if (aValue == null) return new VExportVolume[0][];
        VExportVolume[][] ret = new VExportVolume[aValue.length][];
        for (int i = 0; i < aValue.length; i++) ret[i] = convert(aValue[i]);
        return ret;
    }
}
