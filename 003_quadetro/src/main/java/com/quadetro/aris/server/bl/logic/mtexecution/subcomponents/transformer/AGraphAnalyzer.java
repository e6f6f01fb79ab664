/*
 * Marks the start and end of a pattern graph by setting IS_FIRST_NODE and IS_LAST_NODE properties
 * on its nodes, then does the same for every graph assigned to those nodes. processGraph builds
 * one analyzer per graph and runs four steps in order: decide whether any node carries its own
 * structural flag, walk backwards from the main root node, walk forwards from it, and recurse into
 * assigned graphs. A shared checked list keeps each graph from being visited twice.
 * removeProperties follows the same recursion to delete both properties again.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;

/**
 * This class is responsible for analyzing pattern (sub)graphs and adding necessary meta data to the
 * objects. This meta data is acanned by the container objects during the transformation process.
 */
public class AGraphAnalyzer {

  private ATransformationContext mTransformContext;

  private String mModelApiName;
  
  /**
   * When true, isStructurallyRelevant trusts only each node's own flag. It must be set before
   * either search runs, because both searches call isStructurallyRelevant.
   */
  private boolean mContainsStructRelObjs = false;

  /**
   * Constructor, create a new instance of this class.
   * 
   * @param aModelApiName
   *          - the model api name of the (sub)graph
   * @param aCtx
   *          - the current transformation context
   */
  public AGraphAnalyzer(String aModelApiName, ATransformationContext aCtx) {
    this.mModelApiName = aModelApiName;
    this.mTransformContext = aCtx;
  }

  /**
   * Start analyzing the given pattern (sub)graph, add necessary meta data and process all its
   * assigned sub graphs.
   * 
   * @param aGraph
   *          - the pattern (sub)graph
   */
  public static void processGraph(IGraph aGraph, ArrayList<IGraph> aChecked,
          ATransformationContext aCtx) {
    // A null list starts a new traversal. The same list is then passed down through
    // processAssignments, so a graph reached again through assigned graphs, even in a cycle, is
    // skipped.
    if (aChecked == null) {
      aChecked= new ArrayList<IGraph>();
    }
    if(aChecked.contains(aGraph)) {
      return;
    }
    aChecked.add(aGraph);
    // Each graph gets its own analyzer, so the flag and the model api name apply only to that
    // graph.
    AGraphAnalyzer gAnal = new AGraphAnalyzer(aGraph.getModelApiName(), aCtx);

    // This step comes first because the flag it sets changes how the two searches judge relevance.
    gAnal.checkStructuralyRelObjects(aGraph);
    gAnal.prepareFirstNode(aGraph);
    gAnal.prepareLastNode(aGraph);
    gAnal.processAssignments(aGraph.getAllGraphNodes(), aChecked);
  }

  /**
   * Set transformation context
   * 
   * @param aTransformationContext
   */
  public void setTransformContext(ATransformationContext aTransformationContext) {
    mTransformContext = aTransformationContext;
  }

  /**
   * Set basic model api name
   * 
   * @param aModelApiName
   */
  public void setModelApiName(String aModelApiName) {
    mModelApiName = aModelApiName;
  }
  
  private void checkStructuralyRelObjects(IGraph aGraph) {
    ArrayList<IGraphNode> nodes = aGraph.getAllGraphNodes();
    
    for (IGraphNode aNode : nodes) {
      // The search stops at the first node whose own flag is set. Every node is cast to
      // IPatternGraphNode.
      if(((IPatternGraphNode) aNode).isStructuralRelevant()) {
        mContainsStructRelObjs = true;
        return;
      }
    }
  }

  /**
   * Passes the shared checked list into each recursive processGraph call.
   */
  private void processAssignments(ArrayList<IGraphNode> aNodes, ArrayList<IGraph> aChecked) {
    for (IGraphNode aNode : aNodes) {
      if (!aNode.getAllAssignedGraphs().isEmpty()) {
        for (IGraph assignedGraph : aNode.getAllAssignedGraphs()) {
          processGraph(assignedGraph,aChecked, mTransformContext);
        }
      }
    }
  }

  /**
   * Starts the forward search at the main root node with a fresh searched list.
   */
  private void prepareLastNode(IGraph aGraph) {
    searchLastNode(aGraph.getMainRootNode(), null);
  }

  /**
   * Starts the backward search at the main root node with a fresh searched list.
   */
  private void prepareFirstNode(IGraph aGraph) {
    searchFirstNode(aGraph.getMainRootNode(), null);
  }

