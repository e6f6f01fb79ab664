/*
 * Paired start and end callbacks for a Union, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IUnionListener
  extends IXMLObjectListener
{
  public abstract void startUnion(IXMLData data);
  
  public abstract void endUnion(IXMLData data);
}
