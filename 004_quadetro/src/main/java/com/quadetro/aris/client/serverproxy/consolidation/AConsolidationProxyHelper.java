/*
 * Builds the local path of consolidation.log in the client log directory, where startConsolidation
 * copies the server's log.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.client.common.AClientPath;

import java.io.File;

public class AConsolidationProxyHelper
{
	
	public static File getLogFile()
	{
		return new File( AClientPath.getClientLogDir() + File.separator + "consolidation.log");
	}

}
