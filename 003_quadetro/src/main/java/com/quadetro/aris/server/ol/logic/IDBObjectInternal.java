/*
 * Extends IDBObject with operations used inside this package: fetching the backing IRecord, adding
 * and removing collection members under an int nRID, and deleteWithoutRecord. All of these can
 * throw OLException.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IRecord;

public abstract interface IDBObjectInternal
  extends IDBObject
{
  public abstract IRecord getIRecord()
    throws OLException;

  public abstract void addToCollection(int nRID, IDBObjectInternal dbObject)
    throws OLException;

  public abstract void removeFromCollection(int nRID, IDBObjectInternal dbObject)
    throws OLException;

  public abstract void deleteWithoutRecord()
    throws OLException;
}
