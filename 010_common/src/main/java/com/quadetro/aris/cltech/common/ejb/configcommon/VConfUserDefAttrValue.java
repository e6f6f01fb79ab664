package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfUserDefAttrValue implements Serializable, ITLObject {
    static final long serialVersionUID = 432365775269787443L;
    public int m_nOrderNum;
    public int m_nTypeNum;
    public VGUID m_guid;
    public VConfNameStruct[] m_ValueNames;
    
    public VConfUserDefAttrValue () {
    }
    
    public VConfUserDefAttrValue (int m_nOrderNum, int m_nTypeNum, VGUID m_guid, VConfNameStruct[] m_ValueNames) {
        this.m_nOrderNum = m_nOrderNum;
        this.m_nTypeNum = m_nTypeNum;
        this.m_guid = m_guid;
        this.m_ValueNames = m_ValueNames;
    }
}
