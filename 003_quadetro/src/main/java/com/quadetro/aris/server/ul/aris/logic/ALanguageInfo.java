/*
 * Pairs a locale with the OID of a language object; the constructor stores both and the two
 * getters return them unchanged.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;

import java.util.Locale;

class ALanguageInfo implements ILanguageInfo {

	private Locale m_Locale;
	private IOID m_LanguageOID;
	
	/**
	 * Neither argument is checked, so a null passed here is later returned as null.
	 */
	public ALanguageInfo( Locale _aLanguageId , IOID _aLanguageOID ) {
		m_Locale   = _aLanguageId;
		m_LanguageOID = _aLanguageOID;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.ILanguageInfo#getLocaleId()
	 */
	public Locale getLocaleId() {
		return m_Locale;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.ILanguageInfo#getOID()
	 */
	public IOID getOID() {
		return m_LanguageOID;
	}

}
