package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAttrValueIconPair implements Serializable, ITLObject {
    static final long serialVersionUID = -8671078770013342834L;
    public int m_AttrValueTypeNum;
    public int m_IconTypeNum;
    
    public VAttrValueIconPair () {
    }
    
    public VAttrValueIconPair (int m_AttrValueTypeNum, int m_IconTypeNum) {
        this.m_AttrValueTypeNum = m_AttrValueTypeNum;
        this.m_IconTypeNum = m_IconTypeNum;
    }
}
