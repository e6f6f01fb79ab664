/*
 * Value holder for IFontStyle: the colour, locale id, LogFont and name are fixed by the
 * constructor and returned as stored.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.config.template.ILogFont;

public class AFontStyleContainer implements IFontStyle {
	int m_Color;
	int m_LocaleID;
	/**
	 * Kept by reference without a null check; getLogFont returns exactly what was passed in.
	 */
	ILogFont m_LogFont;
	String m_Name; 
	
	public AFontStyleContainer (int color, int localeID, ILogFont logFont, String name) {
		m_Color = color; 
		m_LocaleID = localeID;
		m_LogFont = logFont;
		m_Name = name;		
	}
	
	public int getColor() {
		return m_Color;
	}
	public int getLocaleId() {
		return m_LocaleID;
	}
	public ILogFont getLogFont() {
		return m_LogFont;
	}
	public String getName() {
		return m_Name;
	}

}
