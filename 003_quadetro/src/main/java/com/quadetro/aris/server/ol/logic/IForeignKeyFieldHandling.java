/*
 * Sets a child object's foreign key field, identified by an int id, either to its parent's key or
 * to null. Both operations can throw OLException.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

public abstract interface IForeignKeyFieldHandling
{
  public abstract void setChildForeignKeyFieldToParentKey(int foreignKeyFieldId, IDBObjectInternal childDBObject, IDBObjectInternal parentDBObject)
    throws OLException;

  public abstract void setChildForeignKeyFieldToNull(int foreignKeyFieldId, IDBObjectInternal childDBObject)
    throws OLException;
}
