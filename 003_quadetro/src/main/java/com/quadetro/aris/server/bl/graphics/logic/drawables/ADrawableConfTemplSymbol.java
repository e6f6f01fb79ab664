/*
 * Adapts a configuration template symbol to the designer interface by forwarding each getter to
 * the wrapped ITemplateSymbol. The size is built from separate X and Y values into a Dimension.
 * The port and style arrays are converted element by element through static helpers, which build
 * fresh wrapper arrays.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.config.template.ATemplateHelper;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateSymbol;

import java.awt.Dimension;

class ADrawableConfTemplSymbol implements IDesignerConfTemplSymbol
{
	private final ITemplateSymbol m_templateSymbol;

	ADrawableConfTemplSymbol (
		ITemplateSymbol	templateSymbol)
	{
		m_templateSymbol = templateSymbol;
	}

	public int getMask () {return m_templateSymbol.getMask ();}
	public int getColor () {return m_templateSymbol.getColor ();}
	public int getColor2 () {return m_templateSymbol.getColor2 ();}
	public int getBrushType () {return m_templateSymbol.getBrushType ();}
	public boolean isShaded () {return m_templateSymbol.isbShade ();}
	/**
	 * Derived from the mask through ATemplateHelper rather than read as a stored value.
	 */
	public boolean hasSymbolEffect () {return ATemplateHelper.hasSymbolEffect(m_templateSymbol.getMask ());}
	/**
	 * A new Dimension is built on each call, so a caller can change it without touching the
	 * symbol.
	 */
	public Dimension getSize () {return new Dimension (m_templateSymbol.getSizeX (), m_templateSymbol.getSizeY ());}
	public int getBorderColor () {return m_templateSymbol.getBorderColor ();}
	public int getBorderWidth () {return m_templateSymbol.getBorderWidth ();}
	public int getBorderStyle () {return m_templateSymbol.getBorderStyle ();}

	public IDesignerConfAttrPort[] getlstAttrPort ()
	{
		return toIDesignerConfAttrPort (m_templateSymbol.getAttrPorts ());
	}

	static IDesignerConfAttrPort[] toIDesignerConfAttrPort (
		IAttrPort[]	aIAttrPort)
	{
		// The result has the same length and order as the input, and an empty input gives an empty
		// array; the style helper below works the same way.
		IDesignerConfAttrPort[] ret = new IDesignerConfAttrPort[aIAttrPort.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = new ADrawableConfAttrPort (aIAttrPort[i]);
		return ret;
	}

	public IDesignerConfAttrStyle[] getlstAttrStyle ()
	{
		return toIDesignerConfAttrStyle (m_templateSymbol.getAttrStyles ());
	}

	static IDesignerConfAttrStyle[] toIDesignerConfAttrStyle (
		IAttrStyle[]	aIAttrStyle)
	{
		IDesignerConfAttrStyle[] ret = new IDesignerConfAttrStyle[aIAttrStyle.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = new ADrawableConfAttrStyle (aIAttrStyle[i]);
		return ret;
	}
}
