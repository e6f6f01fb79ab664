package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable, ITLObject {
    static final long serialVersionUID = -5339758526009283972L;
    public int m_nItemKind;
    public int m_lCounter;
    
    public VItemKindCounter () {
    }
    
    public VItemKindCounter (int m_nItemKind, int m_lCounter) {
        this.m_nItemKind = m_nItemKind;
        this.m_lCounter = m_lCounter;
    }
}
