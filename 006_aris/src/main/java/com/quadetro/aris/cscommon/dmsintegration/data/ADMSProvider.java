package com.quadetro.aris.cscommon.dmsintegration.data;

import java.util.ArrayList;

/**
 * This class represents a DMS Provider.
 * 
 * The connection parameters of the provider are held by an ArrayList<ADMSProviderProperty>.
 *
 */
public class ADMSProvider {

	/**
	 * All three fields start as "", so getters return "" until set; the setters store null as
	 * given.
	 */
	private String m_providerName = "";
	private String m_providerID = "";
	private String m_configurationName = "";
	/**
	 * Kept in insertion order, with duplicates allowed; lookup by parameter name returns the first
	 * match.
	 */
	private ArrayList<ADMSProviderProperty> m_providerConnectionParamter = new ArrayList<ADMSProviderProperty>();
	
	/**
	 * Use to get the Provider Name as String.
	 * 
	 */
	@Override
	public String toString(){
		return this.m_providerName;
	}

	/**
	 * @return the m_providerName
	 */
	public String getProviderName() {
		return m_providerName;
	}

	/**
	 * @param pProviderName the m_providerName to set
	 */
	public void setProviderName(String pProviderName) {
		this.m_providerName = pProviderName;
	}

	/**
	 * @return the m_providerID
	 */
	public String getProviderID() {
		return m_providerID;
	}

	/**
	 * @param pProviderID the m_providerID to set
	 */
	public void setProviderID(String pProviderID) {
		this.m_providerID = pProviderID;
	}

	/**
	 * @return String ConfigurationName the identifier for the provider
	 */
	public String getConfigurationName() {
		return m_configurationName;
	}

	/**
	 * @param pConfigurationName ConfigurationName the identifier for the provider
	 */
	public void setConfigurationName(String pConfigurationName) {
		this.m_configurationName = pConfigurationName;
	}


	/**
	 * Add a new connection paramter to ArrayList<ADMSProviderProperty>
	 * 
	 * @param pConnectionAttribute new ADMSProviderProperty 
	 * @return true (as specified by Collection.add(E))
	 */
	public boolean addConnectionParamter(ADMSProviderProperty pConnectionAttribute){
		return this.m_providerConnectionParamter.add(pConnectionAttribute);
	}

	/**
	 * Remove an existing connection paramter from ArrayList<ADMSProviderProperty>
	 * 
	 * @param pConnectionAttribute existing ADMSProviderProperty 
	 * @return return true (as specified by Collection.remove(E))
	 */
	public boolean removeConnectionParamter(ADMSProviderProperty pConnectionAttribute){
		// Uses ADMSProviderProperty.equals and removes only the first equal entry, so duplicates
		// stay.
		return this.m_providerConnectionParamter.remove(pConnectionAttribute);
	}

	/**
	 * get the provider connection paramter from ArrayList<ADMSProviderProperty>
	 * 
	 * @param pConnectionParamterStr mandatory String connectionParamterStr
	 * @return the matching ADMSProviderProperty, or null if none matches
	 */
	public ADMSProviderProperty getConnectionParamter(String pConnectionParamterStr){
		for(ADMSProviderProperty property : this.m_providerConnectionParamter){
			// A null argument matches nothing, but a stored property whose getConnectionParamter()
			// returns null throws NullPointerException here.
			if(property.getConnectionParamter().equals(pConnectionParamterStr)){
				return property;
			}
		}
		return null;
	}

	/**
	 * get the whole provider connection paramter ArrayList<ADMSProviderProperty>
	 * 
	 * @return ArrayList<ADMSProviderProperty>
	 */
	public ArrayList<ADMSProviderProperty> getAllConnectionParamters(){
		// Returns the live list, so callers adding or removing entries change this provider.
		return this.m_providerConnectionParamter;
	}
}
