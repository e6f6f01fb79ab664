package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORange implements Serializable, ITLObject {
    static final long serialVersionUID = 8440417050759397859L;
    public String m_Color;
    public String m_Uppperboundary;
    
    public VBORange () {
    }
    
    public VBORange (String m_Color, String m_Uppperboundary) {
        this.m_Color = m_Color;
        this.m_Uppperboundary = m_Uppperboundary;
    }
}
