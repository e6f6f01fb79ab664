/*
 * Answers WSDL and link requests for an object on behalf of a user by forwarding each call, with
 * its arguments unchanged, to the server-access plugin registered with the runtime's plugin
 * manager, or to the default plugin when none is registered. The other methods identify the
 * component to the web layer by interface name, symbolic name, version 1 and an empty value-type
 * list.
 */
package com.quadetro.aris.server.bl.logic.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

public class AServerAccessComponent extends AArisWebComponent implements IServerAccessBI
{
	private static final long serialVersionUID = 1L;

	public AServerAccessComponent(String systemID)
	{
		super(systemID);
	}

	@Override
	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccess";
	}

	@Override
	public String getSymbolicName()
	{
		return "ESR_SERVERACCESS";
	}

	@Override
	public AValueTypeInfo[] getValueTypes()
	{
		return new AValueTypeInfo[]{};
	}

	public int getVersionNr()
	{
		return 1;
	}

	public byte[] getWSDL(long aUserID, VGUID aObjID, String argument) throws ServerException
	{
		return getPlugin().getWSDL(aUserID, aObjID, argument);
	}

	public String getLink(long aUserID, VGUID aObjID, String argument) throws ServerException
	{
		return getPlugin().getLink(aUserID, aObjID, argument);
	}

	/** Returns the registered plugin, or the default implementation if none is registered. */
	private IServerAccessPlugin getPlugin()
	{
		// The lookup runs on every call, and each fallback is a fresh default instance.
		IServerAccessPlugin p = AServerRuntime.theInstance().getPluginManager().getPlugin(IServerAccessPlugin.class);
		if (p == null)
			p = new AServerAccessPlugin();
		return p;
	}
}
