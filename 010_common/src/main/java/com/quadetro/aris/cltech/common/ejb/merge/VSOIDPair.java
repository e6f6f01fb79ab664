package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSOIDPair implements Serializable, ITLObject {
    static final long serialVersionUID = 391706627295032912L;
    public int m_nItemKind;
    public VSOID m_sourceOID;
    public VSOID m_targetOID;
    
    public VSOIDPair () {
    }
    
    public VSOIDPair (int m_nItemKind, VSOID m_sourceOID, VSOID m_targetOID) {
        this.m_nItemKind = m_nItemKind;
        this.m_sourceOID = m_sourceOID;
        this.m_targetOID = m_targetOID;
    }
}
