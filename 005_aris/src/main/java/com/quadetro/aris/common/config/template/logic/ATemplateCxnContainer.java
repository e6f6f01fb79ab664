/*
 * Value holder for ITemplateCxn. Colour, style, type number, width, mask and the two arrow values
 * are stored as ints and returned unchanged. Attribute ports and attribute styles are stored as
 * sets and handed out as arrays.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateCxn;

import java.util.Set;

public class ATemplateCxnContainer implements ITemplateCxn {
	int m_CxnColor;

	int m_CxnStyle;

	int m_CxnTypeNum;

	int m_CxnWidth;

	/**
	 * This set and the styles set are held by reference, so later changes to the caller's sets
	 * appear in the getters. A null set makes its getter throw NullPointerException when it calls
	 * size.
	 */
	Set<IAttrPort> m_AttrPorts;

	Set<IAttrStyle> m_AttrStyles;

	int m_Mask;

	int m_SourceArrow;

	int m_TargetArrow;

	/**
	 * The two sets have different element types, so swapping them fails to compile; the int
	 * arguments can be swapped without any error.
	 */
	public ATemplateCxnContainer(int cxnColor, int cxnStyle, int cxnTypeNum,
			int cxnWidth, Set<IAttrPort> attrPorts, Set<IAttrStyle> attrStyles,
			int mask, int sourceArrow, int targetArrow) {
		m_CxnColor = cxnColor;
		m_CxnStyle = cxnStyle;
		m_CxnTypeNum = cxnTypeNum;
		m_CxnWidth = cxnWidth;
		m_AttrPorts = attrPorts;
		m_AttrStyles = attrStyles;
		m_Mask = mask;
		m_SourceArrow = sourceArrow;
		m_TargetArrow = targetArrow;
	}

	public int getCxnColor() {
		return m_CxnColor;
	}
	public int getCxnStyle() {
		return m_CxnStyle;
	}
	public int getCxnTypeNum() {
		return m_CxnTypeNum;
	}
	public int getCxnWidth() {
		return m_CxnWidth;
	}
	/**
	 * Each call builds a new array sized to the set, in the set's iteration order, so changing the
	 * returned array leaves the set untouched.
	 */
	public IAttrPort[] getAttrPorts() {
		return m_AttrPorts.toArray(new IAttrPort[m_AttrPorts.size()]);
	}
	public IAttrStyle[] getAttrStyles() {
		return m_AttrStyles.toArray(new IAttrStyle[m_AttrStyles.size()]);
	}
	public int getMask() {
		return m_Mask;
	}
	public int getSourceArrow() {
		return m_SourceArrow;
	}
	public int getTargetArrow() {
		return m_TargetArrow;
	}

}
