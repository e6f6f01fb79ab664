/*
 * Paired start and end callbacks for a RelationDef, each receiving an IXMLData; only the start may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface IRelationDefListener
  extends IXMLObjectListener
{
  public abstract void startRelationDef(IXMLData data)
    throws AMLImportException;
  
  public abstract void endRelationDef(IXMLData data);
}
