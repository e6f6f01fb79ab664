/*
 * Holds the thirteen fields of the IDL struct VTemplateSymbol as public fields.
 * VTemplateSymbolHelper streams these fields in declaration order, and VTemplateSymbolConvertor
 * copies them to and from the core type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VTemplateSymbol
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Repository Id
	 */
	private static final String _ob_id = "IDL:sysconfig/VTemplateSymbol:1.0";
	
	/** Public members
	 */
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
	/**
	 * Both list fields are streamed through AttrPortList_tHelper and AttrStyleList_tHelper, after
	 * the eleven scalar fields.
	 */
	public VAttrPort m_lstAttrPort[];
	public VAttrStyle m_lstAttrStyle[];
	
	/** Constructors
	 */
	public VTemplateSymbol() {}
	
	/**
	 * Stores the given arrays by reference, so later changes to the caller's arrays show through
	 * this struct.
	 */
	public VTemplateSymbol(
		int m_lMask_,
		int m_lSymbolNum_,
		int m_lColor_,
		int m_lColor2_,
		int m_lBrushType_,
		boolean m_bShade_,
		int m_lSizeX_,
		int m_lSizeY_,
		int m_lBorderColor_,
		int m_lBorderWidth_,
		int m_lBorderStyle_,
		VAttrPort[] m_lstAttrPort_,
		VAttrStyle[] m_lstAttrStyle_)
	{
		m_lMask = m_lMask_;
		m_lSymbolNum = m_lSymbolNum_;
		m_lColor = m_lColor_;
		m_lColor2 = m_lColor2_;
		m_lBrushType = m_lBrushType_;
		m_bShade = m_bShade_;
		m_lSizeX = m_lSizeX_;
		m_lSizeY = m_lSizeY_;
		m_lBorderColor = m_lBorderColor_;
		m_lBorderWidth = m_lBorderWidth_;
		m_lBorderStyle = m_lBorderStyle_;
		m_lstAttrPort = m_lstAttrPort_;
		m_lstAttrStyle = m_lstAttrStyle_;
	}
}
