/*
 * Read access to one item's line, column, named attributes, tag text and Short id, as implemented
 * by XMLObject.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

public abstract interface IXMLData
{
  public abstract int getColumn();
  
  public abstract int getLine();
  
  public abstract String getAttribute(String name);
  
  public abstract String getTagText();
  
  public abstract Short getId();
}
