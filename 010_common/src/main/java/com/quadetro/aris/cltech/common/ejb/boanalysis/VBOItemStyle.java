package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOItemStyle implements Serializable, ITLObject {
    static final long serialVersionUID = -6005087123953079577L;
    public int m_iStyleId;
    public int m_Foreground;
    public int m_Background;
    public int m_iAlign;
    public VBOFont m_Font;
    
    public VBOItemStyle () {
    }
    
    public VBOItemStyle (int m_iStyleId, int m_Foreground, int m_Background, int m_iAlign, VBOFont m_Font) {
        this.m_iStyleId = m_iStyleId;
        this.m_Foreground = m_Foreground;
        this.m_Background = m_Background;
        this.m_iAlign = m_iAlign;
        this.m_Font = m_Font;
    }
}
