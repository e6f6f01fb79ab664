/*
 * Default server-access plugin: every call returns an empty result, an empty string for a link and
 * a zero-length byte array for WSDL, whatever user, object or argument is passed.
 */
package com.quadetro.aris.server.bl.logic.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;

/**
 * Default implementation for the {@link IServerAccessPlugin}.
 */
public class AServerAccessPlugin implements IServerAccessPlugin
{
	@Override
	public String getLink(long aUserID, VGUID aObjID, String argument) throws ServerException
	{
		return "";
	}

	@Override
	public byte[] getWSDL(long aUserID, VGUID aObjID, String argument) throws ServerException
	{
		return new byte[] {};
	}
}