  @SuppressWarnings("unchecked")
  private IGraphNode searchFirstNode(IGraphNode currentNode, ArrayList<IGraphNode> aSearched) {
    if (currentNode == null) {
      return null;
    }
    if (aSearched == null) {
      aSearched = new ArrayList<IGraphNode>();
    }
    if (aSearched.contains(currentNode)) {
      return null;
    }
    aSearched.add(currentNode);
    IGraphNode retNode = null;
    ArrayList<IGraphNode> preNodes = currentNode.getAllPredecessorNodes();

    retNode = currentNode;
    if (!preNodes.isEmpty()) {
      for (IGraphNode pre : preNodes) {
        IGraphNode potentialNode = pre.getAllPredecessorNodes().get(0);

        if (isStructurallyRelevant(potentialNode) && !isInContainer(potentialNode)) {
          retNode = searchFirstNode(potentialNode, aSearched);
        }
      }
    }

    if (retNode != null) {
      // If the result sits inside a container whose direct parent is relevant, the mark moves to
      // the outermost ancestor. handledParents stops the climb if the parent chain loops back on
      // itself. If the direct parent is not relevant, the node itself is marked.
      if (isInContainer(retNode)) {
        IGraphNode parent = retNode.getParentNode();

        if (isStructurallyRelevant(parent)) {
          retNode = parent;
          ArrayList<IGraphNode> handledParents = new ArrayList<IGraphNode>(1);

          handledParents.add(retNode);
          while (isInContainer(retNode)) {
            retNode = retNode.getParentNode();
            if (handledParents.contains(retNode)) {
              break;
            }
            handledParents.add(retNode);
          }

          retNode.setProperty("IS_FIRST_NODE", true);
        } else {
          retNode.setProperty("IS_FIRST_NODE", true);
        }
      } else {
        retNode.setProperty("IS_FIRST_NODE", true);
      }
    }

    return retNode;
  }

  @SuppressWarnings("unchecked")
  private IGraphNode searchLastNode(IGraphNode currentNode, ArrayList<IGraphNode> aSearched) {
    if (currentNode == null) {
      return null;
    }
    if (aSearched == null) {
      aSearched = new ArrayList<IGraphNode>();
    }
    if (aSearched.contains(currentNode)) {
      return null;
    }
    aSearched.add(currentNode);

    IGraphNode retNode = null;
    ArrayList<IGraphNode> successors = currentNode.getAllSuccessorNodes();

    retNode = currentNode;
    if (!successors.isEmpty()) {
      for (IGraphNode pre : successors) {
        IGraphNode potentialNode = pre.getAllSuccessorNodes().get(0);

        if (isStructurallyRelevant(potentialNode) && !isInContainer(potentialNode)) {
          retNode = searchLastNode(potentialNode, aSearched);
        }
      }
    }

    if (retNode != null) {
      if (isInContainer(retNode)) {
        IGraphNode parent = retNode.getParentNode();

        if (isStructurallyRelevant(parent)) {
          retNode = parent;
          ArrayList<IGraphNode> handledParents = new ArrayList<IGraphNode>(1);

          handledParents.add(retNode);
          while (isInContainer(retNode)) {
            retNode = retNode.getParentNode();
            if (handledParents.contains(retNode)) {
              break;
            }
            handledParents.add(retNode);
          }

          retNode.setProperty("IS_LAST_NODE", true);
        } else {
          retNode.setProperty("IS_LAST_NODE", true);
        }
      } else {
        retNode.setProperty("IS_LAST_NODE", true);
      }
    }

    return retNode;
  }

  /**
   * With the flag set, only the node's own flag counts. Otherwise the helper's check against the
   * whole method and the model api name is ORed with the node's flag. An AMTException from either
   * check makes the node count as not relevant.
   */
  private boolean isStructurallyRelevant(IGraphNode objDef) {
    boolean sResult = false;

    try {
      if (mContainsStructRelObjs) {
        sResult = ((IPatternGraphNode) objDef).isStructuralRelevant();
      } else {
        sResult = AMethodHelper.isStructurallyRelevantObject(mTransformContext.getEntireMethod(), mModelApiName, objDef);
        sResult = sResult || ((IPatternGraphNode) objDef).isStructuralRelevant();
      }
    } catch (AMTException ex) {
      return false;
    }

    return sResult;
  }

  private boolean isInContainer(IGraphNode node) {
    // Any non-null parent means the node lies inside a container.
    return node.getParentNode() != null ? true : false;
  }

  /**
   * Helper method to remove the meta data added during analysis from the nodes of the pattern
   * (sub)graph and of all its assigned sub graphs.
   * The properties removed are the following: IS_FIRST_NODE, IS_LAST_NODE
   * 
   * @param aGraph
   */
  public static void removeProperties(IGraph aGraph, ArrayList<IGraph> aChecked) {
    // Uses its own checked list, separate from the one used by processGraph. A null list starts a
    // new removal pass.
    if (aChecked == null) {
      aChecked= new ArrayList<IGraph>();
    }
    if(aChecked.contains(aGraph)) {
      return;
    }
    aChecked.add(aGraph);
    
    removeProperties(aGraph.getAllGraphNodes(), aChecked);
  }

  /**
   * Deletes both property keys from every given node, whether or not they were set, and then
   * recurses into each assigned graph with the same checked list.
   */
  public static void removeProperties(ArrayList<IGraphNode> aNodes, ArrayList<IGraph> aChecked) {

    for (IGraphNode aNode : aNodes) {
      aNode.getPropertiesMap().remove("IS_FIRST_NODE");
      aNode.getPropertiesMap().remove("IS_LAST_NODE");

      if (!aNode.getAllAssignedGraphs().isEmpty()) {
        for (IGraph assignedGraph : aNode.getAllAssignedGraphs()) {
          removeProperties(assignedGraph,aChecked);
        }
      }
    }
  }
}
