/*
 * Paired start and end callbacks for an ObjOcc, each receiving an IXMLData; both the start and the
 * end may throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface ObjOccObjectListener
  extends IXMLObjectListener
{
  public abstract void startObjOcc(IXMLData data)
    throws AMLImportException;
  
  public abstract void endObjOcc(IXMLData data)
    throws AMLImportException;
}
