/*
 * Read-only adapter that passes a connection template's settings to the designer. Mask, colour,
 * width, style and arrow values are forwarded straight from the wrapped ITemplateCxn. Attribute
 * ports and styles are converted into designer adapters by the static helpers on
 * ADrawableConfTemplSymbol.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.config.template.ITemplateCxn;

class ADrawableConfTemplCxn implements IDesignerConfTemplCxn
{
	private final ITemplateCxn m_templateCxn;

	ADrawableConfTemplCxn(ITemplateCxn templateCxn)
	{
		m_templateCxn = templateCxn;
	}

	@Override
	public int getMask()
	{
		return m_templateCxn.getMask();
	}

	@Override
	public int getCxnColor()
	{
		return m_templateCxn.getCxnColor();
	}

	@Override
	public int getCxnWidth()
	{
		return m_templateCxn.getCxnWidth();
	}

	@Override
	public int getCxnStyle()
	{
		return m_templateCxn.getCxnStyle();
	}

	@Override
	public IDesignerConfAttrPort[] getlstAttrPort()
	{
		// The conversion is done again on every call, not cached.
		return ADrawableConfTemplSymbol.toIDesignerConfAttrPort(m_templateCxn.getAttrPorts());
	}

	@Override
	public IDesignerConfAttrStyle[] getlstAttrStyle()
	{
		return ADrawableConfTemplSymbol.toIDesignerConfAttrStyle(m_templateCxn.getAttrStyles());
	}

	@Override
	public int getCxnSourceArrow()
	{
		// The template's source and target arrows are exposed under Cxn-prefixed designer names.
		return m_templateCxn.getSourceArrow();
	}

	@Override
	public int getCxnTargetArrow()
	{
		return m_templateCxn.getTargetArrow();
	}
}
