/*
 * Paired start and end callbacks for LDAPSettings, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LDAPSettingsObjectListener
  extends IXMLObjectListener
{
  public abstract void startLDAPSettings(IXMLData data);
  
  public abstract void endLDAPSettings(IXMLData data);
}
