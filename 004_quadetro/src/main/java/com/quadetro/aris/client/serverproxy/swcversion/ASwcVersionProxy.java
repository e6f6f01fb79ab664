/*
 * Client-side proxy for the SWCVERSION server component. It resolves the remote version manager
 * through the server access handler and narrows it to ISwcVersionManagerBI. It then forwards the
 * set, get and remove version-context calls, passing the current session's id as the first
 * argument. The manager reference is cached in a field; if the constructor's lookup failed, the
 * field is null and getSwcVersionManager resolves it on first use.
 */
package com.quadetro.aris.client.serverproxy.swcversion;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHelper;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.ADebug;

public class ASwcVersionProxy implements ISwcVersionProxy {

	private ISwcVersionManagerBI m_SwcVersionManager;
	private IServerAccessHandler m_serverAccessHandler;
	
	public ASwcVersionProxy(IServerAccessHandler serverAccessHandler) {
		m_serverAccessHandler = serverAccessHandler;
		try {
			// The servant is looked up here. A ServerException is only logged, and the
			// lookup is then tried again on the next call.
			Object servant = serverAccessHandler.getBLComponent(AServerProxyType.SWCVERSION);
			m_SwcVersionManager = ISwcVersionManagerHelper
					.narrow(servant);
		} catch (ServerException se) {
			ADebug.printStackTrace(se);
		}
	}
	
	public void setVersionContext(VSwcVersionInfo[] context) throws ServerException {
		// The session id is read from the handler on every call rather than stored, so each call
		// goes to whichever session the handler holds at that moment.
		getSwcVersionManager().setVersionContext(m_serverAccessHandler.getSession().getSessionId(), context);
	}

	public VSwcVersionInfo[] getVersionContext() throws ServerException {
		return getSwcVersionManager().getVersionContext(m_serverAccessHandler.getSession().getSessionId());
	}

	public void removeVersionContext() throws ServerException {
		getSwcVersionManager().removeVersionContext(m_serverAccessHandler.getSession().getSessionId());
	}

	private ISwcVersionManagerBI getSwcVersionManager() throws ServerException {
		// The field is null here when the constructor lookup failed. A ServerException from this
		// lookup goes to the caller instead of only being logged, and the field then stays null
		// for the next attempt.
		if (m_SwcVersionManager == null) {
			Object servant = m_serverAccessHandler.getBLComponent(AServerProxyType.SWCVERSION);
			m_SwcVersionManager = ISwcVersionManagerHelper
					.narrow(servant);
		}
		return m_SwcVersionManager;
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.SWCVERSION;
	}

}
