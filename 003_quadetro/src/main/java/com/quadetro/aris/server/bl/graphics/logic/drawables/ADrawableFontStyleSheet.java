/*
 * Wraps a font style sheet for the designer, forwarding its GUID and default flag and exposing the
 * sheet itself.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;

class ADrawableFontStyleSheet implements IDesignerFontStyleSheet
{
	private final IFontStyleSheet m_sheet;

	ADrawableFontStyleSheet (
		IFontStyleSheet				sheet)
	{
		m_sheet = sheet;
	}

	public IGUID getGUID ()
	{
		return m_sheet.getGUID ();
	}

	public boolean isDefaultStyleSheet ()
	{
		return m_sheet.isDefault ();
	}

	public IFontStyleSheet getSheet ()
	{
		return m_sheet;
	}

	public ALogfont getLogFont (
		IDesignerLanguage	language)
	{
		// The language must be an ADrawableLanguage, whose underlying language selects the logical
		// font.
		return m_sheet.getLogfont (((ADrawableLanguage) language).getLanguage ());
	}
}
