/*
 * Declares the remote import operations, each scoped by a session ID and able to throw
 * ServerException. getDimensionNodes returns VBONode trees of selectable items. lockSheet takes
 * matrix items and yields a VNodeId, the same type that releaseLock, checkSheet and VImportInfo's
 * sheet field take. startImport begins an import described by a VImportInfo and returns an
 * IProgressBI to follow it.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public abstract interface IBOImportBI extends IArisWebComponentBI
{
  public abstract VBONode[] getDimensionNodes(long SessionID)
      throws ServerException;

  public abstract VNodeId lockSheet(long SessionID, VBOItem MatrixIDs[])
      throws ServerException;

  public abstract void releaseLock(long SessionID, VNodeId SheetID)
      throws ServerException;

  public abstract IFileTransferBI createFileTransfer(long SessionID)
      throws ServerException;

  /**
   * InstUIDs is a holder, so its node ID list can be supplied by the caller or replaced by the
   * implementation.
   */
  public abstract void checkSheet(long SessionID, VNodeId SheetID, NodeIdListHolder InstUIDs)
      throws ServerException;

  public abstract IProgressBI startImport(long SessionID, VImportInfo info)
      throws ServerException;
}
