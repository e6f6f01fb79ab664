/*
 * Strategy contract used by ARelationChildren: count, list, add, remove and membership test for
 * child objects, with no checked exceptions.
 */
package com.quadetro.aris.server.ol.logic;

public abstract interface IRelationChildrenStrategy
{
  public abstract int getCount();

  public abstract IDBObjectInternal[] getChildDBObjects();

  public abstract void add(IDBObjectInternal dbObject);

  public abstract void remove(IDBObjectInternal dbObject);

  public abstract boolean contains(IDBObjectInternal dbObject);
}
