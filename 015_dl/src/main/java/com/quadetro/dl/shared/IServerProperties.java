/*
 * Holds server properties as an AServerProperties object and reloads them on request, failing with
 * AServerPropertiesException.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.mapping.AServerProperties;

public interface IServerProperties
{
	public void refreshServerProperties() throws AServerPropertiesException;

	public AServerProperties getServerProps();
	
}
