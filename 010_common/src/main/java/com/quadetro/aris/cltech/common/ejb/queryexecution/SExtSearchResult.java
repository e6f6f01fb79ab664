package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SExtSearchResult implements Serializable, ITLObject {
    static final long serialVersionUID = -1747288335068500538L;
    public VSOID m_FoundItemID;
    public int m_TypeNum;
    public int m_SymbolTypeNum;
    public SGroupPathElement[] m_GroupPath;
    public SAttributeDefinition[] m_MatchingAttrs;
    
    public SExtSearchResult () {
    }
    
    public SExtSearchResult (VSOID m_FoundItemID, int m_TypeNum, int m_SymbolTypeNum, SGroupPathElement[] m_GroupPath, SAttributeDefinition[] m_MatchingAttrs) {
        this.m_FoundItemID = m_FoundItemID;
        this.m_TypeNum = m_TypeNum;
        this.m_SymbolTypeNum = m_SymbolTypeNum;
        this.m_GroupPath = m_GroupPath;
        this.m_MatchingAttrs = m_MatchingAttrs;
    }
}
