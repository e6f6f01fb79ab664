package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBONode implements Serializable, ITLObject {
    static final long serialVersionUID = 6265060858510864331L;
    public VBOItem m_item;
    public boolean m_isEnable;
    public VBONode[] m_children;
    
    public VBONode () {
    }
    
    public VBONode (VBOItem m_item, boolean m_isEnable, VBONode[] m_children) {
        this.m_item = m_item;
        this.m_isEnable = m_isEnable;
        this.m_children = m_children;
    }
}
