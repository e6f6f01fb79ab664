/*
 * Prepares merged transform results in two passes over graph nodes and the subgraphs assigned to
 * them. consolidateResultGraph(graphs, mainGraph) stamps every reached node as transform-created
 * and records under property "-778" whether it came from the main graph. It groups nodes by
 * identificator value, copies missing attributes between nodes that share a value, then puts every
 * value whose group holds a non-main node on the merge subcomponent's deprecated-ID list. The
 * single-graph pass rewrites identificators through the subcomponent's nodesMergedByID map.
 * consolidateMergedObjects walks outward from each root, setting merge states, container parents
 * and parser-node cleanup, with a shared visited-node set stopping repeats.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds no state of its own; everything shared between calls lives in the merge subcomponent
 * passed to the constructor.
 */
public class AMTMergeConsolidationHelper extends AMTMergeContainerHelper
{

  public AMTMergeConsolidationHelper(AMTMergeSubComponent aMTMergeSubComponent)
  {
    super(aMTMergeSubComponent);
  }

  /**
   * Marks every node of the given graphs as created by the transform,
   * collects the nodes by their identificator and records the IDs
   * whose copies are not all from the main graph as deprecated.
   */
  protected void consolidateResultGraph(ArrayList<IGraph> graphs, IGraph mainGraph)
  {
    // One visited list serves every graph in the list, so a graph reached from several roots is
    // processed once. It keeps the fromMainGraph flag of whichever graph reached it first, even if
    // it is the main graph itself.
    LinkedList<IGraph> visitedGraphs = new LinkedList<IGraph>();

    Hashtable<String, ArrayList<IGraphNode>> nodesMergedByID = new Hashtable<String, ArrayList<IGraphNode>>();
    for (IGraph checkGraph : graphs)
    {
      if (visitedGraphs.contains(checkGraph))
        continue;
      if (checkGraph == mainGraph)
      {
        consolidateResultGraph(checkGraph, nodesMergedByID, visitedGraphs, true);
      }
      else
      {
        consolidateResultGraph(checkGraph, nodesMergedByID, visitedGraphs, false);
      }
    }
    // Runs only after every graph is collected, because a group's verdict depends on all nodes
    // that share its ID.
    processAllowedCopyOfGUID(nodesMergedByID);
  }

  protected void consolidateResultGraph(IGraph graph)
  {
    // With consolidation off, nodes keep their identificators and no subgraph is visited.
    if (!m_MergeSubComponent.isWithConsolidation())
      return;
    ArrayList<IGraph> visitedGraphs = new ArrayList<IGraph>();
    consolidateResultGraph(graph, visitedGraphs);
  }

  private void consolidateResultGraph(IGraph current, ArrayList<IGraph> visitedGraphs)
  {
    // Guards against cycles and shared subgraphs among assigned graphs.
    if (visitedGraphs.contains(current)) return;
    visitedGraphs.add(current);

    for (IGraphNode node : current.getAllGraphNodes())
    {
      // Only non-empty IDs that have an entry in the subcomponent's map are rewritten; all others
      // are left as they are.
      if (node.getIdentificator() != null
        && !"".equals(node.getIdentificator().getValue())
        && m_MergeSubComponent.getNodesMergedByID().containsKey(node.getIdentificator().getValue()))
      {
        // The node gets a new identificator built from the mapped value, so a node with ID "A" and
        // a mapping "A" to "B" ends up carrying "B".
        node.setIdentificator(new AIdentificator(m_MergeSubComponent.getNodesMergedByID().get(node.getIdentificator().getValue()), false));
      }

      // Recursion goes into assigned graphs of every node, whether or not that node's ID was
      // rewritten.
      for (IGraph nextSub : node.getAllAssignedGraphs())
      {
        consolidateResultGraph(nextSub, visitedGraphs);

      }
    }
  }


