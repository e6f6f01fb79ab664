/*
 * Read-only adapter that exposes a VConfTemplSymbol's mask, colors, brush, shading, size and
 * border through IDesignerConfTemplSymbol by returning the wrapped fields directly. The attribute
 * port and style lists are rewrapped on every call into new AConfAttrPort and AConfAttrStyle
 * arrays.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;

import java.awt.Dimension;

public class AConfTemplSymbol implements IDesignerConfTemplSymbol {
	/**
	 * Every getter reads this object at call time, so later changes to its fields show through.
	 */
	private VConfTemplSymbol m_confTemplSymbol;

	public AConfTemplSymbol(VConfTemplSymbol vConfTemplSymbol) {
		m_confTemplSymbol = vConfTemplSymbol;
	}

	public int getMask() {
		return m_confTemplSymbol.m_lMask;
	}
	public int getColor() {
		return m_confTemplSymbol.m_lColor;
	}
	public int getColor2() {
		return m_confTemplSymbol.m_lColor2;
	}
	public int getBrushType() {
		return m_confTemplSymbol.m_lBrushType;
	}
	public boolean isShaded() {
		return m_confTemplSymbol.m_bShade;
	}
	public Dimension getSize() {
		// A new Dimension is built on each call from the separate X and Y size fields.
		return new Dimension(m_confTemplSymbol.m_lSizeX, m_confTemplSymbol.m_lSizeY);
	}
	public int getBorderColor() {
		return m_confTemplSymbol.m_lBorderColor;
	}
	public int getBorderWidth() {
		return m_confTemplSymbol.m_lBorderWidth;
	}
	public int getBorderStyle() {
		return m_confTemplSymbol.m_lBorderStyle;
	}
	public IDesignerConfAttrPort[] getlstAttrPort() {
		VConfAttrPort[] vConfAttrPorts = m_confTemplSymbol.m_lstAttrPort;
		// Builds a fresh array of the same length with one new wrapper per element, in the same
		// order. An empty list gives an empty array, and a null list throws NullPointerException
		// at length.
		IDesignerConfAttrPort[] result = new IDesignerConfAttrPort[vConfAttrPorts.length];
		for (int i=0; i< vConfAttrPorts.length; i++)	{
			result[i] = new AConfAttrPort(vConfAttrPorts[i]);
		}
		return result;

	}
	public IDesignerConfAttrStyle[] getlstAttrStyle() {
		VConfAttrStyle[] vConfAttrStyles = m_confTemplSymbol.m_lstAttrStyle;
		// Wraps the style list the same way as the port list, with a new array and new wrappers on
		// every call.
		IDesignerConfAttrStyle[] result = new IDesignerConfAttrStyle[vConfAttrStyles.length];
		for (int i=0; i< vConfAttrStyles.length; i++)	{
			result[i] = new AConfAttrStyle(vConfAttrStyles[i]);
		}
		return result;
	}

}
