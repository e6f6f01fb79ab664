/*
 * Read-only adapter that exposes a template attribute style to the designer. Every getter forwards
 * to the wrapped IAttrStyle without converting any values. Position, size, alignment, font sheet
 * and display choices such as icon or name all come straight from the template.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;

class ADrawableConfAttrStyle implements IDesignerConfAttrStyle
{
	private final IAttrStyle m_attrStyle;

	ADrawableConfAttrStyle(IAttrStyle attrStyle)
	{
		m_attrStyle = attrStyle;
	}

	public int getAttrType()
	{
		return m_attrStyle.getAttrType();
	}

	public IGUID getFontStyleSheetGuid()
	{
		// The designer's style-sheet GUID is the template's font GUID, passed through unchanged.
		return m_attrStyle.getFontGuid();
	}

	public int getAlign()
	{
		return m_attrStyle.getAlign();
	}

	public int getHeight()
	{
		return m_attrStyle.getHeight();
	}

	public int getWidth()
	{
		return m_attrStyle.getWidth();
	}

	public int getXOffset()
	{
		return m_attrStyle.getXOffset();
	}

	public int getYOffset()
	{
		return m_attrStyle.getYOffset();
	}

	public boolean getPreferFontStyleSheet()
	{
		return m_attrStyle.getPreferFontStyleSheet();
	}

	public boolean getAsIcon()
	{
		return m_attrStyle.getAsIcon();
	}

	public boolean getWithName()
	{
		return m_attrStyle.getWithName();
	}
}
