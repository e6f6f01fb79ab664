package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPDatabaseExportInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -5157980544810285958L;
    public String m_sServerName;
    public VBPWebAppServerInfo m_WebAppServerInfo;
    public String m_sDbName;
    public String m_sExportName;
    public String m_sExportDescription;
    public long m_ExportDT;
    public boolean m_bActive;
    
    public VBPDatabaseExportInfo () {
    }
    
    public VBPDatabaseExportInfo (String m_sServerName, VBPWebAppServerInfo m_WebAppServerInfo, String m_sDbName, String m_sExportName, String m_sExportDescription, long m_ExportDT, boolean m_bActive) {
        this.m_sServerName = m_sServerName;
        this.m_WebAppServerInfo = m_WebAppServerInfo;
        this.m_sDbName = m_sDbName;
        this.m_sExportName = m_sExportName;
        this.m_sExportDescription = m_sExportDescription;
        this.m_ExportDT = m_ExportDT;
        this.m_bActive = m_bActive;
    }
}
