/*
 * Builds a DOM Element from a raw List of nodes, and exposes additional nodes as a raw List.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.util.List;

import org.w3c.dom.Element;

public abstract interface IBpelElementExtension
{
  public abstract Element getXMLNotation(List nodes);

  public abstract List getAdditionalNodes();
}
