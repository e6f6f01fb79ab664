/*
 * Paired start and end callbacks for a Polygon, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IPolygonListener
  extends IXMLObjectListener
{
  public abstract void startPolygon(IXMLData data);
  
  public abstract void endPolygon(IXMLData data);
}
