/*
 * Accepts an extra DOM Document registered under a name.
 */
package com.quadetro.aris.server.plugins.bpel;

import org.w3c.dom.Document;

public abstract interface IBpelDocument
{
  public abstract void putAdditionalDocument(Document document, String name);
}
