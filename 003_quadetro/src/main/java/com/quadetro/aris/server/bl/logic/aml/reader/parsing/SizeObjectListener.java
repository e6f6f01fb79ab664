/*
 * Paired start and end callbacks for a Size, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface SizeObjectListener
  extends IXMLObjectListener
{
  public abstract void startSize(IXMLData data);
  
  public abstract void endSize(IXMLData data);
}
