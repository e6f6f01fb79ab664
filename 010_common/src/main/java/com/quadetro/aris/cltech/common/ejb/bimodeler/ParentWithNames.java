package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ParentWithNames implements Serializable, ITLObject {
    static final long serialVersionUID = -6644424697724743769L;
    public TechNameCurrentName m_techNameCurrentName;
    public LangValuePair[] m_langNameMap;
    
    public ParentWithNames () {
    }
    
    public ParentWithNames (TechNameCurrentName m_techNameCurrentName, LangValuePair[] m_langNameMap) {
        this.m_techNameCurrentName = m_techNameCurrentName;
        this.m_langNameMap = m_langNameMap;
    }
}
