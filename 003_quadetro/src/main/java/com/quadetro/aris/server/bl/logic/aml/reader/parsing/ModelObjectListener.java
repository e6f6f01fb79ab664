/*
 * Paired start and end callbacks for a Model, each receiving an IXMLData; both the start and the
 * end may throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface ModelObjectListener
  extends IXMLObjectListener
{
  public abstract void startModel(IXMLData data)
    throws AMLImportException;
  
  public abstract void endModel(IXMLData data)
    throws AMLImportException;
}
