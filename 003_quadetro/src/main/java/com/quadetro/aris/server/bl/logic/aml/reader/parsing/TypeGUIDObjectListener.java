/*
 * Paired start and end callbacks for a TypeGUID, each receiving an IXMLData; both the start and
 * the end may throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface TypeGUIDObjectListener
  extends IXMLObjectListener
{
  public abstract void startTypeGUID(IXMLData data)
    throws AMLImportException;
  
  public abstract void endTypeGUID(IXMLData data)
    throws AMLImportException;
}
