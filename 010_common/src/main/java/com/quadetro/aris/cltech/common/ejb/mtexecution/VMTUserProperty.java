package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTUserProperty implements Serializable, ITLObject {
    static final long serialVersionUID = 6749884378708220173L;
    public String m_PropertyName;
    public String m_Value;
    
    public VMTUserProperty () {
    }
    
    public VMTUserProperty (String m_PropertyName, String m_Value) {
        this.m_PropertyName = m_PropertyName;
        this.m_Value = m_Value;
    }
}
