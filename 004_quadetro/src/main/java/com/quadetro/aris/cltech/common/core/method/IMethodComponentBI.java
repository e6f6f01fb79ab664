/*
 * Declares the remote method-table calls on an ARIS component: fetch transfer method tables as a
 * WebMethod, fetch only their checksum, or query isSupportingUniqueOneToNCxns.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IMethodComponentBI
  extends IArisComponentBI
{
  public abstract WebMethod getTransferMethodTables(long sessionId, int localeId, String filter)
    throws ServerException;
  
  public abstract boolean isSupportingUniqueOneToNCxns()
    throws ServerException;
  
  /**
   * Takes the same session, locale and filter as getTransferMethodTables, so a caller can compare
   * checksums before fetching the full tables.
   */
  public abstract byte[] getTransferMethodTablesChecksum(long sessionId, int localeId, String filter)
    throws ServerException;
}
