package com.quadetro.aris.cltech.common.ejb.sessionadministration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDBSession implements Serializable, ITLObject {
    static final long serialVersionUID = -2849903767676975106L;
    public long m_nDBSessionID;
    public String m_sDBName;
    public String m_sDbSchema;
    public String m_sUserName;
    
    public VDBSession () {
    }
    
    public VDBSession (long m_nDBSessionID, String m_sDBName, String m_sDbSchema, String m_sUserName) {
        this.m_nDBSessionID = m_nDBSessionID;
        this.m_sDBName = m_sDBName;
        this.m_sDbSchema = m_sDbSchema;
        this.m_sUserName = m_sUserName;
    }
}
