/*
 * Paired start and end callbacks for a ComObjOcc, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IComObjOccListener
  extends IXMLObjectListener
{
  public abstract void startComObjOcc(IXMLData data);
  
  public abstract void endComObjOcc(IXMLData data);
}
