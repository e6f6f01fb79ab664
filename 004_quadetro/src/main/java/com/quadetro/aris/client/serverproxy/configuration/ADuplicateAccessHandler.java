/*
 * Asks the server config service to duplicate the configuration element with a given GUID,
 * converting the client GUID to the server form first. A ServerException goes to the base
 * handleException, so by default it leaves as a RuntimeException, not an AException.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class ADuplicateAccessHandler extends AConfigurationProxyImpl implements IDuplicateAccessHandler
{

	public ADuplicateAccessHandler(IServerAccessHandler serverAccessHandler) {
		super(serverAccessHandler);
	}

	public void duplicate(IGUID iguid)
			throws AException
	{
		try {
			getConfigService().Duplicate(AConvertor.toVGUID(iguid));
		}
		catch (ServerException e)
		{
			handleException(e);
		}
	}
}
