/*
 * Holds the display settings of one template symbol: numeric codes for colours, brush, size and
 * border, a shade flag, and arrays of attribute ports and styles. The static create methods build
 * instances from VTemplateSymbol value objects. They copy each field across and turn the port and
 * style lists into interface arrays through AAttrPort.create and AAttrStyle.create. The array
 * overload maps every element in order. No method reassigns a field after construction.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateSymbol;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateSymbol;

/**
 * Represents a model symbol.
 */
final class ATemplateSymbol implements ITemplateSymbol
{

    /**
     * member data
     */
    private int m_Mask;
    /**
     * Each field is set once in the constructor and only returned by its getter. The numbers are
     * stored exactly as given, with no range check.
     */
    private int m_SymbolNum;
    private int m_Color;
    private int m_Color2;
    private int m_BrushType;
    private boolean m_bShade;
    private int m_SizeX;
    private int m_SizeY;
    private int m_BorderColor;
    private int m_BorderWidth;
    private int m_BorderStyle;
    /**
     * The port and style arrays are kept by reference: the constructor stores the caller's array
     * and the getters hand back that same instance. A change made to an element through one holder
     * is therefore seen by all of them.
     */
    private IAttrPort[] m_lstAttrPorts;
    private IAttrStyle[] m_lstAttrStyles;
    
    /**
     * C'tor.
     */
    ATemplateSymbol( int Mask, int SymbolNum, int Color, int Color2, 
            int BrushType, boolean bShade, int SizeX, int SizeY, int BorderColor,
            int BorderWidth, int BorderStyle, IAttrPort[] lstAttrPorts,
            IAttrStyle[] lstAttrStyles )
    {
        m_Mask = Mask;
        m_SymbolNum = SymbolNum;
        m_Color = Color;
        m_Color2 = Color2;
        m_BrushType = BrushType;
        m_bShade = bShade;
        m_SizeX = SizeX;
        m_SizeY = SizeY;
        m_BorderColor = BorderColor;
        m_BorderWidth = BorderWidth;
        m_BorderStyle = BorderStyle;
        m_lstAttrPorts = lstAttrPorts;
        m_lstAttrStyles = lstAttrStyles;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getBorderColor()
     */
    public int getBorderColor()
    {
        return m_BorderColor;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getBorderStyle()
     */
    public int getBorderStyle()
    {
        return m_BorderStyle;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getBorderWidth()
     */
    public int getBorderWidth()
    {
        return m_BorderWidth;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#isbShade()
     */
    public boolean isbShade()
    {
        return m_bShade;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getColor()
     */
    public int getColor()
    {
        return m_Color;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getColor2()
     */
    public int getColor2()
    {
        return m_Color2;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getBrushType()
     */
    public int getBrushType()
    {
        return m_BrushType;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getAttrPorts()
     */
    public IAttrPort[] getAttrPorts()
    {
        return m_lstAttrPorts;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getAttrStyles()
     */
    public IAttrStyle[] getAttrStyles()
    {
        return m_lstAttrStyles;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getMask()
     */
    public int getMask()
    {
        return m_Mask;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getSizeX()
     */
    public int getSizeX()
    {
        return m_SizeX;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getSizeY()
     */
    public int getSizeY()
    {
        return m_SizeY;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.config.template.ITemplateSymbol#getSymbolNum()
     */
    public int getSymbolNum()
    {
        return m_SymbolNum;
    }

    /**
     * Creates symbol from vo.
     */
    public static ITemplateSymbol create( VTemplateSymbol symbol )
    {
        // Passes the VTemplateSymbol fields by position, so their order must match the
        // constructor's parameter list: mask, symbol number, both colours, brush type, shade, the
        // two sizes, then border colour, width and style. A null symbol throws
        // NullPointerException at the first field access.
        return new ATemplateSymbol( symbol.m_lMask, symbol.m_lSymbolNum,
                symbol.m_lColor, symbol.m_lColor2, symbol.m_lBrushType,
                symbol.m_bShade, symbol.m_lSizeX, symbol.m_lSizeY,
                symbol.m_lBorderColor, symbol.m_lBorderWidth,
                symbol.m_lBorderStyle, AAttrPort.create( symbol.m_lstAttrPort ),
                AAttrStyle.create( symbol.m_lstAttrStyle ) );
    }

    /**
     * Creates a list of symbols.
     */
    public static ITemplateSymbol[] create( VTemplateSymbol[] symbols )
    {
        // The result has the same length and order as the input; for example, three value objects
        // give three symbols at indices 0 to 2. An empty array yields an empty array, and a null
        // array throws NullPointerException here.
        ITemplateSymbol[] result = new ITemplateSymbol[symbols.length];
        for ( int i = 0; i < symbols.length; ++i )
            result[i] = create( symbols[i] );
        return result;
    }
}
