package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -4967985848995273901L;
    public String m_sVersion;
    public CoScriptContextInfo m_contextInfo;
    public CoLocaleData[] m_aLocaleSpecificProperties;
    public byte[] m_aReportDefinitionXml;
    public byte[] m_dialogDefinitions;
    
    public CoScriptInfo () {
    }
    
    public CoScriptInfo (String m_sVersion, CoScriptContextInfo m_contextInfo, CoLocaleData[] m_aLocaleSpecificProperties, byte[] m_aReportDefinitionXml, byte[] m_dialogDefinitions) {
        this.m_sVersion = m_sVersion;
        this.m_contextInfo = m_contextInfo;
        this.m_aLocaleSpecificProperties = m_aLocaleSpecificProperties;
        this.m_aReportDefinitionXml = m_aReportDefinitionXml;
        this.m_dialogDefinitions = m_dialogDefinitions;
    }
}
