package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMergeOptions2 implements Serializable, ITLObject {
    static final long serialVersionUID = 1730720429927209626L;
    public VMergeOptions m_Options;
    public boolean m_shouldSynchronizeAssignemts;
    
    public VMergeOptions2 () {
    }
    
    public VMergeOptions2 (VMergeOptions m_Options, boolean m_shouldSynchronizeAssignemts) {
        this.m_Options = m_Options;
        this.m_shouldSynchronizeAssignemts = m_shouldSynchronizeAssignemts;
    }
}
