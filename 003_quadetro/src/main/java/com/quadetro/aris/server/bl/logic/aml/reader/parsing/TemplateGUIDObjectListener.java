/*
 * Paired start and end callbacks for a TemplateGUID, each receiving an IXMLData; only the end may
 * throw AMLImportException.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface TemplateGUIDObjectListener
  extends IXMLObjectListener
{
  public abstract void startTemplateGUID(IXMLData data);
  
  public abstract void endTemplateGUID(IXMLData data)
    throws AMLImportException;
}
