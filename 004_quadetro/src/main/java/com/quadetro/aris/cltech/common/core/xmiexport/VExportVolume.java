/*
 * Groups four boolean switches that set what an export covers, passed as m_ExportVolume inside
 * VExportProperties2. _getCLID returns a fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportVolume
    implements Serializable, ICLObject
{

    public VExportVolume()
    {
    }

    /**
     * Sets the four flags in argument order; the no-arg form leaves all of them false.
     */
    public VExportVolume(boolean shouldUseVolumeFlags, boolean useInstances, boolean useDynamic, boolean exportContentOfModelsInPackageTree)
    {
        m_bShouldUseVolumeFlags = shouldUseVolumeFlags;
        m_bUseInstances = useInstances;
        m_bUseDynamic = useDynamic;
        m_bExportContentOfModelsInPackageTree = exportContentOfModelsInPackageTree;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VExportVolume:1.0";
    }

    public boolean m_bShouldUseVolumeFlags;
    public boolean m_bUseInstances;
    public boolean m_bUseDynamic;
    public boolean m_bExportContentOfModelsInPackageTree;
    static final long serialVersionUID = -4891932115943658773L;
}
