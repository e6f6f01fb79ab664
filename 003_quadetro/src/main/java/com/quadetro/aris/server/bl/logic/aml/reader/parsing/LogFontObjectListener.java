/*
 * Paired start and end callbacks for a LogFont, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LogFontObjectListener
  extends IXMLObjectListener
{
  public abstract void startLogFont(IXMLData data);
  
  public abstract void endLogFont(IXMLData data);
}
