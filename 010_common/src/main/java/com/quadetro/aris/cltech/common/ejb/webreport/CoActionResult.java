package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoActionResult implements Serializable, ITLObject {
    static final long serialVersionUID = -4657952758674293957L;
    public int m_nActionID;
    public String m_sAction;
    public String m_oid;
    
    public CoActionResult () {
    }
    
    public CoActionResult (int m_nActionID, String m_sAction, String m_oid) {
        this.m_nActionID = m_nActionID;
        this.m_sAction = m_sAction;
        this.m_oid = m_oid;
    }
}
