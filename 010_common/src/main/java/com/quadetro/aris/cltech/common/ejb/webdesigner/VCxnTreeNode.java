package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCxnTreeNode implements Serializable, ITLObject {
    static final long serialVersionUID = -5550924525512523890L;
    public VCxnDefBaseActionObject m_cxn;
    public VConnectableTreeNode[] m_children;
    public eCxnChangedState m_changedState;
    
    public VCxnTreeNode () {
    }
    
    public VCxnTreeNode (VCxnDefBaseActionObject m_cxn, VConnectableTreeNode[] m_children, eCxnChangedState m_changedState) {
        this.m_cxn = m_cxn;
        this.m_children = m_children;
        this.m_changedState = m_changedState;
    }
}
