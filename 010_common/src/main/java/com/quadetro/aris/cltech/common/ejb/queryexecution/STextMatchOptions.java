package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class STextMatchOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -771088227501298897L;
    public boolean m_bWithPatternMatch;
    public boolean m_bCaseSensitive;
    public boolean m_bIgnoreDelimiters;
    
    public STextMatchOptions () {
    }
    
    public STextMatchOptions (boolean m_bWithPatternMatch, boolean m_bCaseSensitive, boolean m_bIgnoreDelimiters) {
        this.m_bWithPatternMatch = m_bWithPatternMatch;
        this.m_bCaseSensitive = m_bCaseSensitive;
        this.m_bIgnoreDelimiters = m_bIgnoreDelimiters;
    }
}
