/*
 * Holds the settings gathered for one database: the root group OID, the user, login, language and
 * font information, and the auto-ID flag. Each is set once in the constructor and returned
 * unchanged by its getter. Instances are made through
 * AInformationFactory.createDatabaseInformation, which passes its arguments in this constructor's
 * order.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;

class ADatabaseInformation implements IDatabaseInformation {
	
	private IOID						m_RootGroupOID;
	private IUserInformation			m_UserInformation;
	private ILoginInformation			m_LoginInformation;
	private ILanguageInformation		m_LanguageInformation;
	private IFontInformation			m_fontInformation;
	private boolean						m_isAutoID;

	/**
	 * No argument is checked here; a null passed in comes back as null from the matching getter.
	 */
	public ADatabaseInformation(
			ILoginInformation loginInformation,
			IUserInformation userInformation, 
			IOID rootGroupOID,
			ILanguageInformation languageInformation,
			IFontInformation fontInformation,
			boolean bIsAutoID) {
		
		m_UserInformation = userInformation;
		m_RootGroupOID = rootGroupOID;
		m_LoginInformation = loginInformation;
		m_LanguageInformation = languageInformation;
		m_fontInformation = fontInformation;
		m_isAutoID = bIsAutoID;
	}
	
	@Override
	public IOID getRootGroupOID() {
		return m_RootGroupOID;
	}

	@Override
	public ILanguageInformation getLanguageInformation() {
		return m_LanguageInformation;
	}

	@Override
	public ILoginInformation getLoginInformation() {
		return m_LoginInformation;
	}

	@Override
	public IUserInformation getUserInformation() {
		return m_UserInformation;
	}

	@Override
	public IFontInformation getFontInformation() {
		return m_fontInformation;
	}

	@Override
	public boolean isAutoID() {
		return m_isAutoID;
	}

}
