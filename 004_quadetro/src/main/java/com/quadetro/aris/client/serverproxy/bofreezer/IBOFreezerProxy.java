package com.quadetro.aris.client.serverproxy.bofreezer;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VBONode;
import com.quadetro.aris.cltech.common.core.boimport.VImportInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.io.File;

/**
 * Client access to freezing business objects from a source into a target database, importing,
 * sheet checks, sheet locks and file upload. The start methods block until the server progress has
 * finished and throw InterruptedException when canceled through the status observer. Server
 * failures reach callers as AServerAccessException. Only isSevererAbove70 reports errors as false
 * instead of throwing. The id returned by lockSheet is the one releaseLock expects.
 * createFileTransfer returns a transfer whose chunks have all been pushed and which is marked
 * finished. On failure the transfer is destroyed before the exception is thrown. Methods taking
 * two contexts expect the source first and the target second.
 */
public interface IBOFreezerProxy
{

  /**
   * Check version of server.
   * @return true if version is equals or above ARIS 7.0, false on any error
   */
  boolean isSevererAbove70();

  /**
   * Initialize the freeze on the server.
   * @param databaseCtx
   * @return initialization data
   * @throws AServerAccessException
   */
  VFreezeInitData initializeFreeze(IDatabaseContext databaseCtx) throws AServerAccessException;

  /**
   * Release the rules of the freeze
   * @param databaseCtx
   * @throws AServerAccessException
   */
  void releaseRules(IDatabaseContext databaseCtx) throws AServerAccessException;

  /**
   * Expand group and get all childs
   * @param sourceDbCtx source database
   * @param targetDbCtx target database
   * @param idGroup group object
   * @return list of all child objects
   * @throws AServerAccessException
   */
  VBOItem[] expandGroup(IDatabaseContext sourceDbCtx, IDatabaseContext targetDbCtx, VNodeId idGroup)
      throws AServerAccessException;

  /**
   * Start the freeze from the source into the target database and wait until the
   * progress has finished.
   * @param sourceDbCtx source database
   * @param targetDbCtx target database
   * @param freezeInfo settings
   * @param status status observer
   * @return progress session id
   * @throws AServerAccessException in case of any error
   * @throws InterruptedException if canceled
   */
  String startFreeze(IDatabaseContext sourceDbCtx, IDatabaseContext targetDbCtx,
      VFreezeInfo freezeInfo, AOperationStatus status) throws AServerAccessException,
      InterruptedException;

  /**
   * Start the mini-simulation of the freeze and wait until the progress has finished.
   * @param sourceDbCtx source database
   * @param targetDbCtx target database
   * @param freezeInfo settings
   * @param status status observer
   * @return texts of the progress messages
   * @throws AServerAccessException
   * @throws InterruptedException
   */
  String[] startMiniSim(IDatabaseContext sourceDbCtx, IDatabaseContext targetDbCtx,
      VFreezeInfo freezeInfo, AOperationStatus status) throws AServerAccessException,
      InterruptedException;

  /**
   * Check if mini-simulation is possible.
   * @param databaseCtx database to validate
   * @return true if possible
   * @throws AServerAccessException in case of any error
   */
  boolean isMiniSimPossible(IDatabaseContext databaseCtx) throws AServerAccessException;

  /**
   * Start the import and wait until the progress has finished.
   * @param dbCtx target database
   * @param importInfo settings
   * @param status status observer
   * @throws AServerAccessException in case of any error
   * @throws InterruptedException if canceled
   */
  void startImport(IDatabaseContext dbCtx, VImportInfo importInfo, AOperationStatus status)
      throws AServerAccessException, InterruptedException;

  /**
   * Get the dimension nodes of a database.
   * @param databaseCtx target database
   * @return list of dimension nodes
   * @throws AServerAccessException in case of any error
   */
  VBONode[] getDimensionNodes(IDatabaseContext databaseCtx) throws AServerAccessException;

  /**
   * Check the given items of a sheet.
   * @param databaseCtx target database
   * @param root root node
   * @param affectedItems items to check
   * @return list of items after the check
   * @throws AServerAccessException in case of any error
   */
  VNodeId[] checkSheet(IDatabaseContext databaseCtx, VNodeId root, VNodeId[] affectedItems)
      throws AServerAccessException;

  /**
   * Lock selected items
   * @param databaseCtx target database
   * @param boItems selected items to lock
   * @return id of the lock
   * @throws AServerAccessException in case of any error
   */
  VNodeId lockSheet(IDatabaseContext databaseCtx, VBOItem[] boItems) throws AServerAccessException;

  /**
   * Release a lock
   * @param databaseCtx database with lock
   * @param addinId id of the lock to release
   * @throws AServerAccessException in case of any error
   */
  void releaseLock(IDatabaseContext databaseCtx, VNodeId addinId) throws AServerAccessException;

  /**
   * Create a file transfer and push the file in chunks to the server.
   * @param fileToTransfer path to file
   * @param status status observer
   * @return transfer object for further processing
   * @throws AServerAccessException in case of any error
   */
  IFileTransferBI createFileTransfer(File fileToTransfer, AOperationStatus status)
      throws AServerAccessException;

}
