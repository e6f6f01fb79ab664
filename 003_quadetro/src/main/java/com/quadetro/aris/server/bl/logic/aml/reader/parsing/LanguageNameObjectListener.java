/*
 * Paired start and end callbacks for a LanguageName, each receiving an IXMLData.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface LanguageNameObjectListener
  extends IXMLObjectListener
{
  public abstract void startLanguageName(IXMLData data);
  
  public abstract void endLanguageName(IXMLData data);
}
