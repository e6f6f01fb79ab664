/*
 * Paired start and end callbacks for a Position, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface PositionObjectListener
  extends IXMLObjectListener
{
  public abstract void startPosition(IXMLData data);
  
  public abstract void endPosition(IXMLData data);
}