  /**
   * Callers must check visitedGraphs first, because this method adds the graph without testing
   * membership.
   */
  private void consolidateResultGraph(IGraph current, Hashtable<String, ArrayList<IGraphNode>> nodesMergedByID, LinkedList<IGraph> visitedGraphs, boolean fromMainGraph)
  {
    visitedGraphs.add(current);

    for (IGraphNode node : current.getAllGraphNodes())
    {
      node.setAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5);
      node.setProperty("Object_creator", "transformator");
      // The "-778" flag stored here is what isAllowedCopyOfGUID reads later to decide deprecation.
      node.getPropertiesMap().put("-778", fromMainGraph);
      // Nodes with a null or empty ID are still stamped and their subgraphs still walked; they
      // simply join no group.
      if (node.getIdentificator() != null &&
        node.getIdentificator().getValue() != null &&
        !"".equals(node.getIdentificator().getValue()))
      {
        String ID = node.getIdentificator().getValue();
        if (!nodesMergedByID.containsKey(ID))
        {
          ArrayList<IGraphNode> lNodes = new ArrayList<IGraphNode>();
          lNodes.add(node);
          nodesMergedByID.put(ID, lNodes);
        }
        else
        {
          ArrayList<IGraphNode> lNodes = nodesMergedByID.get(ID);
          // Attributes are exchanged with every earlier node of the group before this node joins.
          // For example, n1 with {a} and then n2 with {b} both end up with {a, b}.
          consolidateAttributeMapping(node, lNodes);
          lNodes.add(node);
          nodesMergedByID.put(ID, lNodes);
        }
      }


      for (IGraph nextSub : node.getAllAssignedGraphs())
      {
        // Subgraphs inherit the caller's fromMainGraph flag; null entries are skipped.
        if (nextSub != null &&
          !visitedGraphs.contains(nextSub))
        {
          consolidateResultGraph(nextSub, nodesMergedByID, visitedGraphs, fromMainGraph);
        }
      }
    }
  }


  /**
   * This method checks all nodes with the same item guid
   * the target object which have source id = true
   * are allowed, all others not.
   */
  private void processAllowedCopyOfGUID(Hashtable<String, ArrayList<IGraphNode>> nodesMergedByID)
  {
    for (Map.Entry<String, ArrayList<IGraphNode>> stringArrayListEntry : nodesMergedByID.entrySet())
    {
      String key = (String) ((Map.Entry) stringArrayListEntry).getKey();
      if (!isAllowedCopyOfGUID((ArrayList<IGraphNode>) ((Map.Entry) stringArrayListEntry).getValue()))
      {

        m_MergeSubComponent.getListOfDeprectedIDs().add(key);
      }
    }

  }


  /**
   * Returns false on the first node whose "-778" value parses to false. Nodes with a null map or
   * no "-778" key count as allowed, so a group holding one main node (true) and one other node
   * (false) yields false.
   */
  private boolean isAllowedCopyOfGUID(ArrayList<IGraphNode> lInternalNodes)
  {
    for (IGraphNode internalNode : lInternalNodes)
    {
      if (internalNode != null && internalNode.getPropertiesMap() != null)
      {
        if (internalNode.getPropertiesMap().containsKey("-778")
          && !Boolean.parseBoolean(internalNode.getPropertiesMap().get("-778").toString()))
        {
          return false;
        }
      }
    }

    return true;
  }


  /**
   * Clears the visited set so each call starts fresh. All roots then share it, so a node reachable
   * from several roots is handled once.
   */
  protected void consolidateMergedObjects(IGraph graph) throws AMTException
  {

    m_MergeSubComponent.getNodesVisitedMaster().clear();
    if (graph.getAllRootNodes().size() > 0)
    {
      for (IGraphNode start : graph.getAllRootNodes())
      {
        consolidateMergedObjects(start);
      }

    }

  }


  /**
   * Recurses over predecessors and successors, so stack depth can grow with the length of the
   * connected path.
   */
  private void consolidateMergedObjects(IGraphNode current) throws AMTException
  {


    // The node is marked before anything else so cycles back to it stop at the visited check.
    m_MergeSubComponent.getNodesVisitedMaster().add(current);
    // The cast assumes every reached node implements IGraphNodeWithItem.
    checkAssignedGraphs((IGraphNodeWithItem) current);

    // is the node created by this transform?
    if (isNodeCreatedByTransform(current) == -1)
    {
      // When isNodeCreatedByTransform returns -1, the node gets state 5681. Otherwise a node
      // without a "-777" property and without a merge-state attribute gets 5680 if it comes from
      // the parser, and 5679 if not.
      setNodeMergeState(current, 5681);
    }
    else
    {
      if (!hasMergedNode(current) && !hasMergeState(current, true))
      {
        // is this node from the parser?
        if (m_MergeSubComponent.isNodeFromParser(current))
        {
          setNodeMergeState(current, 5680);
        }
        else
        {
          setNodeMergeState(current, 5679);
        }
      }
    }

    // Container links are fixed after the state is chosen and before traversal continues, since
    // this step can rewire connection lists.
    checkIfNodeIsInContainer(current);

    if (current.getProperty("Object_creator").equals("parser"))
    {
      // Parser-created nodes take their item GUID string as identificator and lose their attached
      // object. If they still have neither a merge state nor a merged node, they get 5681.
      String guid = ((IGraphNodeWithItem) current).getItemGUID().toString();
      current.setIdentificator(new AIdentificator(guid, false));
      ((IGraphNodeWithItem) current).setArisObject(null);
      if (!hasMergeState(current, true) && !hasMergedNode(current))
      {
        setNodeMergeState(current, 5681);
      }
    }

    // For nodes other than type 2, hasMergeState only tests the merge-state attribute; a node that
    // has one passes its state to adjacent connections.
    if (!(current.getNodeType() == 2) &&
      hasMergeState(current))
    {
      setConnectionMergeStatus(current, getMergeState(current));
    }

    if (current.getAllPredecessorNodes() != null &&
      current.getAllPredecessorNodes().size() > 0)
    {
      // Copying to an array lets the recursion change the node's neighbour lists without breaking
      // this loop.
      IGraphNode[] connections = new IGraphNode[current.getAllPredecessorNodes().size()];
      current.getAllPredecessorNodes().toArray(connections);
      for (IGraphNode predecessorNode : connections)
      {
        if (!m_MergeSubComponent.isVisitedNodeMaster(predecessorNode))
          consolidateMergedObjects(predecessorNode);
      }
    }

    if (current.getAllSuccessorNodes() != null &&
      current.getAllSuccessorNodes().size() > 0)
    {
      IGraphNode[] connections = new IGraphNode[current.getAllSuccessorNodes().size()];
      current.getAllSuccessorNodes().toArray(connections);
      for (IGraphNode successorNode : connections)
      {
        if (!m_MergeSubComponent.isVisitedNodeMaster(successorNode))
          consolidateMergedObjects(successorNode);
      }
    }

  }

  /**
   * Drops the assigned graphs of parser nodes that carry no "-777" property.
   */
  private void checkAssignedGraphs(IGraphNodeWithItem current)
  {
    if (current.getAllAssignedGraphs() != null &&
      m_MergeSubComponent.isNodeFromParser(current) &&
      !current.getPropertiesMap().containsKey("-777") &&
      !current.getPropertiesMap().containsKey("-777")
      )
    {
      current.getAllAssignedGraphs().clear();
    }
  }

  /**
   * Copies in both directions, so after the loop each node holds the union of keys, and the first
   * value seen wins.
   */
  private void consolidateAttributeMapping(IGraphNode currentNodeNotInMap, ArrayList<IGraphNode> nodesInMap)
  {
    for (IGraphNode currentInMap : nodesInMap)
    {
      consolidateAttributeMapping(currentNodeNotInMap, currentInMap);
      consolidateAttributeMapping(currentInMap, currentNodeNotInMap);
    }


  }

  /**
   * Only keys that are non-empty and absent from the target are copied; existing values are never
   * overwritten.
   */
  private void consolidateAttributeMapping(IGraphNode currentNodeNotInMap, IGraphNode currentInMap)
  {
    Iterator it = currentNodeNotInMap.getAttributeMap().entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry pairs = (Map.Entry) it.next();
      String key = (String) pairs.getKey();
      Object value = pairs.getValue();
      if (!currentInMap.getAttributeMap().containsKey(key) &&
        key.length() > 0)
      {
        currentInMap.getAttributeMap().put(key, value);
      }

    }
  }

  /**
   * Acts only when merge_state is 5680. It restates a type 2 neighbour to 5680 if that neighbour
   * already has a merge-state attribute and is not a container connection seen from this side.
   */
  private void setConnectionMergeStatus(IGraphNode current, int merge_state) throws AMTException
  {
    if (current.getAllPredecessorNodes() != null &&
      current.getAllPredecessorNodes().size() > 0)
    {
      IGraphNode[] connections = new IGraphNode[current.getAllPredecessorNodes().size()];
      current.getAllPredecessorNodes().toArray(connections);
      for (IGraphNode connection : connections)
      {
        if (connection.getNodeType() == 2 &&
          !isContainerConnection(connection, true) &&
          hasMergeState(connection, true) &&
          merge_state == 5680)
        {
          setNodeMergeState(connection, merge_state);
        }
      }
    }

    if (current.getAllSuccessorNodes() != null &&
      current.getAllSuccessorNodes().size() > 0)
    {
      IGraphNode[] connections = new IGraphNode[current.getAllSuccessorNodes().size()];
      current.getAllSuccessorNodes().toArray(connections);
      for (IGraphNode connection : connections)
      {
        if (connection.getNodeType() == 2 &&
          !isContainerConnection(connection, false) &&
          connection.getNodeType() == 2 &&
          !isContainerConnection(connection, false) &&
          hasMergeState(connection, true) &&
          merge_state == 5680)
        {
          setNodeMergeState(connection, merge_state);
        }
      }
    }
  }


  /**
   * A null node counts as merged; otherwise the presence of the "-777" property decides.
   */
  private boolean hasMergedNode(IGraphNode current)
  {
    if (current == null)
      return true;

    if (current.getPropertiesMap().containsKey("-777"))
      return true;

    return false;
  }

  private boolean hasMergeState(IGraphNode node)
  {
    return hasMergeState(node, false);
  }

  /**
   * With withoutCheckMergeStatus false, any type 2 node counts as having a state. With true, only
   * the merge-state attribute matters.
   */
  private boolean hasMergeState(IGraphNode node, boolean withoutCheckMergeStatus)
  {
    if (node == null)
      return false;

    if (node.getNodeType() == 2 &&
      !withoutCheckMergeStatus)
      return true;

    if (node.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE") != null)
      return true;

    return false;
  }


}
