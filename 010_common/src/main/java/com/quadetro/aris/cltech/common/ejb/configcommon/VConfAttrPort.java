package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfAttrPort implements Serializable, ITLObject {
    static final long serialVersionUID = 8012990350532497356L;
    public int m_lOrderNum;
    public int m_lAttrType;
    public short m_lPort;
    
    public VConfAttrPort () {
    }
    
    public VConfAttrPort (int m_lOrderNum, int m_lAttrType, short m_lPort) {
        this.m_lOrderNum = m_lOrderNum;
        this.m_lAttrType = m_lAttrType;
        this.m_lPort = m_lPort;
    }
}
