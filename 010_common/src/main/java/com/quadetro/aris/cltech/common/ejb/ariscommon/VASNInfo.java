package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VASNInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 682589697877517996L;
    public int m_ASN;
    public int m_ASFlags;
    
    public VASNInfo () {
    }
    
    public VASNInfo (int m_ASN, int m_ASFlags) {
        this.m_ASN = m_ASN;
        this.m_ASFlags = m_ASFlags;
    }
}
