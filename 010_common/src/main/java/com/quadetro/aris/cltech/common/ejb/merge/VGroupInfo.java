package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VGroupInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2850239113340226970L;
    public VSOID m_groupID;
    public VSOID m_parentGroupID;
    public String m_sName;
    
    public VGroupInfo () {
    }
    
    public VGroupInfo (VSOID m_groupID, VSOID m_parentGroupID, String m_sName) {
        this.m_groupID = m_groupID;
        this.m_parentGroupID = m_parentGroupID;
        this.m_sName = m_sName;
    }
}
