package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VComponentVersion implements Serializable, ITLObject {
    static final long serialVersionUID = 2794515853309183236L;
    public String m_sComponent;
    public int m_VersionNr;
    
    public VComponentVersion () {
    }
    
    public VComponentVersion (String m_sComponent, int m_VersionNr) {
        this.m_sComponent = m_sComponent;
        this.m_VersionNr = m_VersionNr;
    }
}
