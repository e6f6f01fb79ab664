/*
 * Runs after the other update passes and re-embeds descendant activities. It scans every element
 * of the graph and, for each node of type 1031, 1027, 1034 or 1028, calls
 * ArisBpelUtils.embedDescendantActivities. Edges and other node types are passed over.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class EmbeddingsUpdater
{
  private final IArisBpelGraph arisBpelGraph;
  private final Locale locale;

  public EmbeddingsUpdater(IArisBpelGraph argArisBpelGraph, Locale argLocale)
  {
    arisBpelGraph = argArisBpelGraph;
    locale = argLocale;
  }

  public final void run() throws ProcessMalformedException, ArisBpelExcpetion
  {
    // The element list is read once, so the pass covers the graph as it stood when the pass began.
    List graphElements = arisBpelGraph.getGraphElements();

    for (Iterator iter = graphElements.iterator(); iter.hasNext();)
    {
      IArisBpelGraphElement element = (IArisBpelGraphElement)iter.next();
      if (element instanceof IArisBpelNode)
      {
        IArisBpelNode node = (IArisBpelNode)element;
        if (isStructureBuilding(node))
          ArisBpelUtils.embedDescendantActivities(node, arisBpelGraph, locale);
      }
    }
  }

  /**
   * Exactly four node type codes qualify; any other node is not embedded here.
   */
  private static final boolean isStructureBuilding(IArisBpelNode node)
  {
    int nodeType = node.getDefinition().getType();
    return nodeType == 1031 ||
           nodeType == 1027 ||
           nodeType == 1034 ||
           nodeType == 1028;
  }
}
