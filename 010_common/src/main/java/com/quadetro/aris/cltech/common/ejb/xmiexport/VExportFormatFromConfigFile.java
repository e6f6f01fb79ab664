package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportFormatFromConfigFile implements Serializable, ITLObject {
    static final long serialVersionUID = 7207618938108963444L;
    public String m_sExportFormatName;
    public String m_sExportFormatDisplayName;
    public String m_sExportFormatDescription;
    public boolean m_bEnableOpenTag;
    public boolean m_bEnableEmbeddedTag;
    public boolean m_bEnableGUIDAsTagValue;
    public boolean m_bGUIDAsTagValue;
    
    public VExportFormatFromConfigFile () {
    }
    
    public VExportFormatFromConfigFile (String m_sExportFormatName, String m_sExportFormatDisplayName, String m_sExportFormatDescription, boolean m_bEnableOpenTag, boolean m_bEnableEmbeddedTag, boolean m_bEnableGUIDAsTagValue, boolean m_bGUIDAsTagValue) {
        this.m_sExportFormatName = m_sExportFormatName;
        this.m_sExportFormatDisplayName = m_sExportFormatDisplayName;
        this.m_sExportFormatDescription = m_sExportFormatDescription;
        this.m_bEnableOpenTag = m_bEnableOpenTag;
        this.m_bEnableEmbeddedTag = m_bEnableEmbeddedTag;
        this.m_bEnableGUIDAsTagValue = m_bEnableGUIDAsTagValue;
        this.m_bGUIDAsTagValue = m_bGUIDAsTagValue;
    }
}
