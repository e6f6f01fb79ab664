package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SGroupOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -7299893602849064073L;
    public boolean m_bSelectedGroups;
    public boolean m_bRecursive;
    public SContentOptions m_ContentOptions;
    
    public SGroupOptions () {
    }
    
    public SGroupOptions (boolean m_bSelectedGroups, boolean m_bRecursive, SContentOptions m_ContentOptions) {
        this.m_bSelectedGroups = m_bSelectedGroups;
        this.m_bRecursive = m_bRecursive;
        this.m_ContentOptions = m_ContentOptions;
    }
}
