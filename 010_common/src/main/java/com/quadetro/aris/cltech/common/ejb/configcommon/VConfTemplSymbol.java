package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfTemplSymbol implements Serializable, ITLObject {
    static final long serialVersionUID = -5199051873757038581L;
    public int m_lMask;
    public int m_lSymTypeNum;
    public int m_lColor;
    public int m_lColor2;
    public int m_lBrushType;
    public boolean m_bShade;
    public int m_lSizeX;
    public int m_lSizeY;
    public int m_lBorderColor;
    public int m_lBorderWidth;
    public int m_lBorderStyle;
    public VConfAttrPort[] m_lstAttrPort;
    public VConfAttrStyle[] m_lstAttrStyle;
    
    public VConfTemplSymbol () {
    }
    
    public VConfTemplSymbol (int m_lMask, int m_lSymTypeNum, int m_lColor, int m_lColor2, int m_lBrushType, boolean m_bShade, int m_lSizeX, int m_lSizeY, int m_lBorderColor, int m_lBorderWidth, int m_lBorderStyle, VConfAttrPort[] m_lstAttrPort, VConfAttrStyle[] m_lstAttrStyle) {
        this.m_lMask = m_lMask;
        this.m_lSymTypeNum = m_lSymTypeNum;
        this.m_lColor = m_lColor;
        this.m_lColor2 = m_lColor2;
        this.m_lBrushType = m_lBrushType;
        this.m_bShade = m_bShade;
        this.m_lSizeX = m_lSizeX;
        this.m_lSizeY = m_lSizeY;
        this.m_lBorderColor = m_lBorderColor;
        this.m_lBorderWidth = m_lBorderWidth;
        this.m_lBorderStyle = m_lBorderStyle;
        this.m_lstAttrPort = m_lstAttrPort;
        this.m_lstAttrStyle = m_lstAttrStyle;
    }
}
