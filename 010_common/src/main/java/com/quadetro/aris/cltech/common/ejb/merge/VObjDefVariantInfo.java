package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VObjDefVariantInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8862756724283889354L;
    public VSOID m_objDefID;
    public VSOID m_parentGroupID;
    public String m_sName;
    public int m_nTypeNum;
    public int m_nNumberOfVariants;
    
    public VObjDefVariantInfo () {
    }
    
    public VObjDefVariantInfo (VSOID m_objDefID, VSOID m_parentGroupID, String m_sName, int m_nTypeNum, int m_nNumberOfVariants) {
        this.m_objDefID = m_objDefID;
        this.m_parentGroupID = m_parentGroupID;
        this.m_sName = m_sName;
        this.m_nTypeNum = m_nTypeNum;
        this.m_nNumberOfVariants = m_nNumberOfVariants;
    }
}
