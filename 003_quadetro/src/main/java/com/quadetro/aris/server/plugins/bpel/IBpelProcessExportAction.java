/*
 * Extends IBpelDocument with calls that add a prefix-to-namespace binding, a variable element and
 * a partner-link element, the last two given as DOM elements.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.net.URI;

import org.w3c.dom.Element;

public abstract interface IBpelProcessExportAction
  extends IBpelDocument
{
  public abstract void addNamespace(String prefix, URI namespaceUri);
  
  public abstract void addVariable(Element variable);
  
  public abstract void addPartnerLink(Element partnerLink);
}
