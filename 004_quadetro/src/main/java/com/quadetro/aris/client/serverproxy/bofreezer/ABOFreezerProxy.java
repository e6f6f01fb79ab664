/*
 * Client-side proxy that forwards freeze, mini-simulation and business-object import calls to two
 * server components, the freezer and the import component. Each component is looked up through the
 * shared server access handler the first time a method needs it and then kept in a field. Each
 * database-bound call first turns the given database context into its DB session id. Server
 * failures come back as AServerAccessException carrying the server's code and text. Long-running
 * operations return a progress object that the caller's AOperationStatus waits on before any
 * result is read, and file uploads are pushed to the import component in 1024-byte chunks.
 */
package com.quadetro.aris.client.serverproxy.bofreezer;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHelper;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportHelper;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VBONode;
import com.quadetro.aris.cltech.common.core.boimport.VImportInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ABOFreezerProxy implements IBOFreezerProxy, IServerProxy
{
  /**
   * Null until the first freezer call loads it; later calls reuse the same reference.
   */
  private IBOFreezerBI m_freezerBL;
  /**
   * Loaded separately from the freezer component, so a session that only uses import methods never
   * looks up the freezer.
   */
  private IBOImportBI  m_importBL;
  /**
   * Supplies the component lookups, and in createFileTransfer the server session whose id is used.
   */
  private final IServerAccessHandler m_serverAccess;

  public ABOFreezerProxy(IServerAccessHandler serverAccess)
  {
    m_serverAccess = serverAccess;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
   */
  public AServerProxyType getProxyType()
  {
    // Also the key used to look up the freezer component, while the import component is looked up
    // with BOIMPORT.
    return AServerProxyType.BOFREEZER;
  }

  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseCtx)
  {
    // Precondition: every context passed to this proxy must also implement IDatabaseAccessHandler,
    // or the cast throws ClassCastException before any server call.
    return (IDatabaseAccessHandler)databaseCtx;
  }

  private IBOFreezerBI getFreezerBL() throws ServerException
  {
    ensureFreezerBLLoaded();
    return m_freezerBL;
  }

  /**
   * A failed lookup is logged and passed on to the caller, and the field stays null, so the next
   * call tries the lookup again.
   */
  private void ensureFreezerBLLoaded() throws ServerException
  {
    if (m_freezerBL == null)
    {
      try
      {
        m_freezerBL = IBOFreezerHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
      }
      catch (ServerException e)
      {
        AClientDebug.printStackTrace(e);
        throw e;
      }
    }
  }

  private IBOImportBI getImportBL() throws ServerException
  {
    ensureImportBLLoaded();
    return m_importBL;
  }

  private void ensureImportBLLoaded() throws ServerException
  {
    if (m_importBL == null)
    {
      try
      {
        // Same lazy pattern as the freezer lookup: on failure the field stays null, the error is
        // logged and rethrown, and the next call retries.
        m_importBL = IBOImportHelper.narrow(m_serverAccess.getBLComponent(AServerProxyType.BOIMPORT));
      }
      catch (ServerException e)
      {
        AClientDebug.printStackTrace(e);
        throw e;
      }
    }
  }

  private static long getDBSessionId(IDatabaseContext databaseCtx)
  {
    // The session id is what identifies the database to both server components, so every
    // database-bound method sends this id rather than the context.
    return getDatabaseAccess(databaseCtx).getDBSessionId();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#isSevererAbove70()
   */
  @SuppressWarnings("hiding")
  public boolean isSevererAbove70()
  {
    boolean result;
    try
    {
      // Both exception types collapse to false, so a caller cannot tell a failed check from a
      // server below the version boundary.
      result = getFreezerBL().isServerAbove70();
    }
    catch (BadOperationException e)
    {
      result = false;
    }
    catch (ServerException e)
    {
      result = false;
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#initializeFreeze(com.quadetro
   * .aris. client.framework.serveraccess.IDatabaseContext)
   */
  public VFreezeInitData initializeFreeze(IDatabaseContext databaseCtx) throws AServerAccessException
  {
    try
    {
      // Runs on the freezer component, while sheet checking, locking, dimension nodes and import
      // run on the import component.
      return getFreezerBL().initializeFreeze(getDBSessionId(databaseCtx));
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#releaseRules(com.quadetro
   * .aris. client.framework.serveraccess.IDatabaseContext)
   */
  public void releaseRules(IDatabaseContext databaseCtx) throws AServerAccessException
  {
    try
    {
      getFreezerBL().releaseRules(getDBSessionId(databaseCtx));
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#getDimensionNodes(com.quadetro
   * .aris. client.framework.serveraccess.IDatabaseContext)
   */
  public VBONode[] getDimensionNodes(IDatabaseContext databaseCtx) throws AServerAccessException
  {
    try
    {
      return getImportBL().getDimensionNodes(getDBSessionId(databaseCtx));
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#checkSheet(com.quadetro.aris
   * .client.framework.serveraccess.IDatabaseContext, com.quadetro.aris.cltech.common.core.
   * webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[])
   */
  public VNodeId[] checkSheet(IDatabaseContext databaseCtx, VNodeId root, VNodeId[] affectedItems)
      throws AServerAccessException
  {
    try
    {
      // The holder carries the list in both directions; the result is whatever the holder's value
      // is after the server call returns.
      NodeIdListHolder affectedItemsHolder = new NodeIdListHolder(affectedItems);
      getImportBL().checkSheet(getDBSessionId(databaseCtx), root, affectedItemsHolder);
      return affectedItemsHolder.value;
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#lockSheet(com.quadetro.aris
   * .client .framework.serveraccess.IDatabaseContext, com.quadetro.aris.cltech.common.core.
   * boimport.VBOItem[])
   */
  public VNodeId lockSheet(IDatabaseContext databaseCtx, VBOItem[] boItems) throws AServerAccessException
  {
    try
    {
      return getImportBL().lockSheet(getDBSessionId(databaseCtx), boItems);
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#releaseLock(com.quadetro.aris
   * .client.framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public void releaseLock(IDatabaseContext databaseCtx, VNodeId addinId) throws AServerAccessException
  {
    try
    {
      getImportBL().releaseLock(getDBSessionId(databaseCtx), addinId);
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#expandGroup(com.quadetro.aris
   * .client .framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VBOItem[] expandGroup(IDatabaseContext srcDbCtx, IDatabaseContext trgDbCtx, VNodeId idGroup)
      throws AServerAccessException
  {
    try
    {
      // Needs two session ids, source first and target second, in the order the server method
      // takes them.
      return getFreezerBL().expandGroup(getDBSessionId(srcDbCtx), getDBSessionId(trgDbCtx), idGroup);
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#startFreeze(com.quadetro.aris
   * .client. framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo,
   * com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus)
   */
  public String startFreeze(IDatabaseContext srcDbCtx, IDatabaseContext trgDbCtx,
      VFreezeInfo freezeInfo, AOperationStatus status) throws AServerAccessException, InterruptedException
  {
    try
    {
      // Filled in by the server as an out parameter; read only after the wait, once the operation
      // has ended.
      StringHolder sessionId = new StringHolder();
      IProgressBI progress = getFreezerBL().startFreeze(
          getDBSessionId(srcDbCtx), getDBSessionId(trgDbCtx), freezeInfo, sessionId);
      // Blocks in the status object until the progress ends; an InterruptedException passes
      // straight to the caller without being wrapped.
      status.wait(progress);
      return sessionId.getValue();
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
    catch (eProcessingError e)
    {
      // Processing errors carry an int cause and text instead of the ServerException fields, so
      // they are mapped separately.
      throw new AServerAccessException(e.m_iCause, e.m_sCause, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#startImport(com.quadetro.aris
   * .client .framework.serveraccess.IDatabaseContext,
   * com.quadetro.aris.cltech.common.core.boimport.VImportInfo,
   * com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus)
   */
  public void startImport(IDatabaseContext srcDbCtx, VImportInfo importInfo, AOperationStatus status)
      throws AServerAccessException, InterruptedException
  {
    try
    {
      IProgressBI progress = getImportBL().startImport(getDBSessionId(srcDbCtx), importInfo);
      // No result is returned; success means the wait ended without an exception.
      status.wait(progress);
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
    catch (eProcessingError e)
    {
      throw new AServerAccessException(e.m_iCause, e.m_sCause, e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#createFileTransfer(java.io.File,
   * com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus)
   */
  public IFileTransferBI createFileTransfer(File fileToTransfer, AOperationStatus status)
      throws AServerAccessException
  {
    // Kept outside the try so the catch blocks can destroy a transfer that was already created on
    // the server.
    IFileTransferBI fileTransferPkg = null;
    FileInputStream inputStream = null;
    try
    {
      // Opening the file comes before creating the server transfer, so a missing file fails with
      // no server object to clean up.
      inputStream = new FileInputStream(fileToTransfer);
      int chunkSize = 1024;
      // Uses the id of the server session, not a DB session id, because no database context is
      // passed to this method.
      fileTransferPkg = getImportBL().createFileTransfer(m_serverAccess.getSession().getSessionId());
      fileTransferPkg.SetFileName(fileToTransfer.getName());
      fileTransferPkg.SetTransferDirection(eTransferDirection.PUSH);
      fileTransferPkg.SetFileChunkSize(chunkSize);
      byte chunk[] = new byte[chunkSize];
      int chunkLen;
      // read returns -1 at end of file, which ends the loop. Example: a 2500-byte file gives reads
      // of 1024, 1024 and 452 bytes, so three chunks are pushed.
      while ((chunkLen = inputStream.read(chunk)) > 0)
      {
        pushFileChunk(fileTransferPkg, chunk, chunkLen, chunkSize);
        // Runs after each chunk, so a stop from the status object takes effect between chunks;
        // anything it throws reaches the generic handler below.
        status.check();
      }
      // Closed before the transfer is marked finished; the later close in finally does nothing on
      // a stream that is already closed.
      inputStream.close();
      // Called only after all chunks are pushed without error; a failed upload is destroyed
      // instead.
      fileTransferPkg.TransferFinished();
      return fileTransferPkg;
    }
    catch (ServerException e)
    {
      releaseFileTransfer(fileTransferPkg);
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
    catch (Exception e)
    {
      releaseFileTransfer(fileTransferPkg);
      // Covers file I/O errors, exFileNameTooLong and runtime failures. They have no server error
      // code, so 0 is used with the exception's own message.
      throw new AServerAccessException(0, e.getMessage(), e);
    }
    finally
    {
      // Runs on success and on failure, so the file handle is released even when the upload breaks
      // off partway.
      closeInputStream(inputStream);
    }
  }

  /**
   * Null when the file could not be opened.
   */
  private static void closeInputStream(FileInputStream inputStream)
  {
    if (inputStream != null)
    {
      try
      {
        inputStream.close();
      }
      catch (IOException e)
      {
        // The stream is only read, so a failed close loses no data.
      }
    }
  }

  /**
   * Reuses one read buffer for every chunk, so full chunks cost no allocation.
   */
  private static void pushFileChunk(IFileTransferBI fileTransferPkg, byte[] buffer, int chunkLen, int chunkSize)
      throws exFileNameTooLong
  {
    byte[] chunk = buffer;
    // Only a short read, normally the last one, is copied. Example: a 452-byte read into the
    // 1024-byte buffer becomes a new 452-byte array, so the server never gets the stale bytes left
    // in the tail of the buffer.
    if (chunkLen < chunkSize)
    {
      chunk = new byte[chunkLen];
      System.arraycopy(buffer, 0, chunk, 0, chunkLen);
    }
    fileTransferPkg.PushFileChunk(chunk);
  }

  private static void releaseFileTransfer(IFileTransferBI fileTransferPkg)
  {
    // Null when the failure happened before the server created the transfer, for example when
    // opening the file failed.
    if (fileTransferPkg != null)
    {
      fileTransferPkg.destroy();
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#isMiniSimPossible(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
   */
  public boolean isMiniSimPossible(IDatabaseContext databaseCtx) throws AServerAccessException
  {
    try
    {
      // Obtains the session id through the same cast as getDBSessionId.
      return getFreezerBL().isMiniSimPossible(getDatabaseAccess(databaseCtx).getDBSessionId());
    }
    catch (ServerException e)
    {
      // Wrapped with the server's error code and message.
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.bofreezer.IBOFreezerProxy#startMiniSim(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext, com.quadetro.aris.client.framework.serveraccess.IDatabaseContext, com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo, com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus)
   */
  public String[] startMiniSim(IDatabaseContext srcDbCtx, IDatabaseContext trgDbCtx,
      VFreezeInfo freezeInfo, AOperationStatus status) throws AServerAccessException,
      InterruptedException
  {
    try
    {
      IProgressBI progress = getFreezerBL().startMiniSim(
          getDBSessionId(srcDbCtx), getDBSessionId(trgDbCtx), freezeInfo);
      // The messages are read only after the wait returns, so they are the messages present when
      // the simulation ended.
      status.wait(progress);
      
      Message[] messages = progress.getMessages();
      // The text array has the same length and order as the messages; with no messages it is
      // empty, not null.
      String[] messageStrings = new String[messages.length];
      for (int i = 0; i < messages.length; i++)
        messageStrings[i] = messages[i].m_Text;
      
      return messageStrings;
    }
    catch (ServerException e)
    {
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
    }
    catch (eProcessingError e)
    {
      throw new AServerAccessException(e.m_iCause, e.m_sCause, e);
    }
  }
}
