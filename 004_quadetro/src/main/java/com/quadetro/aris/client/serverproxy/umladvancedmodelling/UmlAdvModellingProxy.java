/*
 * Proxy that looks up the UMLADVMODELLING server component once, in the constructor, and forwards
 * both calls to it unchanged. A ServerException during that lookup is only logged, and the
 * component is not looked up again later.
 */
package com.quadetro.aris.client.serverproxy.umladvancedmodelling;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHelper;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;
import com.quadetro.aris.common.ADebug;

public class UmlAdvModellingProxy implements IUmlAdvModellingProxy {

	private IUmlAdvModellingComponentBI m_component;
	
	public UmlAdvModellingProxy(IServerAccessHandler serverAccessHandler) {
		
		try {
			Object servant = serverAccessHandler.getBLComponent(AServerProxyType.UMLADVMODELLING);
			m_component = IUmlAdvModellingComponentHelper.narrow(servant);

		} catch (ServerException se) {
			ADebug.printStackTrace(se);
		}
	}
	
	public IUmlAdvCopyProgressBI startUmlDefCopy(VCopyJob copyJob) {
		try {
			// Any exception from the server call is logged and swallowed, so callers get null
			// instead of an exception and must check for it.
			return m_component.startUmlDefCopy(copyJob);
		} catch (Exception se) {
			ADebug.printStackTrace(se);
		}
		return (IUmlAdvCopyProgressBI) null;
	}
	
	public IUmlAdvSynchronizeBI synchronize(long sessionId, VSOID sourceSymbolOID) throws ServerException {
		// Unlike startUmlDefCopy, exceptions pass straight to the caller here. The session id also
		// comes from the caller rather than from a handler.
		return m_component.synchronize(sessionId, sourceSymbolOID);
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.UMLADVMODELLING;
	}
}
