package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;

/**
 * IConfigurationServerErrorCodes - interface holds possible return values of the configuration
 * 									server.
 */
public interface IConfigurationServerErrorCodes
	extends IConfigErrorBI
{
}
