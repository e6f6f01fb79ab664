/*
 * Declares a web component call that runs a simulation over the given node identifiers within a
 * session and returns an int.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IMiniSimBI
  extends IArisWebComponentBI
{
  public abstract int simulate(long sessionId, VNodeId[] nodeIds)
    throws ServerException;
}
