/*
 * Paired start and end callbacks for a MasterGUID, each receiving an IXMLData; only the end may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface MasterGUIDObjectListener
  extends IXMLObjectListener
{
  public abstract void startMasterGUID(IXMLData data);
  
  public abstract void endMasterGUID(IXMLData data)
    throws AMLImportException;
}
