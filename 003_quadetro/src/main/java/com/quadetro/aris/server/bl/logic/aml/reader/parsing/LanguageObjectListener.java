/*
 * Paired start and end callbacks for a Language, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LanguageObjectListener
  extends IXMLObjectListener
{
  public abstract void startLanguage(IXMLData data);
  
  public abstract void endLanguage(IXMLData data);
}
