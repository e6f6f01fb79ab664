/*
 * Adds access to a service's display info to the property page handler, along with reading and
 * replacing its common settings.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public interface IExtServiceDatabasePropertyPageHandler extends IExtServicePropertyPageHandler {
    IExtServiceInfo getExternalIdentityServiceInfo();
    ICommonExtServiceSettings getExternalIdentityServiceCommonSettings();
    void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings in);
}
