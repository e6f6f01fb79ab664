package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class STextMatch implements Serializable, ITLObject {
    static final long serialVersionUID = 8731852550848594660L;
    public int m_Language;
    public String m_MatchText;
    
    public STextMatch () {
    }
    
    public STextMatch (int m_Language, String m_MatchText) {
        this.m_Language = m_Language;
        this.m_MatchText = m_MatchText;
    }
}
