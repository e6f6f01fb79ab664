/*
 * Contract for a server proxy that stores, reads and clears an array of VSwcVersionInfo as the
 * version context; each of these calls can fail with ServerException.
 */
package com.quadetro.aris.client.serverproxy.swcversion;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;

public interface ISwcVersionProxy extends IServerProxy {
	
	public void setVersionContext(VSwcVersionInfo [] context) throws ServerException;
	
	public VSwcVersionInfo[] getVersionContext() throws ServerException;
	
	public void removeVersionContext() throws ServerException;

}
