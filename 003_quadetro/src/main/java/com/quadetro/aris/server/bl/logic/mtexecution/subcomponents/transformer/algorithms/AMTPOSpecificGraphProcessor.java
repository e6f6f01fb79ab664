/*
 * Attaches asynchronous-end graphs to the last node of a target graph and resolves placeholders in
 * it. connectSpecificGraphs replaces that last node with a specific graph whose first or last
 * structural node has the same identificator, merging assigned graphs. Otherwise it links the node
 * to an AMTConsolidatedGraph through a new empty node. getFirst and getLast find those boundary
 * nodes by walking from the main root, stepping out of containers and skipping container-internal
 * links. doSpecificConnectivity hands each placeholder to a new AMTPOReplacer.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTTargetGraphsHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;

public class AMTPOSpecificGraphProcessor
  extends AMTPOReplacers
{
  public AMTPOSpecificGraphProcessor(AMTPOBaseConnectingInfo argBaseConnectingInfos)
  {
    super(argBaseConnectingInfos);
  }
  
  /**
   * Only graphs with MC_ASSYNCHRONOUS_END are used, and nothing happens while the helper's graph
   * has no last node; a null list is ignored.
   */
  public void connectSpecificGraphs(ArrayList<IGraph> argSpecificGraphs, AMTTargetGraphsHelper argTargetHelper)
  {
    if (argSpecificGraphs != null) {
      for (IGraph tSpecificGraph : argSpecificGraphs) {
        if (tSpecificGraph.getProperty("MC_ASSYNCHRONOUS_END") != null)
        {
          argTargetHelper.prepareCurrentFragmentInfo(tSpecificGraph.getIdentificator().getValue(), tSpecificGraph
            .getModelApiName());
          ArrayList<IGraphNode> tTargetNodes = argTargetHelper.getGraph().getGraphNodes();
          if (argTargetHelper.getGraph().getLastNode() != null)
          {
            // A consolidated graph is built only when exactly one side is set:
            // MC_USE_SIMPLE_ASSYNCHRONOUS_END on the last node or MC_DEFAULT_ASSYNCHRONOUS on the
            // graph. If both or neither are set, the graph is skipped.
            String tUseSimpleEnd = (String)argTargetHelper.getGraph().getLastNode()
              .getProperty("MC_USE_SIMPLE_ASSYNCHRONOUS_END");
            
            AMTConsolidatedGraph tConsolidatedGraph = null;
            if ((tUseSimpleEnd == null) && (tSpecificGraph.getProperty("MC_DEFAULT_ASSYNCHRONOUS") != null)) {
              tConsolidatedGraph = new AMTConsolidatedGraph(tSpecificGraph, this.mBaseInfo.getTransformContext());
            } else if ((tUseSimpleEnd != null) && (tSpecificGraph.getProperty("MC_DEFAULT_ASSYNCHRONOUS") == null)) {
              tConsolidatedGraph = new AMTConsolidatedGraph(tSpecificGraph, this.mBaseInfo.getTransformContext());
            } else {
              continue;
            }
            // On an identificator match the specific graph's nodes join the list and the old last
            // node leaves it.
            if (replaceSpecificNode(argTargetHelper.getGraph().getLastNode(), tSpecificGraph))
            {
              tTargetNodes.addAll(tSpecificGraph.getAllGraphNodes());
              tTargetNodes.remove(argTargetHelper.getGraph().getLastNode());
            }
            else
            {
              // No match: the last node is linked to the consolidated graph's first node through a
              // new empty type-2 node, and the extended list is given back to the helper.
              IGraphNode tEmptyNode = AGraphCloner.createEmptyPatternNode(2);
              connectingNodes(argTargetHelper.getGraph().getLastNode(), tEmptyNode, tConsolidatedGraph.getFirstNode());
              tTargetNodes.add(tEmptyNode);
              tTargetNodes.addAll(tConsolidatedGraph.getGraphNodes());
              argTargetHelper.addNodes(tTargetNodes);
            }
          }
        }
      }
    }
  }
  
  /**
   * Returns at once for a missing helper, graph or empty node list. Iterates a copy of the node
   * list, which each replacer also receives; every node is cast to IPatternGraphNode.
   */
  public void doSpecificConnectivity(AMTTargetGraphsHelper argTargetHelper)
  {
    if ((argTargetHelper == null) || (argTargetHelper.getGraph() == null) || (argTargetHelper.getGraph().getGraphNodes() == null) || (argTargetHelper.getGraph().getGraphNodes().isEmpty())) {
      return;
    }
    ArrayList<IGraphNode> tTargetNodes = new ArrayList(argTargetHelper.getGraph().getGraphNodes());
    for (IGraphNode tTargetNode : tTargetNodes) {
      if (((IPatternGraphNode)tTargetNode).isPlaceholder()) {
        new AMTPOReplacer(this.mBaseInfo).replacePlaceholderByCorrectNode(tTargetNode, tTargetNodes);
      }
    }
  }
  
  /**
   * The main root stands in for a missing first or last node. A first-node match is tested before
   * a last-node match, and a null or empty identificator never matches. Returns whether
   * argTargetNode was replaced.
   */
  private boolean replaceSpecificNode(IGraphNode argTargetNode, IGraph argConnectGraph)
  {
    IGraphNode tFirstTargetNode = getFirst(argConnectGraph.getMainRootNode());
    if (tFirstTargetNode == null) {
      tFirstTargetNode = argConnectGraph.getMainRootNode();
    }
    IGraphNode tLastTargetNode = getLast(argConnectGraph.getMainRootNode(), null);
    if (tLastTargetNode == null) {
      tLastTargetNode = argConnectGraph.getMainRootNode();
    }
    boolean tReturn = false;
    if ((tFirstTargetNode.getIdentificator().getValue() != null) && (!"".equals(tFirstTargetNode.getIdentificator().getValue())) && 
      (tFirstTargetNode.getIdentificator().getValue().equals(argTargetNode.getIdentificator().getValue())))
    {
      tReturn = true;
      replaceIt(argTargetNode, tFirstTargetNode, tLastTargetNode);
      // Assigned graphs move to the first node: assigned directly if it has none, else
      // consolidated into each of its graphs whose model API name matches for the entire method.
      if (!argTargetNode.getAllAssignedGraphs().isEmpty())
      {
        AMTPOConsolidator tConsolidator = new AMTPOConsolidator(this.mBaseInfo.getLogger(), this.mBaseInfo.getTransformContext());
        for (IGraph tGraph0 : argTargetNode.getAllAssignedGraphs()) {
          if (tFirstTargetNode.getAllAssignedGraphs().isEmpty())
          {
            tFirstTargetNode.addAssignedGraph(tGraph0);
          }
          else
          {
            for (IGraph tAssignedGraph : tFirstTargetNode.getAllAssignedGraphs()) {
              if (AMethodHelper.isMatchingModelAPIName(tAssignedGraph.getModelApiName(), tGraph0.getModelApiName(), this.mBaseInfo.getTransformContext().getEntireMethod())) {
                tConsolidator.consolidateGraph(tAssignedGraph, tGraph0, true);
              }
            }
          }
        }
      }
    }
    else if ((tLastTargetNode.getIdentificator().getValue() != null) && (!"".equals(tLastTargetNode.getIdentificator().getValue())) && 
      (tLastTargetNode.getIdentificator().getValue().equals(argTargetNode.getIdentificator().getValue())))
    {
      tReturn = true;
      replaceIt(argTargetNode, tFirstTargetNode, tLastTargetNode);
      // A last-node match adds the assigned graphs without consolidating.
      for (IGraph tGraph0 : argTargetNode.getAllAssignedGraphs()) {
        tLastTargetNode.addAssignedGraph(tGraph0);
      }
    }
    return tReturn;
  }
  
  private IGraphNode getFirst(IGraphNode argCurrNode)
  {
    return getFirst(argCurrNode, null);
  }
  
  /**
   * Walks predecessors back to the earliest structural node; a revisited node returns null so the
   * caller tries its next predecessor. A node inside a container starts from its parent.
   */
  private IGraphNode getFirst(IGraphNode argCurrNode, ArrayList<IGraphNode> argChecked)
  {
    // visited nodes, guards the recursion against cycles
    if (argChecked == null) {
      argChecked = new ArrayList(0);
    }
    if (argChecked.contains(argCurrNode)) {
      return null;
    }
    argChecked.add(argCurrNode);
    IGraphNode tCurrNode = argCurrNode;
    boolean tInContainer = isInContainer(tCurrNode);
    if (tInContainer)
    {
      IGraphNode tParNode = tCurrNode.getParentNode();
      if (tParNode != null) {
        tCurrNode = tParNode;
      }
    }
    ArrayList<IGraphNode> tPredecessors = tCurrNode.getAllPredecessorNodes();
    if (!tPredecessors.isEmpty()) {
      for (IGraphNode tNode : tPredecessors) {
        // Skips links into or within a container: type-2 container connections next to a contained
        // node, type-2 nodes whose first predecessor is this container, and nodes inside this
        // container.
        if (((tNode.getNodeType() == 2) && ((tInContainer) || (isInContainer(tNode))) && 
          (AMethodHelper.isContainerConnection(tNode))) || (
          (tNode.getNodeType() == 2) && (isContainer(tCurrNode)) && 
          (!tNode.getAllPredecessorNodes().isEmpty()) && (tCurrNode.equals(tNode.getAllPredecessorNodes().get(0)))) || (
          
          (isContainer(tCurrNode)) && (isInContainer(tNode, tCurrNode)))) {
          continue;
        }
        // The first relevant predecessor that yields a result wins; if none does, the current node
        // is the first.
        if (isStructuralRelevant(tNode))
        {
          IGraphNode tTmpNode = getFirst(tNode, argChecked);
          if (tTmpNode != null) {
            return tTmpNode;
          }
        }
      }
    }
    return tCurrNode;
  }
  
  /**
   * Type-2 nodes and nodes with flags -1 are never containers; otherwise flag 16 decides.
   */
  private boolean isContainer(IGraphNode argNode)
  {
    if (argNode.getNodeType() == 2) {
      return false;
    }
    if (argNode.getFlags() == -1) {
      return false;
    }
    return AFlagHelper.getFlag(argNode.getFlags(), 16);
  }
  
  /**
   * Mirror of getFirst over successors, returning the latest structural node; successors inside a
   * container are not followed.
   */
  private IGraphNode getLast(IGraphNode argCurrentNode, ArrayList<IGraphNode> argChecked)
  {
    // visited nodes, guards the recursion against cycles
    if (argChecked == null) {
      argChecked = new ArrayList(0);
    }
    if (argChecked.contains(argCurrentNode)) {
      return null;
    }
    argChecked.add(argCurrentNode);
    IGraphNode tCurrNode = argCurrentNode;
    boolean tinContainer = isInContainer(tCurrNode);
    if (tinContainer)
    {
      IGraphNode tParNode = tCurrNode.getParentNode();
      if (tParNode != null) {
        tCurrNode = tParNode;
      }
    }
    ArrayList<IGraphNode> tSuccessors = tCurrNode.getAllSuccessorNodes();
    if (!tSuccessors.isEmpty()) {
      for (IGraphNode tNode : tSuccessors) {
        // Same skip rules as getFirst, with the first successor in place of the first predecessor.
        if (((tNode.getNodeType() == 2) && ((tinContainer) || (isInContainer(tNode))) && 
          (AMethodHelper.isContainerConnection(tNode))) || (
          (tNode.getNodeType() == 2) && (isContainer(tCurrNode)) && 
          (!tNode.getAllSuccessorNodes().isEmpty()) && (tCurrNode.equals(tNode.getAllSuccessorNodes().get(0)))) || (
          
          (isContainer(tCurrNode)) && (isInContainer(tNode, tCurrNode)))) {
          continue;
        }
        if ((!isInContainer(tNode)) && (isStructuralRelevant(tNode)))
        {
          IGraphNode tTmp = getLast(tNode, argChecked);
          if (tTmp != null) {
            return tTmp;
          }
        }
      }
    }
    return tCurrNode;
  }
}
