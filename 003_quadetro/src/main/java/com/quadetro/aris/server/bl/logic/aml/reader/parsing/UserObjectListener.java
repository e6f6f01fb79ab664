/*
 * Paired start and end callbacks for a User, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface UserObjectListener
  extends IXMLObjectListener
{
  public abstract void startUser(IXMLData data);
  
  public abstract void endUser(IXMLData data);
}
