/*
 * Declares three callbacks: one returning process info, one per DOM element returning extension
 * info, and one with no result.
 */
package com.quadetro.aris.server.plugins.bpelimport;

import org.w3c.dom.Element;

public abstract interface IBpelImportExtension
{
  public abstract IBpelProcessInfo processImporting();
  
  public abstract IBpelImportExtensionInfo elementImporting(Element element);
  
  public abstract void processImported();
}
