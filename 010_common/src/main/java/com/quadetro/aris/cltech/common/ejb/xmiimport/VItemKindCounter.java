package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable, ITLObject {
    static final long serialVersionUID = 4475200735237740470L;
    public String m_nItemKind;
    public int m_lCounter;
    
    public VItemKindCounter () {
    }
    
    public VItemKindCounter (String m_nItemKind, int m_lCounter) {
        this.m_nItemKind = m_nItemKind;
        this.m_lCounter = m_lCounter;
    }
}
