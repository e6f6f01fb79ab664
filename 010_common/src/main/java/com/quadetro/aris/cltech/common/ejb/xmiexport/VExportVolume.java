package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportVolume implements Serializable, ITLObject {
    static final long serialVersionUID = -8991103014950488568L;
    public boolean m_bShouldUseVolumeFlags;
    public boolean m_bUseInstances;
    public boolean m_bUseDynamic;
    public boolean m_bExportContentOfModelsInPackageTree;
    
    public VExportVolume () {
    }
    
    public VExportVolume (boolean m_bShouldUseVolumeFlags, boolean m_bUseInstances, boolean m_bUseDynamic, boolean m_bExportContentOfModelsInPackageTree) {
        this.m_bShouldUseVolumeFlags = m_bShouldUseVolumeFlags;
        this.m_bUseInstances = m_bUseInstances;
        this.m_bUseDynamic = m_bUseDynamic;
        this.m_bExportContentOfModelsInPackageTree = m_bExportContentOfModelsInPackageTree;
    }
}
