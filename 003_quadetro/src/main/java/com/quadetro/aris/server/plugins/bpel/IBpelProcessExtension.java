/*
 * Declares callbacks that each receive the DOM Document. There is one for the process, one per
 * object, one per connection, and one for a source and target pair joined by a connection. A final
 * callback receives the document and a raw list of items and returns nothing.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.util.List;

import org.w3c.dom.Document;

public abstract interface IBpelProcessExtension
{
  public abstract IBpelElementExtension processExporting(Document document);
  
  public abstract IBpelElementExtension elementExporting(IBpelObject object, Document document);
  
  public abstract IBpelElementExtension elementExporting(IBpelConnection connection, Document document);
  
  /**
   * Takes both endpoints together with the connection that joins them, so an implementation sees
   * the whole pair in one call.
   */
  public abstract IBpelElementExtension implicitSequenceExporting(IBpelObject source, IBpelObject target, IBpelConnection connection, Document document);
  
  public abstract void processExported(Document document, List items);
}
