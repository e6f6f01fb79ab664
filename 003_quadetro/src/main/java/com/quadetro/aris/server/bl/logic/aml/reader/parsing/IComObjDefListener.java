/*
 * Paired start and end callbacks for a ComObjDef, each receiving an IXMLData; only the end may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface IComObjDefListener
  extends IXMLObjectListener
{
  public abstract void startComObjDef(IXMLData data);
  
  public abstract void endComObjDef(IXMLData data)
    throws AMLImportException;
}
