/*
 * Holds one font style (locale id, log font, color, name) as IFontStyle and converts the two
 * value-type style classes into it. The fields are package-visible and not final, so code in this
 * package can change a style after it is created.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle;
import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.config.template.ILogFont;

final class AFontStyle implements IFontStyle
{
	int 		m_LocaleId	;
	ILogFont 	m_LogFont 	;
	int 		m_Color		;
	String 		m_Name		;

	AFontStyle(int localeid, ILogFont logfont, int color, String name)
	{
		m_LocaleId = localeid;
		m_LogFont = logfont;
		m_Color = color;
		m_Name = name;
	}

	public int getColor()
	{
		return m_Color;
	}


	public int getLocaleId()
	{
		return m_LocaleId;
	}

	public ILogFont getLogFont()
	{
		return m_LogFont;
	}


	public String getName()
	{
		return m_Name;
	}


	// Public static, non final methods ////////////////////////////////////////////////////
	
	public static IFontStyle create(VFontStyle style)
	{
		// Reads the locale id from m_nLocaleId, while the VConfFontStyle overload below reads
		// m_lLocaleId; both hand the log font to ALogFont.create.
		return new AFontStyle(style.m_nLocaleId, ALogFont.create(style.m_LogFont)
				, style.m_lColor, style.m_sName);
	}
	
	public static IFontStyle[] create(VFontStyle[] styles)
	{
		// The result has the same length and order as the input; an empty array gives an empty
		// result and a null element throws NullPointerException.
		IFontStyle[] res = new IFontStyle[styles.length];
		for(int i = 0; i < styles.length; ++i)
		{
			res[i] = create(styles[i]);
		}
		
		return res;
	}

	public static IFontStyle create(VConfFontStyle style)
	{
		return new AFontStyle(style.m_lLocaleId, ALogFont.create(style.m_LogFont)
				, style.m_lColor, style.m_sName);
	}
	
	public static IFontStyle[] create(VConfFontStyle[] styles)
	{
		IFontStyle[] res = new IFontStyle[styles.length];
		for(int i = 0; i < styles.length; ++i)
		{
			res[i] = create(styles[i]);
		}
		
		return res;
	}

}
