/*
 * Acts as the navigator's callback: each node and edge is paired with its BPEL model element, and
 * the updater that UpdaterFactory returns for that pair is run. A node of type 1025 with a
 * non-empty attribute 3605 that maps to a BpelScope opens a business step. Later nodes are then
 * buffered instead of updated, until a type-1026 node arrives while the navigation's current scope
 * is that start node. The buffered nodes are then rebuilt through a BpelScopeWriter and the state
 * is cleared. Edges are updated at once in either mode, and calls must come in navigation order
 * because the state fields carry over between calls.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelElementHandler;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.writer.BpelScopeWriter;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterData;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BpelProcessUpdateElementHandler implements IBpelElementHandler
{
  private final IArisBpelGraph arisBpelGraph;
  private final BpelProcess bpelProcess;

  /** state variables */
  private IArisBpelNode businessStepScopeStart;
  private BpelScope businessStepScope;
  /**
   * Raw list of IArisBpelNode in the order the navigator visited them; the closing node itself is
   * never added.
   */
  private ArrayList businessStepActivities;

  public BpelProcessUpdateElementHandler(IArisBpelGraph argArisBpelGraph, BpelProcess argBpelProcess)
  {
    arisBpelGraph = argArisBpelGraph;
    bpelProcess = argBpelProcess;
    businessStepScopeStart = null;
    businessStepScope = null;
    businessStepActivities = null;
  }

  public final void handleNode(IBpelGraphNavigation navigation, IArisBpelNode node) throws ArisBpelExcpetion, ProcessMalformedException
  {
    // While a business step is open, nodes are neither updated nor tested as a new step start, so
    // business steps do not nest.
    if (businessStepScopeStart != null)
    {
      handleNodeOfBusinessStep(navigation, node);
    }
    else
    {
      handleStandardNode(navigation, node);
    }
  }

  private void handleNodeOfBusinessStep(IBpelGraphNavigation navigation, IArisBpelNode node) throws ArisBpelExcpetion, ProcessMalformedException
  {
    // Only the closing node of the open step ends collecting; any other node, including one that
    // closes a nested scope, falls through to the buffer.
    if (isScopeEndOfCurrentBusinessStep(navigation, node))
    {
      handleEndOfBusinessStepScope(navigation, node);
    }
    else
    {
      // Buffered nodes get no updater of their own; they are handed to the scope writer later as
      // nodes it may reuse.
      businessStepActivities.add(node);
    }
  }

  private void handleStandardNode(IBpelGraphNavigation navigation, IArisBpelNode node) throws ArisBpelExcpetion, ProcessMalformedException
  {
    // The updater runs before the start test, so the node that opens a business step is itself
    // updated normally before collecting begins.
    UpdaterBase updater = getUpdater(navigation, node);
    
    if (updater != null)
      updater.run();
    
    if (isScopeStartOfBusinessStep(node))
    {
      handleStartOfBusinessStepScope(node);
    }
  }

  private void handleStartOfBusinessStepScope(IArisBpelNode businessStepScopeStart)
  {
    BpelElement bpelElement = ArisBpelUtils.findBpelElement(businessStepScopeStart, bpelProcess.__getRuntimeEnvironment());
    // If no element is found or it is not a BpelScope, the state stays null and the node is
    // handled like any other.
    if (bpelElement instanceof BpelScope)
    {
      businessStepScope = (BpelScope)bpelElement;
      this.businessStepScopeStart = businessStepScopeStart;
      businessStepActivities = new ArrayList();
    }
  }

  private void handleEndOfBusinessStepScope(IBpelGraphNavigation navigation, IArisBpelNode businessStepScopeEnd) throws ArisBpelExcpetion, ProcessMalformedException
  {
    WriterData writerData = new WriterData();
    // Reuse candidates are registered before the old structural edges are removed and the writer
    // runs, so the writer can rebuild the step from the existing nodes.
    writerData.addNodesToReuse(businessStepActivities);

    // Remove links from businessStepActivities before entering the new activities.
    deleteStructuralEdges(businessStepActivities);

    BpelScopeWriter scopeWriter = new BpelScopeWriter(navigation, writerData, businessStepScopeStart, businessStepScopeEnd, businessStepScope);
    scopeWriter.write();

    // This runs only after writing, so the writer could still reuse the buffered nodes; the nodes
    // it created are passed as the filter.
    ArisBpelUtils.deleteElementsFiltered(businessStepActivities, writerData.getAllCreatedNodes());

    IArisBpelNode parent = businessStepScopeStart.getParentNode();
    // A start node without a parent gets no embedding step for the written nodes.
    if(parent != null)
    {
      List nodes = scopeWriter.getArisNodes();
      ArisBpelUtils.embedActivities(arisBpelGraph, parent, nodes);
    }

    // Clearing the state returns handleNode to standard mode for the next node.
    businessStepScope = null;
    businessStepScopeStart = null;
    businessStepActivities = null;
  }

  private static void deleteStructuralEdges(List activities) throws ArisBpelExcpetion
  {
    // A Set is used because an edge between two buffered nodes is found from both ends but must be
    // deleted only once, and deletion waits until every edge has been gathered.
    Set edgesToDelete = new HashSet();
    for (Iterator iter = activities.iterator(); iter.hasNext();)
    {
      IArisBpelNode node = (IArisBpelNode)iter.next();
      List edges = ArisBpelUtils.getEdges(node, EdgeDirection.BOTH);
      for (Iterator iterator = edges.iterator(); iterator.hasNext();)
      {
        IArisBpelEdge edge = (IArisBpelEdge)iterator.next();
        if (ArisBpelUtils.isStructuralEdge(edge))
          edgesToDelete.add(edge);
      }
    }

    ArisBpelUtils.deleteElements(edgesToDelete, null);
  }

  private boolean isScopeStartOfBusinessStep(IArisBpelNode node)
  {
    // The start-node test guards against re-entry, so this is only true when no business step is
    // open.
    if (businessStepScopeStart == null && node.getDefinition().getType() == 1025)
    {
      String value = node.getDefinition().getAttribute(3605);
      // A null or empty attribute means the scope is not a business step.
      return value != null && value.length() > 0;
    }
    return false;
  }
  
  private boolean isScopeEndOfCurrentBusinessStep(IBpelGraphNavigation navigation, IArisBpelNode node) throws ProcessMalformedException
  {
    if(node.getDefinition().getType() == 1026)
    {
      // Identity comparison with the recorded start node ties the end to the very scope that
      // opened the step.
      return businessStepScopeStart == navigation.getCurrentScope();
    }
    else
    {
      return false;
    }
  }

  public final void handleEdge(IBpelGraphNavigation navigation, IArisBpelEdge edge) throws ArisBpelExcpetion, ProcessMalformedException
  {
    // Edges are updated immediately even inside an open business step, unlike nodes.
    UpdaterBase updater = getUpdater(navigation, edge);
    if (updater != null)
      updater.run();
  }

  private UpdaterBase getUpdater(IBpelGraphNavigation navigation, IArisBpelNode node)
  {
    BpelElement bpelElement = null;

    // A type-1020 node is paired with the process object itself instead of being looked up.
    if (node.getDefinition().getType() == 1020)
      bpelElement = bpelProcess;
    else
      bpelElement = ArisBpelUtils.findBpelElement(node, bpelProcess.__getRuntimeEnvironment());

    // With no matching BPEL element, no updater is returned and the node is left untouched.
    if (bpelElement == null)
      return null;

    return UpdaterFactory.getUpdater(navigation, node, bpelElement);
  }

  private UpdaterBase getUpdater(IBpelGraphNavigation navigation, IArisBpelEdge edge)
  {
    BpelElement bpelElement = ArisBpelUtils.findBpelElement(edge, bpelProcess.__getRuntimeEnvironment());
    if(bpelElement == null)
      return null;

    return UpdaterFactory.getUpdater(navigation, edge, bpelElement);
  }
}
