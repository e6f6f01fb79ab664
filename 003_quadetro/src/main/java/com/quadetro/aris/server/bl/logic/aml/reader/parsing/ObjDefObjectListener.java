/*
 * Paired start and end callbacks for an ObjDef, each receiving an IXMLData; both the start and the
 * end may throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface ObjDefObjectListener
  extends IXMLObjectListener
{
  public abstract void startObjDef(IXMLData data)
    throws AMLImportException;
  
  public abstract void endObjDef(IXMLData data)
    throws AMLImportException;
}
