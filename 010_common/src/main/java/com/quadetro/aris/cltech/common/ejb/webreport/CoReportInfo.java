package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webreportbase.AModelParams;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoReportInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 5187395643691999218L;
    public String m_sServerName;
    public int m_nComponentID;
    public long m_nClientSessionID;
    public long m_nDbSessionID;
    public String m_sScriptID;
    public String m_sEvaluationLocale;
    public CoSelectionInfo[] m_aSelectedItems;
    public int m_nOutputFormat;
    public String m_sOutputFileName;
    public String m_sEvaluationFilterGUID;
    public CoUserData[] m_aUserData;
    public AModelParams m_modelGraphicParams;
    
    public CoReportInfo () {
    }
    
    public CoReportInfo (String m_sServerName, int m_nComponentID, long m_nClientSessionID, long m_nDbSessionID, String m_sScriptID, String m_sEvaluationLocale, CoSelectionInfo[] m_aSelectedItems, int m_nOutputFormat, String m_sOutputFileName, String m_sEvaluationFilterGUID, CoUserData[] m_aUserData, AModelParams m_modelGraphicParams) {
        this.m_sServerName = m_sServerName;
        this.m_nComponentID = m_nComponentID;
        this.m_nClientSessionID = m_nClientSessionID;
        this.m_nDbSessionID = m_nDbSessionID;
        this.m_sScriptID = m_sScriptID;
        this.m_sEvaluationLocale = m_sEvaluationLocale;
        this.m_aSelectedItems = m_aSelectedItems;
        this.m_nOutputFormat = m_nOutputFormat;
        this.m_sOutputFileName = m_sOutputFileName;
        this.m_sEvaluationFilterGUID = m_sEvaluationFilterGUID;
        this.m_aUserData = m_aUserData;
        this.m_modelGraphicParams = m_modelGraphicParams;
    }
}
