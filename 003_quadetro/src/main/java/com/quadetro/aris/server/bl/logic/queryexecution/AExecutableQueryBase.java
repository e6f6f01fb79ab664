/*
 * Shared state for an executable query. It holds the login and extended-search providers given at
 * construction, plus text matches, their combining operator and a generated query that are set
 * later through init. It serves both provider interfaces by delegation: language converter and
 * root group go to the extended-search provider, and transaction and user object manager go to the
 * login provider.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

class AExecutableQueryBase implements IESInfoProvider, IDbLoginInfoProvider {
	private IDbLoginInfoProvider			m_DbLogin;
	private IESInfoProvider					m_ESInfoProvider;
	
	private AAttrTextDefMatch[]	m_TextMatches;
	private ABoolOperator		m_TextMatchesOp;
	private AGeneratedQuery 	m_GeneratedQuery;

	/**
	 * Create a multi user execution context
	 */
	public AExecutableQueryBase(IDbLoginInfoProvider dbLogin, 
								IESInfoProvider esInfoProvider) {
		m_DbLogin = dbLogin;
		m_ESInfoProvider = esInfoProvider;
	}
	
	/**
	 * Until this is called, the three getters below return null; a later call replaces all three
	 * values.
	 */
	public void init(AAttrTextDefMatch[] textMatches, 
					 ABoolOperator textMatchesOp,
					 AGeneratedQuery generatedQuery) {
		m_TextMatches = textMatches;
		m_TextMatchesOp = textMatchesOp;
		m_GeneratedQuery = generatedQuery;
	}
	
	public AGeneratedQuery getGeneratedQuery() {
		return m_GeneratedQuery;
	}
	
	public AAttrTextDefMatch[] getTextMatches() {
		return m_TextMatches;
	}
	
	public ABoolOperator getTextMatchesOp() {
		return m_TextMatchesOp;
	}
	
	public IDbLoginInfoProvider getDbLogin() {
		return m_DbLogin;
	}
	
	public IESInfoProvider getESInfoProvider() {
		return m_ESInfoProvider;
	}

	/**
	 * Return the language converter that can be used within an extended search.
	 */
	public ILanguageCnv getLangCnv() {
		// A null provider given to the constructor makes this and the other delegating getters
		// throw NullPointerException.
		return m_ESInfoProvider.getLangCnv();
	}
	
	/**
	 * Return the (virtual) root group
	 */
	public IRootGroup getRootGrp() {
		return m_ESInfoProvider.getRootGrp();
	}
	
	public long getTA() {
		return m_DbLogin.getTA();
	}
	
	public IUserObjectManager getUOM() {
		return m_DbLogin.getUOM();
	}
}
