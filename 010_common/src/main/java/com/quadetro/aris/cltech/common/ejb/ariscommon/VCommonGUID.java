package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCommonGUID implements Serializable, ITLObject {
    static final long serialVersionUID = 4894542934628192002L;
    public byte[] m_Data;
    
    public VCommonGUID () {
    }
    
    public VCommonGUID (byte[] m_Data) {
        this.m_Data = m_Data;
    }
}
