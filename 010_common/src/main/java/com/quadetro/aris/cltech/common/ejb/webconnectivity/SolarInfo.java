package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SolarInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -6780110389959571294L;
    public int m_nType;
    public String m_sProjectId;
    public String m_sSapId;
    public String m_sLogicalComponent;
    public String m_sLogicalComponentOfParent;
    public int m_nTransactionType;
    
    public SolarInfo () {
    }
    
    public SolarInfo (int m_nType, String m_sProjectId, String m_sSapId, String m_sLogicalComponent, String m_sLogicalComponentOfParent, int m_nTransactionType) {
        this.m_nType = m_nType;
        this.m_sProjectId = m_sProjectId;
        this.m_sSapId = m_sSapId;
        this.m_sLogicalComponent = m_sLogicalComponent;
        this.m_sLogicalComponentOfParent = m_sLogicalComponentOfParent;
        this.m_nTransactionType = m_nTransactionType;
    }
}
