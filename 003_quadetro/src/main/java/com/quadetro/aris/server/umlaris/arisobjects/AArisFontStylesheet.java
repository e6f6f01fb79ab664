/*
 * Wraps a server font style sheet. The display name is attribute 1 read through the inherited
 * string lookup, with an empty string as default. The font for a language is found by fetching the
 * server language again from the net by the wrapper's OID, then converting the style sheet's font
 * to a graphics font. Server errors are printed and give null.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class AArisFontStylesheet extends AArisAttrDefObject implements IArisFontStylesheet
{
	public AArisFontStylesheet(IFontStyleSheet realDefinition, AArisEnvironment environment)
	{
		super(realDefinition, environment);
	}
	
	public String getDisplayName(IArisLanguage language)
	{
		return getStringAttrValue(1, language, "");
	}

	/**
	 * The language must be an AArisLanguage, since its OID is needed to fetch the server language
	 * object.
	 */
	public AGraphicsFont getGraphicsFont(IArisLanguage language)
	{
		try
		{
			AArisLanguage aLanguage = (AArisLanguage)language;
			ILanguage lang = (ILanguage)this.getArisObject().getNet().getArisObject(aLanguage.getArisOID());
			return AGraphicsConvertor.toAGraphicsFont(getIFontStyleSheet().getFont(lang));
		}
		catch (AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}
	
	protected int getArisItemTypeNum()
	{
		throw new UnsupportedOperationException();
	}

	public IGUID getGUID()
	{
		try
		{
			return getIFontStyleSheet().getGUID();
		}
		catch (AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Plain typed view of the wrapped object, used by the font and GUID lookups.
	 */
	public IFontStyleSheet getIFontStyleSheet()
	{
		return (IFontStyleSheet)getArisObject();
	}
}
