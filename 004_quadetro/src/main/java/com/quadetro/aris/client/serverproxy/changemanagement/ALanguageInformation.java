package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;

/**
 * Model for ACMChangeManagementModel to pass in language information as
 * one object.
 * 
 */
class ALanguageInformation {

	/** Available languages. Default installed languages */
	private ACMLanguage[] m_AvailableLanguages;
	/** Default database language */
	private ACMLanguage m_CurrentLanguage;

	
	/**
	 * Constructor
	 * @param nodeId	node whose database languages are read
	 * @param serverAccess	the server access handler
	 */
	ALanguageInformation(INodeId nodeId, IServerAccessHandler serverAccess){
	    // Both languages are read from the server once, at construction.
	    IDatabaseAccessHandler databaseAccess = serverAccess.getDatabaseAccess(nodeId.getDatabaseContext());
		// The current language starts as the database language.
		m_CurrentLanguage = AServerToClientAdapter.getLanguage(databaseAccess.getDbLanguage());
		m_AvailableLanguages = AServerToClientAdapter.getAvailableLanguages(databaseAccess.getAvailableLanguages());
	}
	
	
	/**
	 * Get available languages
	 * @return	m_AvailableLanguages
	 */
	public ACMLanguage[] getAvailableLanguages(){
		return m_AvailableLanguages;
	}
	
	
	/**
	 * Get database-/client-language
	 * @return	m_CurrentLanguage
	 */
	public ACMLanguage getCurrentLanguage(){
		return m_CurrentLanguage;
	}
}
