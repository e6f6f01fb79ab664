package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SQueryInput implements Serializable, ITLObject {
    static final long serialVersionUID = 3298973327424715028L;
    public VGUID m_QueryID;
    public VSOID[] m_StartObjects;
    public AttrMatchOp m_AttrMatchOp;
    public SAttrMatch[] m_ResultAttrMatches;
    
    public SQueryInput () {
    }
    
    public SQueryInput (VGUID m_QueryID, VSOID[] m_StartObjects, AttrMatchOp m_AttrMatchOp, SAttrMatch[] m_ResultAttrMatches) {
        this.m_QueryID = m_QueryID;
        this.m_StartObjects = m_StartObjects;
        this.m_AttrMatchOp = m_AttrMatchOp;
        this.m_ResultAttrMatches = m_ResultAttrMatches;
    }
}
