/*
 * Paired start and end callbacks for a SymbolGUID, each receiving an IXMLData; only the end may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface SymbolGUIDObjectListener
  extends IXMLObjectListener
{
  public abstract void startSymbolGUID(IXMLData data);
  
  public abstract void endSymbolGUID(IXMLData data)
    throws AMLImportException;
}
