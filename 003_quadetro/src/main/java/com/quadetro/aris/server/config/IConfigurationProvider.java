/*
 * Entry point to the server configuration. It hands out the accessors for filters, templates,
 * method extensions, fonts, query management and IWindowsClient, and getting any one of them may
 * fail with AConfigurationProviderException.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IQueryManagement;

public interface IConfigurationProvider {

    public IFilter getIFilter() throws AConfigurationProviderException;

    public ITemplate getITemplate() throws AConfigurationProviderException;

    public IMethodExtension getIMethodExtension() throws AConfigurationProviderException;

    public IFont getIFont() throws AConfigurationProviderException;

    public IQueryManagement getIQueryManagement() throws AConfigurationProviderException;

    public IWindowsClient getIWindowsClient() throws AConfigurationProviderException;
}
