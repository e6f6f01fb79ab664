package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfCxn implements Serializable, ITLObject {
    static final long serialVersionUID = -5974335195320482495L;
    public int m_lModelType;
    public int m_lCxnBaseType;
    public int m_lSrcSymbolTypeNum;
    public int m_lDestSymbolTypeNum;
    public int m_lOrderNum;
    
    public VConfCxn () {
    }
    
    public VConfCxn (int m_lModelType, int m_lCxnBaseType, int m_lSrcSymbolTypeNum, int m_lDestSymbolTypeNum, int m_lOrderNum) {
        this.m_lModelType = m_lModelType;
        this.m_lCxnBaseType = m_lCxnBaseType;
        this.m_lSrcSymbolTypeNum = m_lSrcSymbolTypeNum;
        this.m_lDestSymbolTypeNum = m_lDestSymbolTypeNum;
        this.m_lOrderNum = m_lOrderNum;
    }
}
