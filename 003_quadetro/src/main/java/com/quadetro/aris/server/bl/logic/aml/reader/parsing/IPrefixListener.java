/*
 * Paired start and end callbacks for a Prefix, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IPrefixListener
  extends IXMLObjectListener
{
  public abstract void startPrefix(IXMLData data);
  
  public abstract void endPrefix(IXMLData data);
}
