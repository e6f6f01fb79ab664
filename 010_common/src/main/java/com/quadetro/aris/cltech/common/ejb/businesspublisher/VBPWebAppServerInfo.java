package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPWebAppServerInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -935423244847976178L;
    public String m_WebAppServerAddress;
    
    public VBPWebAppServerInfo () {
    }
    
    public VBPWebAppServerInfo (String m_WebAppServerAddress) {
        this.m_WebAppServerAddress = m_WebAppServerAddress;
    }
}
