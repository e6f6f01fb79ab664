package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SSearchInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 4589711045181943436L;
    public ItemKind m_SearchKind;
    public int[] m_SearchKindTypeNums;
    public int[] m_SymbolTypeNums;
    public STextMatch m_NameMatch;
    public AttrMatchOp m_AttrMatchOp;
    public SAttrMatch[] m_ResultAttrMatches;
    
    public SSearchInfo () {
    }
    
    public SSearchInfo (ItemKind m_SearchKind, int[] m_SearchKindTypeNums, int[] m_SymbolTypeNums, STextMatch m_NameMatch, AttrMatchOp m_AttrMatchOp, SAttrMatch[] m_ResultAttrMatches) {
        this.m_SearchKind = m_SearchKind;
        this.m_SearchKindTypeNums = m_SearchKindTypeNums;
        this.m_SymbolTypeNums = m_SymbolTypeNums;
        this.m_NameMatch = m_NameMatch;
        this.m_AttrMatchOp = m_AttrMatchOp;
        this.m_ResultAttrMatches = m_ResultAttrMatches;
    }
}
