/*
 * Keeps a raw locale ID, which getLocaleID returns unchanged, and converts it to a
 * java.util.Locale through ALocaleConverter on every getLocale call.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILocaleInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

class ALocaleInfo implements ILocaleInfo{

	private int m_nLocale;
	
	ALocaleInfo(int p_nLocale){
		m_nLocale = p_nLocale;
	}
	
	@Override
	public int getLocaleID() {
		return m_nLocale;
	}

	@Override
	public Locale getLocale() {
		return ALocaleConverter.getLocale(m_nLocale);
	}

}
