package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfTemplCxn implements Serializable, ITLObject {
    static final long serialVersionUID = 4884061996282025805L;
    public int m_lMask;
    public int m_lCxnTypeNum;
    public int m_lCxnColor;
    public int m_lCxnWidth;
    public int m_lCxnStyle;
    public int m_lSourceArrow;
    public int m_lTargetArrow;
    public VConfAttrPort[] m_lstAttrPort;
    public VConfAttrStyle[] m_lstAttrStyle;
    
    public VConfTemplCxn () {
    }
    
    public VConfTemplCxn (int m_lMask, int m_lCxnTypeNum, int m_lCxnColor, int m_lCxnWidth, int m_lCxnStyle, int m_lSourceArrow, int m_lTargetArrow, VConfAttrPort[] m_lstAttrPort, VConfAttrStyle[] m_lstAttrStyle) {
        this.m_lMask = m_lMask;
        this.m_lCxnTypeNum = m_lCxnTypeNum;
        this.m_lCxnColor = m_lCxnColor;
        this.m_lCxnWidth = m_lCxnWidth;
        this.m_lCxnStyle = m_lCxnStyle;
        this.m_lSourceArrow = m_lSourceArrow;
        this.m_lTargetArrow = m_lTargetArrow;
        this.m_lstAttrPort = m_lstAttrPort;
        this.m_lstAttrStyle = m_lstAttrStyle;
    }
}
