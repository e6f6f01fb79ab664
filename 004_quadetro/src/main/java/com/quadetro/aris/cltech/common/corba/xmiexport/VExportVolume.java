/*
 * CORBA struct of four boolean flags for the export volume, all false by default. It has no logic
 * of its own, and VExportVolumeConvertor copies it field by field to and from the core class.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportVolume implements org.omg.CORBA.portable.IDLEntity
{
    public boolean m_bShouldUseVolumeFlags = false;
    public boolean m_bUseInstances = false;
    public boolean m_bUseDynamic = false;
    public boolean m_bExportContentOfModelsInPackageTree = false;

    public VExportVolume()
    {
    }

    public VExportVolume(boolean m_bShouldUseVolumeFlags, boolean m_bUseInstances, boolean m_bUseDynamic, boolean m_bExportContentOfModelsInPackageTree)
    {
        this.m_bShouldUseVolumeFlags = m_bShouldUseVolumeFlags;
        this.m_bUseInstances = m_bUseInstances;
        this.m_bUseDynamic = m_bUseDynamic;
        this.m_bExportContentOfModelsInPackageTree = m_bExportContentOfModelsInPackageTree;
    }
    private static final String _ob_id = "IDL:xmiexport/VExportVolume:1.0";
}
