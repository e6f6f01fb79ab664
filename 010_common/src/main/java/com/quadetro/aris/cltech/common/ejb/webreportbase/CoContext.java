package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoContext implements Serializable, ITLObject {
    static final long serialVersionUID = 2249916366327040667L;
    public int m_nItemKind;
    public int[] m_aItemTypes;
    
    public CoContext () {
    }
    
    public CoContext (int m_nItemKind, int[] m_aItemTypes) {
        this.m_nItemKind = m_nItemKind;
        this.m_aItemTypes = m_aItemTypes;
    }
}
