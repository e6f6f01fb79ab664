/*
 * Joins a pattern fragment into a target graph of pattern nodes. simpleConsolidation stores the
 * target graph in the inherited mTargetGraph, lets doSimpleConsolidation merge nodes through the
 * inherited replacement map, then calls connectObjects. connectObjects finds both end points by
 * matching MC_CORRESPONDENCE against an item OID and then CLONED_NODE_ID among the target nodes,
 * falling back to main roots. It then either moves edges between those ends or inserts a linking
 * node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTPOSimpleConsolidation
  extends AMTPOConsolidator
{
  private AMTPOBaseConnectingInfo mConnInfoObj;
  
  public AMTPOSimpleConsolidation(AMTPOBaseConnectingInfo argConnectingInfoObject)
  {
    super(argConnectingInfoObject.getLogger(), argConnectingInfoObject.getTransformContext());
    this.mConnInfoObj = argConnectingInfoObject;
  }
  
  /**
   * Returns false only when consolidation is not skipped and finds nothing to replace; with
   * argSkipConsoldate true the nodes are connected directly.
   */
  public boolean simpleConsolidation(IGraphNode argFromNode, IGraphNode argToNode, IGraph argTargetGraph, IGraph argConnectGraph, ArrayList<IGraphNode> argTargetNodes, boolean argCorrectPredecessor, boolean argSkipConsoldate)
  {
    this.mTargetGraph = argTargetGraph;
    if ((argSkipConsoldate) || (doSimpleConsolidation(argConnectGraph, argTargetNodes))) {
      connectObjects(argFromNode, argToNode, argTargetGraph, argConnectGraph, argTargetNodes, argCorrectPredecessor);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * When argCorrectPredecessor is true, matches for argFromNode are searched in the connect graph
   * and matches for argToNode in the target graph; when false the graphs swap. Only the first
   * match of each list is used.
   */
  public void connectObjects(IGraphNode argFromNode, IGraphNode argToNode, IGraph argTargetGraph, IGraph argConnectGraph, ArrayList<IGraphNode> argTargetNodes, boolean argCorrectPredecessor)
  {
    ArrayList<IGraphNode> tPredecessors = getNodesWithOID(argCorrectPredecessor ? argFromNode : argToNode, argCorrectPredecessor ? 
      argConnectGraph.getAllGraphNodes() : argTargetGraph.getAllGraphNodes());
    
    ArrayList<IGraphNode> tSuccessors = getNodesWithOID(argCorrectPredecessor ? argToNode : argFromNode, argCorrectPredecessor ? 
      argTargetGraph.getAllGraphNodes() : argConnectGraph.getAllGraphNodes());
    
    IGraphNode tPredToConnect = null;
    IGraphNode tSuccToConnect = null;
    // Each match is mapped to the target node with the same CLONED_NODE_ID; a successor match
    // fills tPredToConnect and a predecessor match fills tSuccToConnect, and the else-if fills at
    // most one slot per node.
    if ((!tPredecessors.isEmpty()) || (!tSuccessors.isEmpty())) {
      for (IGraphNode tNode : argTargetNodes) {
        if ((tPredToConnect == null) && (!tSuccessors.isEmpty()) && (tSuccessors.get(0).getProperty("CLONED_NODE_ID").equals(tNode.getProperty("CLONED_NODE_ID")))) {
          tPredToConnect = tNode;
        } else if ((tSuccToConnect == null) && (!tPredecessors.isEmpty()) && (tPredecessors.get(0).getProperty("CLONED_NODE_ID")
          .equals(tNode.getProperty("CLONED_NODE_ID")))) {
          tSuccToConnect = tNode;
        }
        // Stops when both ends are found, or when one is found and the list that could yield the
        // other is empty, e.g. tPredecessors empty and tSuccessors.get(0) matched.
        if (((tPredToConnect != null) && (tSuccToConnect != null)) || ((tPredToConnect != null) && (tPredecessors
          .isEmpty())) || ((tSuccToConnect != null) && (tSuccessors.isEmpty()))) {
          break;
        }
      }
    }
    // Fallback is the main root of the graph in which tPredecessors were searched.
    if (tSuccToConnect == null) {
      tSuccToConnect = argCorrectPredecessor ? argConnectGraph.getMainRootNode() : 
        argTargetGraph.getMainRootNode();
    }
    if (tPredToConnect == null)
    {
      // Next tries the validator's recorded predecessors of argToNode, then the main root of the
      // graph in which tSuccessors were searched.
      tPredToConnect = getPredecessor(argToNode, argTargetNodes, argTargetGraph.getAllGraphNodes());
      if (tPredToConnect == null) {
        tPredToConnect = argCorrectPredecessor ? argTargetGraph.getMainRootNode() : 
          argConnectGraph.getMainRootNode();
      }
    }
    // A graph without a main root can leave an end null; then nothing is connected.
    if ((tPredToConnect == null) || (tSuccToConnect == null)) {
      return;
    }
    IGraphNode tToNode;
    if (argFromNode.equals(argToNode))
    {
      // Same from and to node: if only the successor end is a placeholder, its outgoing links pass
      // to the predecessor end; otherwise the predecessor end's incoming links pass to the
      // successor end.
      if ((!((IPatternGraphNode)tPredToConnect).isPlaceholder()) && (((IPatternGraphNode)tSuccToConnect).isPlaceholder()))
      {
        if (((IPatternGraphNode)tSuccToConnect).isPlaceholder()) {
          for (IGraphNode tTo : tSuccToConnect.getAllSuccessorNodes())
          {
            // A container connection is cut from its first successor and dropped from the shared
            // target nodes, and the placeholder leaves its parent, instead of being re-pointed.
            if ((tPredToConnect.getParentNode() != null) && 
              (AMethodHelper.isContainerConnection(tTo)))
            {
              tTo.getAllSuccessorNodes().get(0).removePredecessorNode(tTo);
              this.mConnInfoObj.getTargetNodes().remove(tTo);
              tSuccToConnect.getParentNode().removeChildNode(tSuccToConnect);
            }
            else
            {
              tTo.removePredecessorNode(tSuccToConnect);
              tTo.addPredecessorNode(tPredToConnect);
              tPredToConnect.addSuccessorNode(tTo);
            }
          }
        }
      }
      else {
        // Mirror case: each incoming link is either removed as a container connection, taking the
        // predecessor end out of its parent, or re-pointed to the successor end.
        for (IGraphNode tFrom : tPredToConnect.getAllPredecessorNodes()) {
          if ((tSuccToConnect.getParentNode() != null) && 
            (AMethodHelper.isContainerConnection(tFrom)))
          {
            tFrom.getAllPredecessorNodes().get(0).removeSuccessorNode(tFrom);
            this.mConnInfoObj.getTargetNodes().remove(tFrom);
            tPredToConnect.getParentNode().removeChildNode(tPredToConnect);
          }
          else
          {
            tFrom.removeSuccessorNode(tPredToConnect);
            tFrom.addSuccessorNode(tSuccToConnect);
            tSuccToConnect.addPredecessorNode(tFrom);
          }
        }
      }
    }
    else if (!areConnected(tPredToConnect, tSuccToConnect))
    {
      // Ends not yet joined through one intermediate node get a new empty type-2 node between
      // them, registered in argTargetNodes.
      tToNode = AGraphCloner.createEmptyPatternNode(2);
      tToNode.addPredecessorNode(tPredToConnect);
      tToNode.addSuccessorNode(tSuccToConnect);
      tPredToConnect.addSuccessorNode(tToNode);
      tSuccToConnect.addPredecessorNode(tToNode);
      argTargetNodes.add(tToNode);
    }
  }
  
  /**
   * True only for a path pred -> x -> succ; a direct edge between them is not detected.
   */
  private boolean areConnected(IGraphNode argPredToConnect, IGraphNode argSuccToConnect)
  {
    for (IGraphNode tNode : argPredToConnect.getAllSuccessorNodes()) {
      if (tNode.getAllSuccessorNodes().contains(argSuccToConnect)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Collects type-1 nodes whose MC_CORRESPONDENCE equals argPatternNode's item OID as strings; a
   * node without an item or OID yields an empty list.
   */
  private ArrayList<IGraphNode> getNodesWithOID(IGraphNode argPatternNode, ArrayList<IGraphNode> argTargetNodes)
  {
    ArrayList<IGraphNode> tReturnList = new ArrayList(0);
    for (IGraphNode tNode : argTargetNodes)
    {
      Object tCorresp = tNode.getProperty("MC_CORRESPONDENCE");
      if (tCorresp != null) {
        if (tNode.getNodeType() == 1) {
          if (((argPatternNode instanceof IGraphNodeWithItem)) && (((IGraphNodeWithItem)argPatternNode).getItemOID() != null) && 
            (((IGraphNodeWithItem)argPatternNode).getItemOID().toString().equals(tCorresp.toString()))) {
            tReturnList.add(tNode);
          }
        }
      }
    }
    return tReturnList;
  }
  
  /**
   * Returns false without changes when no replacements are found. Otherwise mapped nodes inherit
   * the mapped parent: C with parent P maps to C', P maps to P', so a parentless target node C'
   * gets parent P'.
   */
  private boolean doSimpleConsolidation(IGraph argTargetGraph, ArrayList<IGraphNode> argTargetNodes)
  {
    HashMap<IGraphNode, IGraphNode> tReplacementNodeMap = getNodesForConsolidation(argTargetGraph, argTargetNodes, new ArrayList(0));
    if (tReplacementNodeMap.isEmpty()) {
      return false;
    }
    ArrayList<IGraphNode> tTargetGraphNodes = argTargetGraph.getAllGraphNodes();
    addNodes(argTargetNodes, tTargetGraphNodes, tReplacementNodeMap);
    IGraphNode tFrameToInsert = getContainer(tReplacementNodeMap);
    for (IGraphNode tChildNode : tTargetGraphNodes)
    {
      if (argTargetNodes.contains(tChildNode))
      {
        replaceContainers(tChildNode, tReplacementNodeMap, tFrameToInsert);
      }
      else
      {
        IGraphNode toNode = tReplacementNodeMap.get(tChildNode);
        if ((toNode != null) && (tChildNode.getParentNode() != null) && (toNode.getParentNode() == null) && (argTargetNodes.contains(toNode)))
        {
          IGraphNode tParent = tReplacementNodeMap.get(tChildNode.getParentNode());
          if (tParent != null) {
            toNode.setParentNode(tParent);
          }
        }
      }
    }
    return true;
  }
  
  /**
   * If target-graph nodes correspond to argPlaceholderNode's item OID, returns the first target
   * node sharing CLONED_NODE_ID with the first of them; otherwise recurses into each
   * validator-recorded predecessor until one yields a node. Returns null when the map has no
   * entry.
   */
  private IGraphNode getPredecessor(IGraphNode argPlaceholderNode, ArrayList<IGraphNode> argTargetNodes, ArrayList<IGraphNode> argAllTargetNodes)
  {
    ArrayList<IGraphNode> tPredecessorList = (ArrayList)this.mConnInfoObj.getValidator().getNodeToPredecessorsMap().get(argPlaceholderNode);
    IGraphNode tRetNode = null;
    if (tPredecessorList != null) {
      for (IGraphNode tCurrNode : tPredecessorList)
      {
        ArrayList<IGraphNode> tPredecessorsWithOid = getNodesWithOID(argPlaceholderNode, argAllTargetNodes);
        if (!tPredecessorsWithOid.isEmpty())
        {
          for (IGraphNode tNode : argTargetNodes) {
            if ((tRetNode == null) && (!tPredecessorsWithOid.isEmpty()) && 
              (tPredecessorsWithOid.get(0).getProperty("CLONED_NODE_ID").equals(tNode.getProperty("CLONED_NODE_ID")))) {
              tRetNode = tNode;
            }
          }
        }
        else {
          tRetNode = getPredecessor(tCurrNode, argTargetNodes, argAllTargetNodes);
        }
        if (tRetNode != null) {
          break;
        }
      }
    }
    return tRetNode;
  }
}
