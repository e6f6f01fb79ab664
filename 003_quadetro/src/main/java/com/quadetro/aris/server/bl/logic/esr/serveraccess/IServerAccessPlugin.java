package com.quadetro.aris.server.bl.logic.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * A plugin interface which provides the WSDL and link data served by the
 * {@link AServerAccessComponent}.
 */
public interface IServerAccessPlugin extends IServerPlugin
{
	/**
	 * Returns the WSDL as raw bytes for the user and object. The default implementation returns an
	 * empty array, never null.
	 */
	public byte[] getWSDL(long aUserID, VGUID aObjID, String argument) throws ServerException;

	/**
	 * Returns the link for the user and object. The default implementation returns an empty
	 * string, never null.
	 */
	public String getLink(long aUserID, VGUID aObjID, String argument) throws ServerException;
}
