/*
 * Declares three operations keyed by one long context id: store an array of version records, fetch
 * that array back, and remove it. Each may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public abstract interface ISwcVersionManagerBI extends IArisWebComponentBI
{
  public abstract void setVersionContext(long contextId, VSwcVersionInfo[] versionInfos)
    throws ServerException;

  public abstract VSwcVersionInfo[] getVersionContext(long contextId)
    throws ServerException;

  public abstract void removeVersionContext(long contextId)
    throws ServerException;
}
