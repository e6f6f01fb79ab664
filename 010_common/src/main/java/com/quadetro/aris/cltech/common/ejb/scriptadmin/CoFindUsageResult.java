package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoFindUsageResult implements Serializable, ITLObject {
    static final long serialVersionUID = 5454126877718200898L;
    public String m_sName;
    public String m_sScriptID;
    public int m_LineNumber;
    public int m_LineOffset;
    public String m_sLineText;
    public int m_ComponentId;
    
    public CoFindUsageResult () {
    }
    
    public CoFindUsageResult (String m_sName, String m_sScriptID, int m_LineNumber, int m_LineOffset, String m_sLineText, int m_ComponentId) {
        this.m_sName = m_sName;
        this.m_sScriptID = m_sScriptID;
        this.m_LineNumber = m_LineNumber;
        this.m_LineOffset = m_LineOffset;
        this.m_sLineText = m_sLineText;
        this.m_ComponentId = m_ComponentId;
    }
}
