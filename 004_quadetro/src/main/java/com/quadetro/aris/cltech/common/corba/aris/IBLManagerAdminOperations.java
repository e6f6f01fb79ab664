/*
 * Declares the session administration operations: reading session records, listing session ids,
 * and ending one session by its id, each of which can raise ServerException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;

public abstract interface IBLManagerAdminOperations
{
  public abstract VSession[] getSessions () throws ServerException;

  public abstract void killSession (long sessionId) throws ServerException;

  public abstract long[] listSessions () throws ServerException;
}
