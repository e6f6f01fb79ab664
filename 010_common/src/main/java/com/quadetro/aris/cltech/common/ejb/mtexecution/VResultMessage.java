package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VResultMessage implements Serializable, ITLObject {
    static final long serialVersionUID = 1180852298776062700L;
    public VMessageLevel m_lMessageLevel;
    public String m_sMessage;
    
    public VResultMessage () {
    }
    
    public VResultMessage (VMessageLevel m_lMessageLevel, String m_sMessage) {
        this.m_lMessageLevel = m_lMessageLevel;
        this.m_sMessage = m_sMessage;
    }
}
