/*
 * Serializable record describing a brush: a validity flag, an int brush type and two int colors.
 * No field is checked or interpreted here.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VBrush".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder
 */
public class VBrush implements Serializable, ICLObject {
	static final long serialVersionUID = 6942933767359204516L;

	/**
	 * Leaves m_bValid false and the type and both colors at zero.
	 */
	public VBrush() {
	}

	public VBrush(boolean m_bValid, int m_lBrushType, int m_lColor, int m_lColor2) {
		this.m_bValid = m_bValid;
		this.m_lBrushType = m_lBrushType;
		this.m_lColor = m_lColor;
		this.m_lColor2 = m_lColor2;
	}

	/**
	 *	Element m_bValid.
	 */
	public boolean m_bValid;

	/**
	 *	Element m_lBrushType.
	 */
	public int m_lBrushType;

	/**
	 *	Element m_lColor.
	 */
	public int m_lColor;

	/**
	 *	Element m_lColor2.
	 */
	public int m_lColor2;

	/**
	 * Constant IDL-style type id, the same for every brush.
	 */
	public java.lang.String _getCLID() {
		return "IDL:ariscommon/VBrush:1.0";
	}

}
