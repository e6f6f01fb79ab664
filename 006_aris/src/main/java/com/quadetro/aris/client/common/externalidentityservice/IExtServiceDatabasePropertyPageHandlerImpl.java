/*
 * Abstract base for database property page handlers that stores the service info fixed at
 * construction and the common settings, which the setter may replace; subclasses still implement
 * addToIdentityDialog and saveChanges.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public abstract class IExtServiceDatabasePropertyPageHandlerImpl
	implements IExtServiceDatabasePropertyPageHandler
{

	protected IExtServiceDatabasePropertyPageHandlerImpl(IExtServiceInfo extServiceInfo,
			ICommonExtServiceSettings commonSettings)
	{
		m_extServiceInfo = extServiceInfo;
		m_commonSettings = commonSettings;
	}

	public IExtServiceInfo getExternalIdentityServiceInfo()
	{
		return m_extServiceInfo;
	}

	public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings()
	{
		return m_commonSettings;
	}

	public void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings commonSettings)
	{
		m_commonSettings = commonSettings;
	}

	private IExtServiceInfo m_extServiceInfo;
	private ICommonExtServiceSettings m_commonSettings;

}
