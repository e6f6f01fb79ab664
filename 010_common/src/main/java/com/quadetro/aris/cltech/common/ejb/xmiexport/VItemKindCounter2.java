package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemKindCounter2 implements Serializable, ITLObject {
    static final long serialVersionUID = 458004245075994769L;
    public String m_sElementName;
    public int m_lCounter;
    
    public VItemKindCounter2 () {
    }
    
    public VItemKindCounter2 (String m_sElementName, int m_lCounter) {
        this.m_sElementName = m_sElementName;
        this.m_lCounter = m_lCounter;
    }
}
