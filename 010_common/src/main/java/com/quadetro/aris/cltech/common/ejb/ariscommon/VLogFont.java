package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLogFont implements Serializable, ITLObject {
    static final long serialVersionUID = 8767737488280006513L;
    public int m_lHeight;
    public int m_lWidth;
    public int m_lEscapement;
    public int m_lOrientation;
    public int m_lWeight;
    public byte m_byItalic;
    public byte m_byUnderline;
    public byte m_byStrikeOut;
    public byte m_byCharSet;
    public byte m_byOutPrec;
    public byte m_byClipPrec;
    public byte m_byQuality;
    public byte m_byPitchAndFam;
    public int m_lColor;
    public String m_sFaceName;
    
    public VLogFont () {
    }
    
    public VLogFont (int m_lHeight, int m_lWidth, int m_lEscapement, int m_lOrientation, int m_lWeight, byte m_byItalic, byte m_byUnderline, byte m_byStrikeOut, byte m_byCharSet, byte m_byOutPrec, byte m_byClipPrec, byte m_byQuality, byte m_byPitchAndFam, int m_lColor, String m_sFaceName) {
        this.m_lHeight = m_lHeight;
        this.m_lWidth = m_lWidth;
        this.m_lEscapement = m_lEscapement;
        this.m_lOrientation = m_lOrientation;
        this.m_lWeight = m_lWeight;
        this.m_byItalic = m_byItalic;
        this.m_byUnderline = m_byUnderline;
        this.m_byStrikeOut = m_byStrikeOut;
        this.m_byCharSet = m_byCharSet;
        this.m_byOutPrec = m_byOutPrec;
        this.m_byClipPrec = m_byClipPrec;
        this.m_byQuality = m_byQuality;
        this.m_byPitchAndFam = m_byPitchAndFam;
        this.m_lColor = m_lColor;
        this.m_sFaceName = m_sFaceName;
    }
}
