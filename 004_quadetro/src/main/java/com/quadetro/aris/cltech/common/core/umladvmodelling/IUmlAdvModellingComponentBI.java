/*
 * Declares a copy operation taking a VCopyJob and a synchronize operation taking a session id and
 * an element id; each returns a progress object and may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public abstract interface IUmlAdvModellingComponentBI extends IArisComponentBI
{
  public abstract IUmlAdvCopyProgressBI startUmlDefCopy(VCopyJob copyJob)
    throws ServerException;

  public abstract IUmlAdvSynchronizeBI synchronize(long sessionId, VSOID elementId)
    throws ServerException;
}
