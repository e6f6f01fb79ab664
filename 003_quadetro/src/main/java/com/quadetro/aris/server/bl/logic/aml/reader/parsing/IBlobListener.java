/*
 * Paired start and end callbacks for a BLOB, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IBlobListener
  extends IXMLObjectListener
{
  public abstract void startBLOB(IXMLData data);
  
  public abstract void endBLOB(IXMLData data);
}
