package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLocationInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 4502460643365763257L;
    public String m_sHostname;
    public String m_sPort;
    
    public VLocationInfo () {
    }
    
    public VLocationInfo (String m_sHostname, String m_sPort) {
        this.m_sHostname = m_sHostname;
        this.m_sPort = m_sPort;
    }
}
