package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfNameStruct implements Serializable, ITLObject {
    static final long serialVersionUID = -6535600947281408456L;
    public short m_lItemKind;
    public int m_lItemTypeNum;
    public int m_lLocaleID;
    public String m_sName;
    
    public VConfNameStruct () {
    }
    
    public VConfNameStruct (short m_lItemKind, int m_lItemTypeNum, int m_lLocaleID, String m_sName) {
        this.m_lItemKind = m_lItemKind;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lLocaleID = m_lLocaleID;
        this.m_sName = m_sName;
    }
}
