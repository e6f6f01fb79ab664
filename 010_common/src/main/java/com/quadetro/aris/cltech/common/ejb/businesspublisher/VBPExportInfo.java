package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPExportInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 2900262307271237580L;
    public String m_sExportName;
    public String m_sWebServerName;
    
    public VBPExportInfo () {
    }
    
    public VBPExportInfo (String m_sExportName, String m_sWebServerName) {
        this.m_sExportName = m_sExportName;
        this.m_sWebServerName = m_sWebServerName;
    }
}
