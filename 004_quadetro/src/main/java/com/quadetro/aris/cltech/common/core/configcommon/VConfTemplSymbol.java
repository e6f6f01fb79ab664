/*
 * Serializable value object for a symbol type number with colour, brush, shade, size and border
 * settings, plus attribute-port and attribute-style arrays. It stores what it is given and
 * computes nothing.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplSymbol implements Serializable, ICLObject {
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

	public VConfTemplSymbol() {
	}

	/**
	 * Stores each argument unchanged. m_lSizeX and m_lSizeY are not checked against each other or
	 * for sign, and both arrays are shared with the caller rather than copied.
	 */
	public VConfTemplSymbol(
		int m_lMask,
		int m_lSymTypeNum,
		int m_lColor,
		int m_lColor2,
		int m_lBrushType,
		boolean m_bShade,
		int m_lSizeX,
		int m_lSizeY,
		int m_lBorderColor,
		int m_lBorderWidth,
		int m_lBorderStyle,
		VConfAttrPort[] m_lstAttrPort,
		VConfAttrStyle[] m_lstAttrStyle) {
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

	/**
	 * Same constant identifier for every instance.
	 */
	public String _getCLID() {
		return "IDL:configcommon/VConfTemplSymbol:1.0";
	}

	static final long serialVersionUID = -8849723988497996960L;
}
