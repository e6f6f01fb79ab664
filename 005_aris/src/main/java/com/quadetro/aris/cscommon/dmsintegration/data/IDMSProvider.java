/*
 * Contract for a DMS provider description: name, ID, configuration name, and ADMSProviderProperty
 * connection parameters that can be added, removed, looked up by name or read as a whole list. It
 * also offers a shared read-only key constant.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import java.util.ArrayList;

public interface IDMSProvider
{

	public static final String IS_READ_ONLY_PROPERTY = "IS_READ_ONLY"; //$NON-NLS-1$

	public String toString();

	public String getProviderName();

	public void setProviderName(String providerName);

	public String getProviderID();

	public void setProviderID(String providerID);

	public String getConfigurationName();

	public void setConfigurationName(String configurationName);

	public boolean addConnectionParamter(ADMSProviderProperty providerProperty);

	public boolean removeConnectionParamter(ADMSProviderProperty providerProperty);

	public ADMSProviderProperty getConnectionParamter(String paramName);

	public ArrayList<ADMSProviderProperty> getAllConnectionParamters();

}
