package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFilterInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -6090548265090966486L;
    public VGUID m_FilterGUID;
    public String m_sName;
    public String m_sDescription;
    
    public VFilterInfo () {
    }
    
    public VFilterInfo (VGUID m_FilterGUID, String m_sName, String m_sDescription) {
        this.m_FilterGUID = m_FilterGUID;
        this.m_sName = m_sName;
        this.m_sDescription = m_sDescription;
    }
}
