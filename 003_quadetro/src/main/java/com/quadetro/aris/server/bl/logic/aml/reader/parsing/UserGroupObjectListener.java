/*
 * Paired start and end callbacks for a UserGroup, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface UserGroupObjectListener
  extends IXMLObjectListener
{
  public abstract void startUserGroup(IXMLData data);
  
  public abstract void endUserGroup(IXMLData data);
}
