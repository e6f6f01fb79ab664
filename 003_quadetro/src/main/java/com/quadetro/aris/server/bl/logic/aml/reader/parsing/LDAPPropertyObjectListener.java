/*
 * Paired start and end callbacks for an LDAPProperty, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LDAPPropertyObjectListener
  extends IXMLObjectListener
{
  public abstract void startLDAPProperty(IXMLData data);
  
  public abstract void endLDAPProperty(IXMLData data);
}
