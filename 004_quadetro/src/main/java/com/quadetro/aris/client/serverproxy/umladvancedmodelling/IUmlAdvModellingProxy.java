/*
 * Contract for the UML advanced-modelling proxy. startUmlDefCopy turns a VCopyJob into a
 * copy-progress object without a declared exception. synchronize takes an explicit session id and
 * a source symbol OID, and may throw ServerException.
 */
package com.quadetro.aris.client.serverproxy.umladvancedmodelling;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;

public interface IUmlAdvModellingProxy extends IServerProxy {
	
	public IUmlAdvCopyProgressBI startUmlDefCopy(VCopyJob copyJob);
	
	public IUmlAdvSynchronizeBI synchronize(long sessionId, VSOID sourceSymbolOID) throws ServerException;
}
