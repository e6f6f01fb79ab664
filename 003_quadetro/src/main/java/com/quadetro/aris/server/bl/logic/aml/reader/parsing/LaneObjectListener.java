/*
 * Paired start and end callbacks for a Lane, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LaneObjectListener
  extends IXMLObjectListener
{
  public abstract void startLane(IXMLData data);
  
  public abstract void endLane(IXMLData data);
}
