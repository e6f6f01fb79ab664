/*
 * Server proxy contract for fetching a service interface's WSDL for a node; AESRServerProxy
 * implements it by forwarding to the server access component.
 */
package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IESRServerAccessProxy extends IServerProxy
{
	
	public ABLOB getWSDL(INodeId nodeId, IGUID serviceInterfaceOID, String serviceInterfaceName) throws ServerException;

		
}
