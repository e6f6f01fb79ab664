/*
 * Holds one symbol's template settings as public fields for CORBA transfer. The no-argument
 * constructor leaves every field at its default value, and the full constructor sets every field.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA structure describing a single symbol parser
 */
public final class VConfTemplSymbol implements IDLEntity {

	private static final String _ob_id = "IDL:configcommon/VConfTemplSymbol:1.0";

	/**
	 * which properties are really use -> which values are relevant
	 */
	public int m_lMask;

	/**
	 * type of symbol parser (object)
	 */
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

	public VConfTemplSymbol() {
	}

    /**
     * The two arrays are stored by reference, not copied, so the caller and this struct share
     * them; by contrast the no-argument constructor leaves both arrays null and all numbers zero.
     */
    public VConfTemplSymbol(int m_lMask, int m_lSymTypeNum, int m_lColor, 
    						int m_lColor2, int m_lBrushType, boolean m_bShade, 
    						int m_lSizeX, int m_lSizeY, int m_lBorderColor, 
    						int m_lBorderWidth, int m_lBorderStyle,
    						VConfAttrPort[] m_lstAttrPort, VConfAttrStyle[] m_lstAttrStyle) {
    	this.m_lMask=m_lMask;
        this.m_lSymTypeNum=m_lSymTypeNum;   
        this.m_lColor=m_lColor;
        this.m_lColor2=m_lColor2;
        this.m_lBrushType=m_lBrushType;
        this.m_bShade=m_bShade;
        this.m_lSizeX=m_lSizeX;
        this.m_lSizeY=m_lSizeY;
        this.m_lBorderColor=m_lBorderColor;
        this.m_lBorderWidth=m_lBorderWidth;
        this.m_lBorderStyle=m_lBorderStyle;
        this.m_lstAttrPort=m_lstAttrPort;
        this.m_lstAttrStyle=m_lstAttrStyle;
	}
}
