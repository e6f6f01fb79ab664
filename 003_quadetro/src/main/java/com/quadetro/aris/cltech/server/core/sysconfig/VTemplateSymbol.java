/*
 * Holds one template symbol's appearance as public int and boolean fields, plus arrays of
 * VAttrPort and VAttrStyle entries. _getCLID tags every instance with the same fixed type id.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateSymbol implements Serializable, ICLObject
{
    static final long serialVersionUID = -4762602811508651163L;

    public int m_lMask;
    public int m_lSymbolNum;
    public int m_lColor;
    public int m_lColor2;
    public int m_lBrushType;
    public boolean m_bShade;
    public int m_lSizeX;
    public int m_lSizeY;
    public int m_lBorderColor;
    public int m_lBorderWidth;
    public int m_lBorderStyle;
    public VAttrPort m_lstAttrPort[];
    public VAttrStyle m_lstAttrStyle[];

    /**
     * Leaves both arrays null and every number at zero, so readers must check the arrays before
     * using them.
     */
    public VTemplateSymbol()
    {
    }

    public VTemplateSymbol(int lMask, int lSymbolNum, int lColor, int lColor2, int lBrushType, boolean bShade, int lSizeX, int lSizeY, int lBorderColor, int lBorderWidth, int lBorderStyle, com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort lstAttrPort[], com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle lstAttrStyle[])
    {
        m_lMask = lMask;
        m_lSymbolNum = lSymbolNum;
        m_lColor = lColor;
        m_lColor2 = lColor2;
        m_lBrushType = lBrushType;
        m_bShade = bShade;
        m_lSizeX = lSizeX;
        m_lSizeY = lSizeY;
        m_lBorderColor = lBorderColor;
        m_lBorderWidth = lBorderWidth;
        m_lBorderStyle = lBorderStyle;
        // Both arrays are stored as given, not copied. The caller and this object share them, so
        // later edits by either side show in both.
        m_lstAttrPort = lstAttrPort;
        m_lstAttrStyle = lstAttrStyle;
    }

    public String _getCLID()
    {
        return "IDL:sysconfig/VTemplateSymbol:1.0";
    }
}
