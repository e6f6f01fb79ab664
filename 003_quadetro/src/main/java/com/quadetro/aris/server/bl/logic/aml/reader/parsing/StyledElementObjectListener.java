/*
 * Fifteen pairs of start and end callbacks, one pair for the styled element itself and one for
 * each kind of item that can appear in its text, from background color to underline. Each callback
 * receives an IXMLData with the item's attributes, text and position. Every start method is
 * declared without a throws clause, while every end method may throw AMLImportException. An
 * implementation that rejects bad input must therefore do so in an end callback.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public abstract interface StyledElementObjectListener
  extends IXMLObjectListener
{
  public abstract void startStyledElement(IXMLData data);
  
  /**
   * Because only the end callbacks can throw AMLImportException, checks that depend on an item's
   * complete content or attributes have to run here rather than in the matching start.
   */
  public abstract void endStyledElement(IXMLData data)
    throws AMLImportException;
  
  public abstract void startBackgroundColor(IXMLData data);
  
  public abstract void endBackgroundColor(IXMLData data)
    throws AMLImportException;
  
  public abstract void startBold(IXMLData data);
  
  public abstract void endBold(IXMLData data)
    throws AMLImportException;
  
  public abstract void startContainer(IXMLData data);
  
  public abstract void endContainer(IXMLData data)
    throws AMLImportException;
  
  public abstract void startEnumeration(IXMLData data);
  
  public abstract void endEnumeration(IXMLData data)
    throws AMLImportException;
  
  public abstract void startFont(IXMLData data);
  
  public abstract void endFont(IXMLData data)
    throws AMLImportException;
  
  public abstract void startItalic(IXMLData data);
  
  public abstract void endItalic(IXMLData data)
    throws AMLImportException;
  
  public abstract void startSoftHyphen(IXMLData data);
  
  public abstract void endSoftHyphen(IXMLData data)
    throws AMLImportException;
  
  public abstract void startLineBreak(IXMLData data);
  
  public abstract void endLineBreak(IXMLData data)
    throws AMLImportException;
  
  public abstract void startParagraph(IXMLData data);
  
  public abstract void endParagraph(IXMLData data)
    throws AMLImportException;
  
  public abstract void startPlainText(IXMLData data);
  
  public abstract void endPlainText(IXMLData data)
    throws AMLImportException;
  
  /**
   * startSizeElement and endSizeElement are separate from startSize and endSize in
   * SizeObjectListener. A class implementing both interfaces receives the two pairs independently.
   */
  public abstract void startSizeElement(IXMLData data);
  
  public abstract void endSizeElement(IXMLData data)
    throws AMLImportException;
  
  public abstract void startStrikeThrough(IXMLData data);
  
  public abstract void endStrikeThrough(IXMLData data)
    throws AMLImportException;
  
  public abstract void startTextColor(IXMLData data);
  
  public abstract void endTextColor(IXMLData data)
    throws AMLImportException;
  
  public abstract void startUnderline(IXMLData data);
  
  public abstract void endUnderline(IXMLData data)
    throws AMLImportException;
}
