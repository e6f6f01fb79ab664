package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoFindDeclarationResult implements Serializable, ITLObject {
    static final long serialVersionUID = 4656707873857962344L;
    public String m_sScriptId;
    public int m_nLineNumber;
    public int m_nComponentId;
    
    public CoFindDeclarationResult () {
    }
    
    public CoFindDeclarationResult (String m_sScriptId, int m_nLineNumber, int m_nComponentId) {
        this.m_sScriptId = m_sScriptId;
        this.m_nLineNumber = m_nLineNumber;
        this.m_nComponentId = m_nComponentId;
    }
}
