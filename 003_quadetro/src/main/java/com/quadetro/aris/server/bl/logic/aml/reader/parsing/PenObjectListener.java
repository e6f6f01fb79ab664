/*
 * Paired start and end callbacks for a Pen, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface PenObjectListener
  extends IXMLObjectListener
{
  public abstract void startPen(IXMLData data);
  
  public abstract void endPen(IXMLData data);
}
