package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExtendedGroupInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2098852809743125671L;
    public VSOID[] m_groupOIDs;
    public boolean m_bRecursive;
    
    public VExtendedGroupInfo () {
    }
    
    public VExtendedGroupInfo (VSOID[] m_groupOIDs, boolean m_bRecursive) {
        this.m_groupOIDs = m_groupOIDs;
        this.m_bRecursive = m_bRecursive;
    }
}
