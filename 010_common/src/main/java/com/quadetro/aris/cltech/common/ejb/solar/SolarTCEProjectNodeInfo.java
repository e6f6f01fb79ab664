package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SolarTCEProjectNodeInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2244047268271650896L;
    public String m_sSapId;
    public String m_sOrigin;
    
    public SolarTCEProjectNodeInfo () {
    }
    
    public SolarTCEProjectNodeInfo (String m_sSapId, String m_sOrigin) {
        this.m_sSapId = m_sSapId;
        this.m_sOrigin = m_sOrigin;
    }
}
