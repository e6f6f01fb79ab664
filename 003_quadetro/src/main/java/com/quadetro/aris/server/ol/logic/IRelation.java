/*
 * Describes a relation identified by getRID that holds object members. It supports membership
 * tests, adding and removing members, separate add and remove calls for collections, listing the
 * members and deleting the relation. Every call except getRID can throw OLException.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

public abstract interface IRelation
{
  public abstract int getRID();

  public abstract boolean containsDBObject(IDBObjectInternal dbObject)
    throws OLException;

  public abstract void addDBObject(IDBObjectInternal dbObject)
    throws OLException;

  public abstract void removeDBObject(IDBObjectInternal dbObject)
    throws OLException;

  public abstract void addToCollection(IDBObjectInternal dbObject)
    throws OLException;

  public abstract void removeFromCollection(IDBObjectInternal dbObject)
    throws OLException;

  public abstract IDBObjectInternal[] getDBObjects()
    throws OLException;

  public abstract void delete()
    throws OLException;
}
