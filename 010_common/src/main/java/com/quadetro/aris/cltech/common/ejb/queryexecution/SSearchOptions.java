package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SSearchOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 8296616402145946150L;
    public VSOID m_GroupID;
    public boolean m_bIncludeSubGroups;
    public STextMatchOptions m_TextOptions;
    
    public SSearchOptions () {
    }
    
    public SSearchOptions (VSOID m_GroupID, boolean m_bIncludeSubGroups, STextMatchOptions m_TextOptions) {
        this.m_GroupID = m_GroupID;
        this.m_bIncludeSubGroups = m_bIncludeSubGroups;
        this.m_TextOptions = m_TextOptions;
    }
}
