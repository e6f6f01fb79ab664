package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IWindowsClient;

/**
 * Implementation of IQueryManagement.
 */
final class AQueryManagement implements IQueryManagement {

	/**
	 * There is no null check here, unlike the other delegates. A null model makes every method
	 * throw NullPointerException.
	 */
	private final IWindowsClient m_Model;

	/**
	 * Create new instance of <code>AQueryManagement</code>.
	 * 
	 * @param model the <code>IWindowsClient</code> the execution of the methods is delegated to.
	 */
	AQueryManagement(final IWindowsClient model) {
		m_Model = model;
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#getQuery(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IBaseQuery getQuery(IGUID guid) throws AConfigurationProviderException {
		return m_Model.getQuery(guid);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#getExcecutableQueryInfos(int,
	 *      int[], int)
	 */
	public IInfo[] getExcecutableQueryInfos(int uiGroup, int[] acceptedObjTypeNums,
			int acceptedGroupType) throws AConfigurationProviderException {
		// The arguments are passed through unchanged. The interface method name and the model
		// method name are spelled differently.
		return m_Model.getExecutableQueryInfos(uiGroup, acceptedObjTypeNums, acceptedGroupType);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#addQuery(com.quadetro.aris.common.config.query.IBaseQuery)
	 */
	public void addQuery(IBaseQuery newQuery) throws AConfigurationProviderException {
		m_Model.addQuery(newQuery);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#setQuery(com.quadetro.aris.common.config.query.IBaseQuery)
	 */
	public void setQuery(IBaseQuery newQueryData) throws AConfigurationProviderException {
		// The GUID is taken from the query object itself, so it decides which stored query is
		// replaced. A null newQueryData throws NullPointerException.
		m_Model.setQuery(newQueryData.getGuid(), newQueryData);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#getQueryInfos(int)
	 */
	public IInfo[] getQueryInfos(int kind) throws AConfigurationProviderException {
		return m_Model.getQueryInfos(kind);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#deleteQueries(com.quadetro.aris.common.datatypes.IGUID[])
	 */
	public void deleteQueries(IGUID[] queryGUIDs) throws AConfigurationProviderException {
		// Queries are deleted one by one. If one deletion throws, earlier ones stay deleted and
		// later ones are not attempted. An empty array does nothing, and a null array throws
		// NullPointerException.
		for (int i = 0; i < queryGUIDs.length; i++)
			m_Model.deleteQuery(queryGUIDs[i]);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#nestQuery(com.quadetro.aris.common.config.IBaseInfo[],
	 *      com.quadetro.aris.common.datatypes.IGUID, com.quadetro.aris.common.datatypes.IGUID)
	 */
	public void nestQuery(IBaseInfo[] elements, IGUID groupGUID, IGUID IGUIDParent)
			throws AConfigurationProviderException {
		m_Model.nestQuery(elements, groupGUID, IGUIDParent);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#getAttributes(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public int[] getAttributes(IGUID guidFilter) throws AConfigurationProviderException {
		// This maps to the model's getQueryAttribute, the singular form.
		return m_Model.getQueryAttribute(guidFilter);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#rename(com.quadetro.aris.common.datatypes.IGUID,
	 *      int, java.lang.String)
	 */
	public void rename(IGUID _GUID, int kind, String selectedLanguage)
			throws AConfigurationProviderException {
		m_Model.rename(_GUID, kind, selectedLanguage);
	}

	/**
	 * See interface <code>IWindowsClient</code>.
	 * 
	 * @see com.quadetro.aris.common.config.IQueryManagement#duplicate(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public void duplicate(IGUID guidFilter) throws AConfigurationProviderException {
		m_Model.duplicate(guidFilter);
	}

}
