/*
 * Paired start and end callbacks for a RoundedRectangle, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IRoundedRectangleListener
  extends IXMLObjectListener
{
  public abstract void startRoundedRectangle(IXMLData data);
  
  public abstract void endRoundedRectangle(IXMLData data);
}
