/*
 * Paired start and end callbacks for a RelationOcc, each receiving an IXMLData; only the start may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface IRelationOccListener
  extends IXMLObjectListener
{
  public abstract void startRelationOcc(IXMLData data)
    throws AMLImportException;
  
  public abstract void endRelationOcc(IXMLData data);
}
