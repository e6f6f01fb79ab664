/*
 * Describes one DMS provider: its name, ID, configuration name and an ordered list of connection
 * parameters. The three named string fields start as empty strings and toString returns the
 * provider name.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import java.util.ArrayList;

public class ADMSProvider implements IDMSProvider
{
	private String						m_providerName					= ""; //$NON-NLS-1$
	private String						m_providerID					= ""; //$NON-NLS-1$
	private String						m_configurationName				= ""; //$NON-NLS-1$
	private String						m_repositoryID;
	private ArrayList<ADMSProviderProperty>	m_providerConnectionParamter	= new ArrayList<ADMSProviderProperty>();

	@Override
	public String toString()
	{
		return m_providerName;
	}

	public String getProviderName()
	{
		return m_providerName;
	}

	public void setProviderName(String providerName)
	{
		this.m_providerName = providerName;
	}

	public String getProviderID()
	{
		return m_providerID;
	}

	public void setProviderID(String providerID)
	{
		this.m_providerID = providerID;
	}

	public String getConfigurationName()
	{
		return m_configurationName;
	}

	public void setConfigurationName(String configurationName)
	{
		this.m_configurationName = configurationName;
	}

	/**
	 * Appends with no duplicate check and returns the ArrayList add result, which is always true.
	 */
	public boolean addConnectionParamter(ADMSProviderProperty providerProperty)
	{
		return m_providerConnectionParamter.add(providerProperty);
	}

	public boolean removeConnectionParamter(ADMSProviderProperty providerProperty)
	{
		// Removes only the first element equal to the argument and returns false when none
		// matches.
		return m_providerConnectionParamter.remove(providerProperty);
	}

	/**
	 * Scans the list in insertion order and returns the first parameter whose
	 * getConnectionParamter() equals paramName, or null if none does. When two parameters share a
	 * name, the one added later is never found.
	 */
	public ADMSProviderProperty getConnectionParamter(String paramName)
	{
		ADMSProviderProperty returnValue = null;

		for (ADMSProviderProperty param : m_providerConnectionParamter)
		{
			if (param.getConnectionParamter().equals(paramName))
			{
				returnValue = param;
				break;
			}
		}
		return returnValue;
	}

	/**
	 * Returns the internal list itself, so changes made through it change this provider's
	 * parameters.
	 */
	public ArrayList<ADMSProviderProperty> getAllConnectionParamters()
	{
		return this.m_providerConnectionParamter;
	}
}
