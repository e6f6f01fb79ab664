/*
 * Adds internal operations to IObjectManager: access to the dl database, saving objects for a
 * transaction id into an update record partition, and access to the object factory.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IUpdateRecordPartition;

public abstract interface IObjectManagerInternal
  extends IObjectManager
{
  public abstract IDLDatabaseAccess getArisDatabaseAccess();

  public abstract void saveDBObjects(long transactionId, IUpdateRecordPartition partition)
    throws OLException;

  public abstract ADBObjectFactory getDbObjectFactory();
}
