package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfUserModel implements Serializable, ITLObject {
    static final long serialVersionUID = 5803695853397413793L;
    public int m_nNewModelTypeNum;
    public int m_nRefModelTypeNum;
    public VGUID m_guid;
    
    public VConfUserModel () {
    }
    
    public VConfUserModel (int m_nNewModelTypeNum, int m_nRefModelTypeNum, VGUID m_guid) {
        this.m_nNewModelTypeNum = m_nNewModelTypeNum;
        this.m_nRefModelTypeNum = m_nRefModelTypeNum;
        this.m_guid = m_guid;
    }
}
