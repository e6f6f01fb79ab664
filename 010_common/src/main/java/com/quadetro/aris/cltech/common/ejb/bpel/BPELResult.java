package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class BPELResult implements Serializable, ITLObject {
    static final long serialVersionUID = -7172843874488618010L;
    public VErrorMessages[] messages;
    public int m_errorCode;
    
    public BPELResult () {
    }
    
    public BPELResult (VErrorMessages[] messages, int m_errorCode) {
        this.messages = messages;
        this.m_errorCode = m_errorCode;
    }
}
