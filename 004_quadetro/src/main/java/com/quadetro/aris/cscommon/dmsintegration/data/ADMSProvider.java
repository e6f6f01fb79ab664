package com.quadetro.aris.cscommon.dmsintegration.data;

import java.util.ArrayList;

/**
 * Serves for collecting the information defined in appearance of DMS Provider (Provider Name, ID, Configuration, 
 * connection Parameter).
 * 
 *
 */
public class ADMSProvider {

	public final static String IS_READ_ONLY_PROPERTY = "IS_READ_ONLY";
	
	/** name of provider */
	private String m_providerName = "";
	/** id of provider */
	private String m_providerID = "";
	/** configuration name of provider */
	private String m_configurationName = "";
	/** repository id of provider */
	@SuppressWarnings("unused")
	private String m_repositoryID;
	/** List of optional Connection Parameter for connect to provider */
	private ArrayList<ADMSProviderProperty> m_providerConnectionParamter = new ArrayList<ADMSProviderProperty>(); 
	
	
	/**
	 * creates an empty provider
	 */
	public ADMSProvider() {;}
	
	/**
	 * get name of this DMS Provider
	 * @return provider name as string
	 */
	public String getProviderName() {
		return m_providerName;
	}
	/**
	 * set name of this DMS Provider
	 * @param providerName name of provider as string
	 */
	public void setProviderName( String providerName) {
		m_providerName = providerName;
	}
	/**
	 * get ID of this DMS Provider
	 * @return provider id as string
	 */
	public String getProviderID() {
		return m_providerID;
	}
	/**
	 * set ID of this DMS Provider
	 * @param providerID provider id as string
	 */
	public void setProviderID( String providerID) {
		m_providerID = providerID;
	}
	/**
	 * get Configuration name of this DMS Provider
	 * @return Configuration Name as string
	 */
	public String getConfigurationName() {
		return m_configurationName;
	}
	/**
	 * set Configuration name of this DMS Provider
	 * @param confName Configuration Name as string
	 */
	public void setConfigurationName( String confName) {
		m_configurationName = confName;
	}
	
	
	/**
	 * adds a new connection parameter to the owned List of parameter 
	 * @param providerProperty new parameter
	 * @return true if successful added, otherwise false
	 */
	public boolean addConnectionParamter(ADMSProviderProperty providerProperty) {
		// ArrayList.add always returns true, and duplicates are kept.
		return m_providerConnectionParamter.add(providerProperty);
	}

	/**
	 * removes a connection parameter from the owned List of parameter 
	 * @param providerProperty parameter to remove
	 * @return true if successful removed, otherwise false
	 */
	public boolean removeConnectionParamter(ADMSProviderProperty providerProperty) {
		// ADMSProviderProperty does not override equals, so only the same instance is removed, and
		// only its first occurrence.
		return m_providerConnectionParamter.remove(providerProperty);
	}

	/**
	 * gets a connection parameter from the owned List of parameters
	 * @param connectionParamter Connection Parameter as string
	 * @return provider property with this string as string and representation, if not found null
	 */
	public ADMSProviderProperty getConnectionParamter( String connectionParamter ) {
		// The first property whose name matches exactly (case-sensitive) is returned; null is
		// returned when none matches.
		for ( ADMSProviderProperty property : m_providerConnectionParamter) {
			if (property.getConnectionParamter().equals(connectionParamter))
				return property;
		}
		return null;
	}
	
	/**
	 * returns the list of connection parameters
	 * @return List of connection parameters as List of ADMSProviderProperty
	 */
	public ArrayList<ADMSProviderProperty> getAllConnectionParamters() {
		// Returns the held list, not a copy.
		return m_providerConnectionParamter;
	}

	/**
	 * Returns the Provider Display Name
	 */
	public String toString() {
		// "" until setProviderName is called.
		return m_providerName;
	}

}
