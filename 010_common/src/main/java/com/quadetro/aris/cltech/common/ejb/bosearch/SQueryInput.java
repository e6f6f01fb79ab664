package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SQueryInput implements Serializable, ITLObject {
    static final long serialVersionUID = -5798137354606037649L;
    public VNodeId m_AnalysisObjectId;
    public String m_AnalysisObjectName;
    public VNodeId m_KPIId;
    public KPIOp m_KPIOperator;
    public String m_KPIValue;
    public VNodeId m_CurrentSheetId;
    public boolean m_filterComplexKPIs;
    
    public SQueryInput () {
    }
    
    public SQueryInput (VNodeId m_AnalysisObjectId, String m_AnalysisObjectName, VNodeId m_KPIId, KPIOp m_KPIOperator, String m_KPIValue, VNodeId m_CurrentSheetId, boolean m_filterComplexKPIs) {
        this.m_AnalysisObjectId = m_AnalysisObjectId;
        this.m_AnalysisObjectName = m_AnalysisObjectName;
        this.m_KPIId = m_KPIId;
        this.m_KPIOperator = m_KPIOperator;
        this.m_KPIValue = m_KPIValue;
        this.m_CurrentSheetId = m_CurrentSheetId;
        this.m_filterComplexKPIs = m_filterComplexKPIs;
    }
}
