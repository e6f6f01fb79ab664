/*
 * Declares a start and an end call, each taking an IXMLObjectListener, an IXMLData and a Short id,
 * and each allowed to throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface IEventShooter
{
  public abstract void start(IXMLObjectListener listener, IXMLData data, Short id)
    throws AMLImportException;
  
  public abstract void end(IXMLObjectListener listener, IXMLData data, Short id)
    throws AMLImportException;
}
