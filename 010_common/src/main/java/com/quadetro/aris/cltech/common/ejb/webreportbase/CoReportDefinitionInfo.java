package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoReportDefinitionInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 5270776287809387217L;
    public int m_nComponentID;
    public String m_sGUID;
    public String m_sLocalizedName;
    public String m_sDescription;
    public CoContext[] m_aContext;
    public int m_nFileType;
    public String[] m_sMoreInfo;
    public int[] m_aSupportedOutputFormats;
    public int m_nSoftwareComponent;
    
    public CoReportDefinitionInfo () {
    }
    
    public CoReportDefinitionInfo (int m_nComponentID, String m_sGUID, String m_sLocalizedName, String m_sDescription, CoContext[] m_aContext, int m_nFileType, String[] m_sMoreInfo, int[] m_aSupportedOutputFormats, int m_nSoftwareComponent) {
        this.m_nComponentID = m_nComponentID;
        this.m_sGUID = m_sGUID;
        this.m_sLocalizedName = m_sLocalizedName;
        this.m_sDescription = m_sDescription;
        this.m_aContext = m_aContext;
        this.m_nFileType = m_nFileType;
        this.m_sMoreInfo = m_sMoreInfo;
        this.m_aSupportedOutputFormats = m_aSupportedOutputFormats;
        this.m_nSoftwareComponent = m_nSoftwareComponent;
    }
}
