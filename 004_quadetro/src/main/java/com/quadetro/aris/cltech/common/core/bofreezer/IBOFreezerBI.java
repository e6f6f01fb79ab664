/*
 * Declares the remote operations for a freeze run, each tied to a session ID and able to throw
 * ServerException. initializeFreeze returns the starting data: analysis groups, a filter GUID and
 * model type numbers. expandGroup lists the items under one group for a given model type number.
 * startFreeze and startMiniSim begin work and return an IProgressBI through which the caller
 * follows it.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public abstract interface IBOFreezerBI extends IArisWebComponentBI
{
  public abstract VFreezeInitData initializeFreeze(long SessionID)
      throws ServerException;

  public abstract void releaseRules(long SessionID)
    throws ServerException;

  public abstract VBOItem[] expandGroup(long SessionID, long ModelTypeNum, VNodeId GroupID)
      throws ServerException;

  /**
   * StrReturn is a holder, so the implementation can hand a string back to the caller alongside
   * the returned progress object.
   */
  public abstract IProgressBI startFreeze(long SessionID, long FD, VFreezeInfo info, StringHolder StrReturn)
      throws ServerException;

  public abstract IProgressBI startMiniSim(long SessionID, long LockHnd, VFreezeInfo info)
      throws ServerException;

  public abstract boolean isServerAbove70()
      throws ServerException;

  public abstract boolean isMiniSimPossible(long DBid)
      throws ServerException;
}
