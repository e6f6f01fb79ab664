/*
 * Adds internal operations to IObjectNet: registering an object as modified, reading the schema,
 * and building a persistent ADBObject from an existing record and its object metadata.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

public abstract interface IObjectNetInternal
  extends IObjectNet
{
  public abstract void addToModifiedDBObjects(IDBObjectInternal dbObject)
    throws OLException;

  public abstract ISchema getSchema();

  public abstract ADBObject createAlreadyPersistentDBObject(IRecord record, IObjectMetadata metadata)
    throws OLException;
}
