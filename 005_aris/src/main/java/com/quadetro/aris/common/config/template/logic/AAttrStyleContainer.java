/*
 * Value holder for IAttrStyle. The constructor copies its ten arguments into package-private
 * fields, and each getter returns one of those fields unchanged. An instance therefore carries one
 * attribute's display settings exactly as it was given them.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;

public class AAttrStyleContainer implements IAttrStyle {
	/**
	 * The GUID is kept by reference, so getFontGuid returns the same object that was passed in,
	 * including null.
	 */
	IGUID m_FontGuid;

	int m_AttrTypeNum;

	boolean m_AsIcon;

	boolean m_WithName;

	int m_Align;

	int m_XOffset;

	int m_YOffset;

	int m_Width;

	int m_Height;

	boolean m_PreferFontStyleSheet;

	/**
	 * Arguments follow the field order. Runs of adjacent ints (align, offsets, width, height) and
	 * booleans (asIcon, withName) share a type, so swapping two of them still compiles and
	 * silently changes the layout.
	 */
	public AAttrStyleContainer(IGUID fontGuid, int attrTypeNum, boolean asIcon,
			boolean withName, int align, int xOffset, int yOffset, int width,
			int height, boolean preferFontStyleSheet) {
		m_FontGuid = fontGuid;
		m_AttrTypeNum = attrTypeNum;
		m_AsIcon = asIcon;
		m_WithName = withName;
		m_Align = align;
		m_XOffset = xOffset;
		m_YOffset = yOffset;
		m_Width = width;
		m_Height = height;
		m_PreferFontStyleSheet = preferFontStyleSheet;
	}

	public IGUID getFontGuid() {
		return m_FontGuid;
	}
	public int getAttrType() {
		return m_AttrTypeNum;
	}
	public boolean getAsIcon() {
		return m_AsIcon;
	}
	public boolean getWithName() {
		return m_WithName;
	}
	public int getAlign() {
		return m_Align;
	}
	public int getXOffset() {
		return m_XOffset;
	}
	public int getYOffset() {
		return m_YOffset;
	}
	public int getWidth() {
		return m_Width;
	}
	public int getHeight() {
		return m_Height;
	}
	public boolean getPreferFontStyleSheet() {
		return m_PreferFontStyleSheet;
	}

}
