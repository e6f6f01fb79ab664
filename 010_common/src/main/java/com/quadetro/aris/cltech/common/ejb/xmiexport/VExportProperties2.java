package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportProperties2 implements Serializable, ITLObject {
    static final long serialVersionUID = -1445549822907233978L;
    public VLoginInfo m_LoginInfo;
    public VSOID m_SelectedItem;
    public VSOID[] m_Languages;
    public VExportConfiguration m_ExportConfiguration;
    public VExportVolume m_ExportVolume;
    public int m_nUMLVersion;
    public int m_nXMIVersion;
    
    public VExportProperties2 () {
    }
    
    public VExportProperties2 (VLoginInfo m_LoginInfo, VSOID m_SelectedItem, VSOID[] m_Languages, VExportConfiguration m_ExportConfiguration, VExportVolume m_ExportVolume, int m_nUMLVersion, int m_nXMIVersion) {
        this.m_LoginInfo = m_LoginInfo;
        this.m_SelectedItem = m_SelectedItem;
        this.m_Languages = m_Languages;
        this.m_ExportConfiguration = m_ExportConfiguration;
        this.m_ExportVolume = m_ExportVolume;
        this.m_nUMLVersion = m_nUMLVersion;
        this.m_nXMIVersion = m_nXMIVersion;
    }
}
