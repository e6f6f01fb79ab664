package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

/**
 * the database access manager could be used to handle all database accesses in the merge
 * algorithm. whenever bl gets a new Instance of IDatabaseAccess with SessionID etc... an Object
 * implementing this interface could control database access
 * 
 */
public interface IDatabaseAccessManager {

  /*
   * opens the database
   */
  public IDLDatabaseAccess openDatabase() throws AException;

  /**
   * put a global lock to the db
   * 
   * @param concurrentWorkMode
   * @throws AException
   *           if unable to get lock
   */
  public void lockDatabase(EConcurrentWorkMode concurrentWorkMode) throws AException;

  /**
   * remove global lock
   * 
   * @throws AException
   */
  public void unlockDatabase() throws AException;

  /**
   * start a transaction
   * 
   * @throws AException
   *           if no transaction can be started
   */
  public ITransaction createTransaction() throws AException;

  /**
   * end given transaction
   * 
   * @param _transaction
   * @throws AException
   */
  public void freeTransaction(ITransaction _transaction) throws AException;

  /**
   * @return archive sequence info
   */
  public IArchiveSequenceInfo getASInfo();
}
