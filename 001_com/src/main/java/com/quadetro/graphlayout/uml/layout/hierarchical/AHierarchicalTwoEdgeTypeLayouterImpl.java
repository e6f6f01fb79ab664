/*
 * Computes a hierarchical layout for a graph that mixes directed edges, drawn between layers, with
 * undirected edges, drawn inside one layer, and does all the work from its constructor in one
 * fixed pipeline. It first edits the original graph: it converts attached edges, takes out self
 * edges, gives a direction to undirected edges that leave a container or cross horizontal lanes,
 * adds temporary skeleton and root nodes, and breaks cycles. It then copies the directed part into
 * a working graph, which it layers, normalises into a proper layering, orders and places. It draws
 * every edge kind on that copy and transfers the result back. The temporary edits are undone
 * roughly in reverse order. Stages share state only through the fields, so their order matters:
 * helpers made by one stage are used by later ones.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.AVerticalLane;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.IVerticalLane;
import com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing.AGridLineEdgeDrawer;
import com.quadetro.graphlayout.uml.layout.hierarchical.layering.ACompoundLayerer;
import com.quadetro.graphlayout.uml.layout.hierarchical.layering.ICompoundLayerAssignment;
import com.quadetro.graphlayout.util.ACycleHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Has only a constructor and private methods, so an instance exists just to carry intermediate
 * graphs and helper objects from one layout stage to the next.
 */
class AHierarchicalTwoEdgeTypeLayouterImpl
{
  
  //////////////
  //// variables 
  //////////////     
  
  private INode m_dummyRootNode;
  
  /**
   * The caller's graph. It is changed in place during the layout, with self edges, skeleton nodes
   * and the dummy root taken out or added, and it receives the final coordinates at the end.
   */
  private IGraphLayout m_originalLayoutGraph;
  
  /**
   * Directed working copy built at the end of preparation. getCopyNode/getOriginalNode map between
   * it and the original graph, and nodes with no original are artificial.
   */
  private ACopiedLayoutGraph m_workingGraph;
  
  /**
   * Pairs the working graph with its layering. The layering is replaced once crossing reduction
   * has produced an ordered one.
   */
  private ALayeredLayoutGraph m_layeredLayoutGraph;
  
  /**
   * Created in normalize. reduceCrossings gives it the ordered layering; the long edge drawing
   * stage and the extender use it, and at the end it removes the dummy nodes it inserted.
   */
  private AProperLayerer m_properLayeredGraphConverter;
      
  /**
   * Created when non-hierarchical edges are routed. Later it turns its dummy nodes back into edges
   * with bend points.
   */
  private ANonhierarchicalEdgesRouter m_nonhierarchicalEdgesRouter;
  
  private AHierarchicalTwoEdgeTypeLayouterParam m_params;
    
  /**
   * Reverses feedback edges in the original graph during preparation. The reversal is undone only
   * after the layout data has been transferred back.
   */
  private ACycleHandler m_cycleHandler;
  
  /**
   * Created first in preparation; its reconvert call is one of the last steps of layout.
   */
  private AAttachedEdgesConverter m_attachedEdgesConverter;
  
  /**
   * Created in incrementalExtension. Its sub-layer dummy edges are removed right after horizontal
   * placement.
   */
  private AIncrementalExtender m_incrementalExtender;
  
  /**
   * Working-graph edges reversed after layering because the source's layer ID did not come before
   * the target's. They are reversed back before the transfer.
   */
  private List<IEdge> m_listFeedbackEdgesAsResultFromLayering;
  
  /**
   * Temporary nodes added per container in preparation and removed again right after layering.
   */
  private List<INode> m_listSkeletonNodesForAllHorizontalLanes;
  
    
  /**
   * Runs the complete layout before returning, so building an instance is the whole call.
   */
  AHierarchicalTwoEdgeTypeLayouterImpl(
    AHierarchicalTwoEdgeTypeLayouterParam layouterParam,    
    IGraphLayout layoutGraph)
  {
    m_params = layouterParam;
    // A grid size of exactly 0 is replaced by 1 before any stage reads it; every other value is
    // kept as given.
    if (m_params.getGridSize() == 0) 
      m_params.setGridSize(1);
    m_originalLayoutGraph = layoutGraph;
    m_dummyRootNode = null;
    m_listFeedbackEdgesAsResultFromLayering = new ArrayList<IEdge>();
    m_listSkeletonNodesForAllHorizontalLanes = new ArrayList<INode>();
    layout();
  }
  
  
  //////////////
  //// private 
  //////////////
    
  private void layout()
  {
   
      // check lane specification
      checkLaneSpec();
      
      // Must come first: it builds m_workingGraph, which every later stage uses.
      preparation();

      layering();
      
      // Has to run before reduceCrossings, which hands the ordered layering to the converter
      // created here.
      normalize();
        
      reduceCrossings();
                     
      // The dummy root exists only when there is more than one vertical lane. Its working copy is
      // deleted through getCopyNode first, while the original node still exists to look it up.
      if (m_dummyRootNode != null)
      {
        m_workingGraph.deleteNode(m_workingGraph.getCopyNode(m_dummyRootNode));
        m_originalLayoutGraph.deleteNode(m_dummyRootNode);
      }
      
      // Uses the layering and the proper-layer converter, so it has to follow crossing reduction.
      incrementalExtension();
      
      //copy selfEdgeInfo to working graph
      copySelfEdgeInfos();
      
      // Routing is done before node enlargement and both coordinate assignments, which then see
      // its dummy nodes.
      orthogonalRoutingOfNonhierarchicalEdges();
      
      enlargeNodesIfNeeded();
          
      // Y centres and heights are set before horizontal placement and edge drawing read the node
      // layouts.
      verticalAssignment();
      
      horizontalAssignment();
      
      // Also inserts copies of same-layer undirected edges into the working graph before the
      // grid-line drawer runs.
      drawEdgesBetweenLayers();
      
      // Straight same-layer edges read the node positions fixed above; edges already given a
      // source point are left alone.
      drawEdgesBetweenNeighboredNodesInSameLayer();
      
      drawLongNormalisationEdges();
                        
      // Dummy nodes are removed only after the long edges have been routed through their segments.
      m_properLayeredGraphConverter.removeDummyNodes();
      
      m_nonhierarchicalEdgesRouter.dummyNodesToEdgeWithBends();
      
      // The first bend of a self edge is placed at the minimum horizontal separation from its
      // node.
      AGridLinePortRefinement portRefinement = new AGridLinePortRefinement(m_layeredLayoutGraph);
      portRefinement.setDistanceOfFirstBendPointOfSelfEdges(m_params.getMinXSeparation());
      portRefinement.portRefinement();
     
      // reinsert selfEdges
      reinsertSelfEdges();
      
      // Restores the direction edges had in the working graph before layering, so the transferred
      // layout matches the edges as given.
      revertFeedbackEdges();
      
      // The left margin is aligned on the grid size; the top margin is aligned without it.
      new AAlignToLeftMargin(m_layeredLayoutGraph).align(m_params.getMarginLeft(), m_params.getGridSize());
      new AAlignToTopMargin(m_layeredLayoutGraph).align(m_params.getMarginTop());
      
      m_workingGraph.transferLayoutDataToOriginalGraph();  
      
      // Cycle reversals on the original graph are undone only after the coordinates have been
      // transferred.
      m_cycleHandler.undoFeedbackEdgesReversion();
       
      retransformAttachedEdges();
      
      expandSubRegionNodes();      
  }
  
  /**
   * Reversing each listed edge a second time cancels the reversal made in layering. The list
   * itself is kept.
   */
  private void revertFeedbackEdges()
  {
    Iterator iter = m_listFeedbackEdgesAsResultFromLayering.iterator();
    while (iter.hasNext()) 
    {
      IEdge edge = (IEdge)iter.next();
      m_workingGraph.reverseEdge(edge);
    }
  }
  
  private void incrementalExtension()
  {
    m_incrementalExtender = 
      new AIncrementalExtender(
        m_originalLayoutGraph,
        m_workingGraph, 
        m_layeredLayoutGraph.getLayering(), 
        m_properLayeredGraphConverter);
    m_incrementalExtender.extend();    
  }
  
  /**
   * Constructing the converter performs the normalisation into a proper layering; the object is
   * kept for later stages.
   */
  private void normalize()
  {
    m_properLayeredGraphConverter = new AProperLayerer(m_layeredLayoutGraph);    
  } 
  
  
  private void drawLongNormalisationEdges()
  {
    IEdge[] longEdges = m_properLayeredGraphConverter.getLongEdges();
    // Walks the long edges from last to first, routing each along the segments the converter split
    // it into.
    for (int i = longEdges.length - 1; i >= 0; i--)
      ALongEdgeRouting.computeEdgeLayout(
          longEdges[i], 
          m_layeredLayoutGraph.getLayoutGraph(),
          m_properLayeredGraphConverter.getSegmentsOfLongEdge(longEdges[i]));      
  }
  
  /**
   * Every step before the extractor edits the original graph, so the working copy sees all of
   * them: self edges removed, edge directions fixed, skeleton nodes present, cycles broken and the
   * optional root added.
   */
  private void preparation()
  {
    transformAttachedEdges();
    removeSelfEdges();
    directAllUndirectedContainerLeavingEdges();
    directAllUndirectedHorizontalLaneCrossingEdges();
    makeSkeletonNodesForAllLaneContainingNodes();
    m_cycleHandler = new ACycleHandler(m_originalLayoutGraph, 1);    
    m_cycleHandler.reverseFeedbackEdgesInCycles();
    // Runs after cycle reversal, so duplicate out-edges are found with their final orientation.
    makeDirectedMultiEdgesUndirected();
    // Added before the working graph is copied so that the root and its edges take part in
    // layering.
    addSingleRootIfLaneExists();    
    m_workingGraph = new ADirectedSubGraphExtractor(m_originalLayoutGraph).getDirectedSubGraph();
    // Every edge is routed anew, so bend points it had before the layout are dropped from its copy.
    Iterator edgeIter = m_workingGraph.edgeIterator();
    while (edgeIter.hasNext())
      m_workingGraph.getEdgeLayout((IEdge)edgeIter.next()).clearBendPoints();
    // Registered before layering so later stages can store segment data per element of the working
    // graph.
    m_workingGraph.registerDataProvider(ADataProviderKeys.SEGMENT_OF, new ADefaultObjectDataProvider());
  }
  
  private void transformAttachedEdges()
  {
    m_attachedEdgesConverter = new AAttachedEdgesConverter(m_originalLayoutGraph);
  }
  
  private void retransformAttachedEdges()
  {
    if (m_attachedEdgesConverter != null)
      m_attachedEdgesConverter.reconvert();
  }
  
  /**
   * Self edges are collected into a list before removal so the graph is not changed while its
   * edges are iterated. Each one is stored under its node in the SELF_EDGES provider for later
   * reinsertion.
   */
  private void removeSelfEdges()
  {
    ADefaultObjectDataProvider dp = new ADefaultObjectDataProvider();
    m_originalLayoutGraph.registerDataProvider(ADataProviderKeys.SELF_EDGES, dp);
    Iterator edgeIter = getSelfEdgesInOriginalGraph().iterator();
    while (edgeIter.hasNext())
    {
      IEdge edge = (IEdge)edgeIter.next();
      addSelfEdgeToNodeInfo(edge, dp);
      m_originalLayoutGraph.removeEdge(edge);
    }
  }
  
  private LinkedList getSelfEdgesInOriginalGraph()
  {
    LinkedList listSelfEdges = new LinkedList();
   
    Iterator edgeIter = m_originalLayoutGraph.edgeIterator();
    while (edgeIter.hasNext()) {
      IEdge edge = (IEdge)edgeIter.next();
      // An edge counts as a self edge only when source and target are the same node object.
      if (edge.Source() == edge.Target()) {
        listSelfEdges.add(edge);
      }
    }
    
    return listSelfEdges;
  }
  
  /**
   * Creates the node's list on first use, so several self edges on one node share one list.
   */
  private void addSelfEdgeToNodeInfo(IEdge edge, IDataProvider dp)
  {
    Collection coll = (Collection)dp.getObject(edge.Source());
    if (coll == null) {
      coll = new LinkedList();
      dp.setObject(edge.Source(), coll);
    }
    coll.add(edge);    
  }
  
  /**
   * Assigns compound layers to the working graph and wraps them as a layering. Then every edge
   * whose source layer ID does not strictly precede its target's is reversed and recorded for
   * revertFeedbackEdges.
   */
  private void layering()
  {
    ACompoundLayerer compoundLayerer = new ACompoundLayerer();
    ICompoundLayerAssignment compoundLayerAssignment = compoundLayerer.assignLayers(m_workingGraph);
    ALayering layering = new ALayering(m_workingGraph, compoundLayerAssignment);
    m_layeredLayoutGraph = new ALayeredLayoutGraph(m_workingGraph, layering);
    
    Iterator edgeIter = m_workingGraph.edgeIterator();
    while (edgeIter.hasNext()) {
      IEdge edge = (IEdge)edgeIter.next();
      if (!isEdgeInRightDirection(compoundLayerAssignment, edge)) { 
        m_workingGraph.reverseEdge(edge);
        m_listFeedbackEdgesAsResultFromLayering.add(edge);
      }
    }
    // Skeleton nodes have served their purpose once layers are fixed, so they are deleted from the
    // layering and from both graphs.
    deleteSkeletonNodesForAllLaneContainingNodes();
  }

  /**
   * Compares the two layer IDs element by element over their common length. [2,1] against [2,3]
   * gives true and [3] against [2,5] gives false. [2] against [2,0] gives false, and so does any
   * pair with equal IDs.
   */
  private boolean isEdgeInRightDirection(ICompoundLayerAssignment compoundLayerAssignment, IEdge edge)
  {  
    ICompoundLayerID src = compoundLayerAssignment.getCompoundLayerID(edge.Source());
    ICompoundLayerID target = compoundLayerAssignment.getCompoundLayerID(edge.Target());
     
    int[] segmentSrc = src.toArray();
    int[] segmentTar = target.toArray();

    int s = Math.min(segmentSrc.length, segmentTar.length);
    for (int ii = 0; ii < s; ii++) {
      if (segmentSrc[ii] < segmentTar[ii]) { 
        return true;
      }
      else if (segmentSrc[ii] > segmentTar[ii]) {
        return false;
      }
    }
    return false; 
           
  }
  
  
  /**
   * The initial ordering only seeds the sequencer. The ordered layering is then set on both the
   * layered graph and the converter so that they agree.
   */
  private void reduceCrossings()
  {  
    initialLayerOrdering();
    AMixedLayerSequencer sequencer = new AMixedLayerSequencer(m_layeredLayoutGraph);
    ILayering optimizedLayering = sequencer.getOrderedLayering();
    m_layeredLayoutGraph.setLayering(optimizedLayering);
    m_properLayeredGraphConverter.setLayering(optimizedLayering);
  }
  
    
  private void initialLayerOrdering()
  {
    ILayering layering = m_layeredLayoutGraph.getLayering();

    // Top-level layers are fetched by number from the minimum layer on. With a minimum of 3 and 4
    // layers, layers 3 to 6 are visited.
    int startIndex = layering.getMinLayer().getLayerNum();
    int numLayers = layering.getCountLayers();
    
    for (int ii = 0; ii < numLayers; ii++)
      initialLayerOrdering(layering.getTopLevelLayer(startIndex + ii));
  }


  /**
   * A greedy pass. For each position ii, the first undirected neighbour found at ii+1 or further
   * right is swapped into ii+1, so nodes joined by an undirected edge end up side by side. ii runs
   * up to length-3; with 5 nodes it takes 0, 1 and 2.
   */
  private void initialLayerOrdering(ILayer layer)
  {
    INode[] layerNodes = layer.toArray();
    for (int ii = 0; ii < layerNodes.length - 2; ii++)
    {
      LinkedList undirectedConnectedNodes = undirectedConnectedNodesOnSameLayer(layer, layerNodes[ii], ii+1);
      if (undirectedConnectedNodes.size() > 0)
      {        
        INode undirectedConnectedNode = (INode)undirectedConnectedNodes.getFirst();        
        INode nextIndexNode = layerNodes[ii + 1];
        if (nextIndexNode != undirectedConnectedNode)        
        {
          // The old position is read before changePosition moves the node. The local array is then
          // updated as a swap of the two slots so that it keeps matching the layer.
          int positionOfNextSegmentNodeInLayer = layer.getPosition(undirectedConnectedNode);
          layer.changePosition(nextIndexNode, undirectedConnectedNode);          
          layerNodes[ii + 1] = undirectedConnectedNode;
          layerNodes[positionOfNextSegmentNodeInLayer] = nextIndexNode;          
        }
      }
    }  
  }


  /**
   * Artificial nodes have no original and get an empty list. Otherwise only undirected edges of
   * the original node are followed, and a neighbour's copy is kept when its position in this layer
   * is at least startPos.
   */
  private LinkedList<INode> undirectedConnectedNodesOnSameLayer(
                            ILayer layer, 
                            INode node,
                            int startPos)
  {
    LinkedList<INode> undirectedConnectedNodesOnSameLayer = new LinkedList<INode>();
    INode graphNode = m_workingGraph.getOriginalNode(node);
    if (graphNode == null)
      return undirectedConnectedNodesOnSameLayer;
    
    Iterator edgeIter = graphNode.getEdges();    
    while (edgeIter.hasNext())
    {
      IEdge graphEdge = (IEdge)edgeIter.next();
      if (!graphEdge.isDirected())
      {
        INode otherGraphNode = graphEdge.other(graphNode);
        INode connectedNode = m_workingGraph.getCopyNode(otherGraphNode);
        if (layer.getPosition(connectedNode) >= startPos)
          undirectedConnectedNodesOnSameLayer.add(connectedNode);
      }      
    }    
    return undirectedConnectedNodesOnSameLayer;    
  }


  /**
   * Constructing the placement object applies the x coordinates. The extender's sub-layer dummy
   * edges are removed only afterwards, because they matter while placing.
   */
  private void horizontalAssignment()
  {
    AHorizontalPlacement horizontalPlacement = 
      new AHorizontalPlacement(
        m_layeredLayoutGraph, 
        m_params.getMarginLeft(), 
        m_params.getInnerMarginLeft(),
        m_params.getMinXSeparation(),
        m_params.getGridSize());
    m_incrementalExtender.removeSubLayerDummyEdges();
  }
  
  /**
   * The placement object computes per node a y centre and height. The loop writes those into each
   * node layout and keeps x and width unchanged.
   */
  private void verticalAssignment()
  {
    AYCoordinateNodePlacement yo = 
      new AYCoordinateNodePlacement(
        m_layeredLayoutGraph, 
        m_params.getMarginTop(), 
        m_params.getInnerMarginTop(),
        m_params.getMinYSeparation(),
        m_params.getGridSize());
    
    Iterator nodeIter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator();
    while (nodeIter.hasNext())
    {
      INode node = (INode)nodeIter.next();
      INodeLayout nodeLayout =
        m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
      nodeLayout.setCenter(
        nodeLayout.getCenterX(), 
        yo.getYCenter(node));
      nodeLayout.setSize(
        nodeLayout.getWidth(), 
        yo.getHeight(node));
    }    
  }
 
  private void orthogonalRoutingOfNonhierarchicalEdges()
  {    
    m_nonhierarchicalEdgesRouter =
      new ANonhierarchicalEdgesRouter(
        (ACopiedLayoutGraph)m_layeredLayoutGraph.getLayoutGraph(),
        m_layeredLayoutGraph.getLayering());
    m_nonhierarchicalEdgesRouter.routeEdges();
  }
  
  
  /**
   * Nodes with no original counterpart are artificial nodes that exist only in the working graph.
   */
  private boolean isInOriginalGraph(INode node)
  {
    return (m_workingGraph.getOriginalNode(node) != null); 
  }
 
  /**
   * Requires a node that has an original; for an artificial node the lookup yields null.
   */
  private Iterator<IEdge> getUndirectedEdgesInOriginalGraph(INode node)
  {
    return m_workingGraph.getOriginalNode(node).getUndirectedEdges();
  }
  
  /**
   * A null container stands for the whole top-level layering. One shared set stops an edge reached
   * from both ends from being drawn twice.
   */
  private void drawEdgesBetweenNeighboredNodesInSameLayer()
  {     
    drawEdgesBetweenNeighboredNodesInSameLayerRec(
      null,
      new HashSet<IEdge>());
  }
  
  /**
   * Depth first: the inner layers of each layer are handled before that layer's own nodes.
   */
  private void drawEdgesBetweenNeighboredNodesInSameLayerRec(
    ILayer containerLayer,
    HashSet<IEdge> drawnUndirectedEdges)
  {    
    int numberOfLayers = getLayerCount(containerLayer);
    for (int ii = 0; ii < numberOfLayers; ii++)
    {      
      ILayer layer = getLayer(containerLayer, ii);
      drawEdgesBetweenNeighboredNodesInSameLayerRec(layer, drawnUndirectedEdges);
      drawEdgesBetweenNeighboredNodesInSameLayer(layer, drawnUndirectedEdges);      
    }
  }
  
  private int getLayerCount(ILayer containerLayer)
  {
    if (containerLayer == null)
      return m_layeredLayoutGraph.getLayering().getCountLayers();
    else
      return containerLayer.getInnerLayerCount();
  }
  
  private ILayer getLayer(ILayer containerLayer, int index)
  {
    if (containerLayer == null)
      return m_layeredLayoutGraph.getLayering().getTopLevelLayer(index);
    else
      return containerLayer.getInnerLayer(index); 
  }
  
  
  private void drawEdgesBetweenNeighboredNodesInSameLayer(
    ILayer layer,
    HashSet<IEdge> drawnUndirectedEdges)
  {    
    INode[] nodes = layer.toArray();
    for (int ii = 0; ii < nodes.length; ii++)
      drawEdgesBetweenNeighboredNodesInSameLayer(nodes[ii], drawnUndirectedEdges);
  }
  
  /**
   * Artificial nodes are skipped. Each undirected edge of the original node is handed on together
   * with that original node.
   */
  private void drawEdgesBetweenNeighboredNodesInSameLayer(
    INode nodeInSameLayer, 
    HashSet<IEdge> drawnUndirectedEdges)
  {   
    if (!isInOriginalGraph(nodeInSameLayer)) { 
      return;
    }
    
    Iterator edgeIter = getUndirectedEdgesInOriginalGraph(nodeInSameLayer);
    while(edgeIter.hasNext()) {
      IEdge sameLayerEdge = (IEdge)edgeIter.next();
      drawEdgesBetweenNeighboredNodesInSameLayer(
        m_workingGraph.getOriginalNode(nodeInSameLayer),  
        sameLayerEdge,
        drawnUndirectedEdges);
    }
  }
    
  
  /**
   * Returns early when the edge was handled in this pass, cannot be drawn straight, or already has
   * a source point. isLeft records whether the given node is the edge's source.
   */
  private void drawEdgesBetweenNeighboredNodesInSameLayer(
    INode nodeInSameLayer,
    IEdge sameLayerEdge,    
    HashSet<IEdge> drawnUndirectedEdges)
  {    
    if (drawnUndirectedEdges.contains(sameLayerEdge)) { 
      return;
    }
    
    if (!canBeDrawnStraight(sameLayerEdge)) { 
      return;
    }
    
    if (isAlreadyDrawn(sameLayerEdge)) {
      return;
    }

    INode neighboredNode = sameLayerEdge.other(nodeInSameLayer);    
    INode myNodeSrc = m_workingGraph.getCopyNode(nodeInSameLayer);
    INode neighboredTar = m_workingGraph.getCopyNode(neighboredNode);
    boolean isLeft = sameLayerEdge.isSource(nodeInSameLayer);
    IEdge myEdge = m_workingGraph.getCopyEdge(sameLayerEdge);
    
    drawStraight(myNodeSrc, neighboredTar, myEdge, isLeft);  
    drawnUndirectedEdges.add(sameLayerEdge);    
  }


  /**
   * A source point of (0,0) is read as "not laid out yet", so an edge really starting at the
   * origin also counts as undrawn.
   */
  private boolean isAlreadyDrawn(IEdge sameLayerEdge)
  {
    IEdge myEdge = m_workingGraph.getCopyEdge(sameLayerEdge);
    return !m_workingGraph.getEdgeLayout(myEdge).getSourcePoint().equals(new APoint(0,0));
  }

 


  /**
   * When both ends share a layer, only artificial nodes may lie between them. When one layer is
   * nested in the other, the check runs in the inner layer between the inner node's ancestor and
   * the other node. Any other pair of layers rules out a straight line.
   */
  private boolean canBeDrawnStraight(IEdge undirectedEdge)
  {
    INode src = undirectedEdge.Source();
    INode target = undirectedEdge.Target(); 
    
    INode copySrc = m_workingGraph.getCopyNode(src);
    INode copyTar = m_workingGraph.getCopyNode(target);
    
    ILayer srcLayer = m_layeredLayoutGraph.getLayering().getLayer(copySrc);
    ILayer tarLayer = m_layeredLayoutGraph.getLayering().getLayer(copyTar);
      
    if (srcLayer == tarLayer) {
      return containsAtMostDummyNodesBetween(srcLayer, copySrc, copyTar); 
    }
    else if (isSubLayer(srcLayer, tarLayer)) {            
       return containsAtMostDummyOuterNodesBetween(copySrc, copyTar);
     }
     else if (isSubLayer(tarLayer, srcLayer)) {
       return containsAtMostDummyOuterNodesBetween(copyTar, copySrc);
     }
     else {
       return false;  
     }    
  }

 

  /**
   * True when layerLow's ID is a prefix of layerUp's, including equal IDs, so the first argument
   * is the deeper layer. [1,2,0] with [1,2] gives true and [1] with [1,2] gives false.
   */
  private boolean isSubLayer(ILayer layerUp, ILayer layerLow)
  {
    int[] segmentUp = layerUp.getLayerID().toArray();
    int[] segmentLow = layerLow.getLayerID().toArray();
    if (segmentUp.length < segmentLow.length) {
      return false;
    }
    for (int ii = 0; ii < segmentLow.length; ii++) {
      if (segmentUp[ii] != segmentLow[ii]) { 
        return false;
      }
    }    
    return true;
  }


  /**
   * The first argument is climbed through its outer nodes to the ancestor that sits in the second
   * argument's layer. That ancestor and the second node are then checked for real nodes between
   * them.
   */
  private boolean containsAtMostDummyOuterNodesBetween(INode outer, INode inner)
  {
    INode outerNodeInLayer = getOuterNodeInLayer(
      outer,
      m_layeredLayoutGraph.getLayering().getLayer(inner));
           
    if (!containsAtMostDummyNodesBetween(
        m_layeredLayoutGraph.getLayering().getLayer(inner),
        outerNodeInLayer,
        inner))
      return false;
    
    return true;  
  }


  /**
   * Follows the outer-node chain until a node in the given layer is found, and returns null if the
   * chain ends first.
   */
  private INode getOuterNodeInLayer(INode node, ILayer layer)
  {
    INode k = node;
    while (k != null && m_layeredLayoutGraph.getLayering().getLayer(k) != layer)
      k = k.getOuterNode();
    return k;
  }


  /**
   * Both nodes must be in the layer, shown by a non-negative position, or an exception is thrown.
   * Only strictly inner positions are checked: for positions 2 and 5 these are 3 and 4, and
   * adjacent nodes always pass.
   */
  private boolean containsAtMostDummyNodesBetween(ILayer layer, INode src, INode target)
  {
    int srcIndex = layer.getPosition(src);
    int targetIndex = layer.getPosition(target);
    
    if (srcIndex < 0 || targetIndex < 0)
      throw new IllegalArgumentException("lspecified layer dosn't contain all specified nodes");
      
    int min = Math.min(srcIndex, targetIndex);
    int max = Math.max(srcIndex, targetIndex);
    
    for (int ii = min + 1; ii < max; ii++)
      if (isInOriginalGraph(layer.getNode(ii)))
        return false;
    
    return true;
  }
 
  
  /**
   * True exactly when the two layers differ and one layer's ID is a prefix of the other's.
   */
  private boolean isNestedLayerSpanningEdge(
    INode src,
    INode target)
  {
    ILayer srcLayer = m_layeredLayoutGraph.getLayering().getLayer(src);
    ILayer targetLayer = m_layeredLayoutGraph.getLayering().getLayer(target);
    
    if (srcLayer == targetLayer) {
      return false;
    } 
    else if (isSubLayer(srcLayer, targetLayer)) {
      return true;
    }
    else if (isSubLayer(targetLayer, srcLayer)) {
      return true;
    }
    return false;
  }
  
  
  /**
   * Collects the nodes a same-layer edge must pass when it leaves a nested layer. isLeft tells
   * whether the inner node's ancestor lies left of the outer node in the upper layer. Climbing one
   * level per step, it takes the neighbour on that side and the neighbour's outer node, so the
   * result holds two nodes per level: four for an inner node two levels down. A neighbour is
   * assumed to exist at each level.
   */
  private INode[] getLockDummyNodes(
    INode src,
    INode target)
  {    
    ILayer srcLayer = m_layeredLayoutGraph.getLayering().getLayer(src);
    ILayer targetLayer = m_layeredLayoutGraph.getLayering().getLayer(target);
    
    INode trueInner = isSubLayer(srcLayer, targetLayer) ? src : target;
    INode trueOuter = isSubLayer(srcLayer, targetLayer) ? target : src;    
    ILayer upperLayer = isSubLayer(srcLayer, targetLayer) ? targetLayer : srcLayer;    
    
    boolean isLeft =
      upperLayer.getPosition(getOuterNodeInLayer(trueInner, upperLayer)) <
      upperLayer.getPosition(trueOuter);
         
    ArrayList<INode> list = new ArrayList<INode>();      
   
    ILayer workingLayer =
      m_layeredLayoutGraph.getLayering().getLayer(trueInner);
    INode workingNode = trueInner;
        
    while (workingLayer != upperLayer)
    {  
      INode dummyNode = null;
      if (isLeft)
        dummyNode = workingLayer.getRight(workingNode);
      else
        dummyNode = workingLayer.getLeft(workingNode);
      
      list.add(dummyNode);
      list.add(dummyNode.getOuterNode());
      workingLayer = workingLayer.getOuterLayer();
      workingNode = dummyNode.getOuterNode();
    }     
    
    return list.toArray(new INode[list.size()]);
  }
    
  
  /**
   * Connects the right border of sourceNode at its centre height to the left border of targetNode.
   * For source centre (100,50) width 40 and target centre (200,50) width 60, the points are
   * (120,50) and (170,50); when leftToRight is false the two points are swapped. Edges spanning
   * nested layers also get one bend at the centre of each lock dummy node.
   */
  private void drawStraight(
    INode sourceNode, 
    INode targetNode,
    IEdge edge,
    boolean leftToRight)
  {    
    INodeLayout src =
      m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(sourceNode);
    INodeLayout tar =
     m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(targetNode);
    
    int srcY = src.getCenterY();
    int srcX = src.getCenterX() + src.getWidth() / 2;
    int tarY = tar.getCenterY(); 
    int tarX = tar.getCenterX() - tar.getWidth() / 2;    
    
    IEdgeLayout edgeLayout =
      m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(edge);
        
    APoint sourcePoint = leftToRight ? new APoint(srcX, srcY) : new APoint(tarX, tarY);
    APoint targetPoint = leftToRight ? new APoint(tarX, tarY) : new APoint(srcX, srcY);
    edgeLayout.setSourcePoint(sourcePoint);
    edgeLayout.setTargetPoint(targetPoint);
        
    if (!isNestedLayerSpanningEdge(sourceNode, targetNode)) {
      return;
    }
    
    INode[] dummyNodes = getLockDummyNodes(sourceNode, targetNode);
    
    if (dummyNodes.length == 0) {
      return;
    }
    
    if (!leftToRight) 
    {      
      // Reverses the array in place so bends run from the edge's own source to its target. With
      // four nodes it swaps 0 with 3 and 1 with 2.
      for (int ii = 0; ii < dummyNodes.length / 2; ii++)
      {
        INode swap = dummyNodes[ii];
        dummyNodes[ii] = dummyNodes[dummyNodes.length - ii - 1];
        dummyNodes[dummyNodes.length - ii - 1] = swap;
      }
    } 
        
    for (int ii = 0; ii < dummyNodes.length; ii++)
    {
      INodeLayout dummyNodeLayout = 
        m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(dummyNodes[ii]);      
      edgeLayout.addBendPoint(
        dummyNodeLayout.getCenterX(), 
        dummyNodeLayout.getCenterY());      
    }    
  }
 

  private void drawEdgesBetweenLayers()
  {
    insertSameLayerEdges();  
    // The vertical gap the drawer is given is half the minimum y separation, using integer
    // division: 15 becomes 7.
    AGridLineEdgeDrawer edgeDrawer = 
      new AGridLineEdgeDrawer(
        m_layeredLayoutGraph, 
        m_params.getInnerMarginTop(),
        m_params.getMinYSeparation() / 2);
    
    if (m_params.isDrawDirectedEdgesOrthogonal())
      edgeDrawer.setGridDrawnDirectedEdges();
    edgeDrawer.drawEdges();
  }  
  
  /**
   * Self edges go back into the working graph before the original, each from its own SELF_EDGES
   * provider.
   */
  private void reinsertSelfEdges()
  {
    reinsertSelfEdgesToCopiedGraph();
    reinsertSelfEdgesToOriginialGraph();
  }
  
  private void reinsertSelfEdgesToCopiedGraph()
  {
    IDataProvider dp = 
      m_workingGraph.getDataProvider(ADataProviderKeys.SELF_EDGES);
    Iterator nodeIter = m_workingGraph.nodeIterator();
    while (nodeIter.hasNext()) {
      INode node = (INode)nodeIter.next();      
      if (dp.getObject(node) != null)
        reinsertSelfEdgesToCopiedGraph((Collection)dp.getObject(node));        
    }     
  }
  
  private void reinsertSelfEdgesToCopiedGraph(Collection<IEdge> selfEdges)
  {
    Iterator iter = selfEdges.iterator();
    while (iter.hasNext()) 
    {
      IEdge selfEdge = (IEdge)iter.next();
      m_workingGraph.reinsertEdge(selfEdge);
    }    
  }
  
  
  private void reinsertSelfEdgesToOriginialGraph()
  {
    IDataProvider dp = 
      m_originalLayoutGraph.getDataProvider(ADataProviderKeys.SELF_EDGES);
    Iterator nodeIter = m_originalLayoutGraph.nodeIterator();
    while (nodeIter.hasNext()) {
      INode node = (INode)nodeIter.next();      
      if (dp.getObject(node) != null)
        reinsertSelfEdgesToOriginialGraph((Collection)dp.getObject(node));        
    }     
  }
  
  private void reinsertSelfEdgesToOriginialGraph(Collection<IEdge> selfEdges)
  {
    Iterator iter = selfEdges.iterator();
    while (iter.hasNext()) 
    {
      IEdge selfEdge = (IEdge)iter.next();
      m_originalLayoutGraph.reinsertEdge(selfEdge);
    }    
  }
  
  /**
   * Mirrors the self-edge lists of the original graph onto the working graph so that
   * reinsertSelfEdges can restore them there as well.
   */
  private void copySelfEdgeInfos()
  {
    ADefaultObjectDataProvider dpToCopy = new ADefaultObjectDataProvider();
    m_workingGraph.registerDataProvider(ADataProviderKeys.SELF_EDGES, dpToCopy);
    IDataProvider dp = 
      m_originalLayoutGraph.getDataProvider(ADataProviderKeys.SELF_EDGES);
    Iterator nodeIter = m_originalLayoutGraph.nodeIterator();
    while (nodeIter.hasNext()) {
      INode node = (INode)nodeIter.next();      
      if (dp.getObject(node) != null)
        copySelfEdgeInfos((Collection)dp.getObject(node), dpToCopy);        
    }     
  }
  
  /**
   * Each copy is created on the node's copy with the same directedness, marked as a copy of the
   * original self edge and recorded under the copy node. It is then deleted again, so it stays out
   * of routing until it is reinserted.
   */
  private void copySelfEdgeInfos(Collection<IEdge> selfEdges, IDataProvider dp)
  {
    Iterator iter = selfEdges.iterator();
    while (iter.hasNext()) 
    {
      IEdge selfEdge = (IEdge)iter.next();
      INode node = selfEdge.Source();
      INode copyNode = m_workingGraph.getCopyNode(node);
      IEdge copySelfEdge = m_workingGraph.newEdge(copyNode, copyNode, selfEdge.isDirected());
      m_workingGraph.setAsCopyOf(copySelfEdge, selfEdge);
      addSelfEdgeToNodeInfo(copySelfEdge, dp);      
      // delete modification in working graph
      m_workingGraph.deleteEdge(copySelfEdge);
    }    
  }
  
  
  private void enlargeNodesIfNeeded()
  {
    // Runs only when node sizes may be adapted, vertically first and then horizontally, with the
    // minimum port distance as spacing.
    if (m_params.isAdaptNodeSize())
    {
      new AVerticalNodeEnlargement(
      m_layeredLayoutGraph,
      m_params.getMinPortDistance()
      ).enlargeNodesIfNeeded();
      
      new AHorizontalNodeEnlargement(
      m_layeredLayoutGraph,
      m_params.getMinPortDistance()
      ).enlargeNodesIfNeeded();
    }    
  }
  

  /**
   * The dummy root gets a directed edge to each lane's dummy node, giving all vertical lanes one
   * common source for layering.
   */
  private void addSingleRootIfLaneExists()
  {
    if (!needsToObeyLanes())
      return;
    
    m_dummyRootNode = m_originalLayoutGraph.newNode(); 
    IVerticalLane[] lanes = m_originalLayoutGraph.getLanes();
    for (int ii = 0; ii < lanes.length; ii++) 
    {
      AVerticalLane lane = (AVerticalLane)lanes[ii];
      m_originalLayoutGraph.newEdge(m_dummyRootNode, lane.getDummyNode(), true);
    }           
  }
  
  private boolean needsToObeyLanes()
  {
    // A single lane needs no root, so more than one lane is required.
    return m_originalLayoutGraph.getLanes().length > 1;
  } 
   
  /**
   * Applies only when lanes exist. For each edge with attached nodes, any attached node without a
   * container is put into the source's container, if the source has one.
   */
  private void checkLaneSpec()
  {
    if (m_originalLayoutGraph.getLanes().length == 0)
      return;
    
    Iterator edgeIter = m_originalLayoutGraph.edgeIterator();
    while (edgeIter.hasNext())
    {
     IEdge edge = (IEdge)edgeIter.next();
     if (edge.hasAttachedNodes())
     {
       INode[] attachedNodes = edge.getAttachedNodes();
       for (int ii = 0; ii < attachedNodes.length; ii++)
       {
         INode node = attachedNodes[ii];
         if (edge.Source().hasOuterNode() && !node.hasOuterNode())
           edge.Source().getOuterNode().addInnerNode(node);
       }
     }    
    }
  }
  
  /**
   * Copies into the working graph, as undirected edges, those undirected original edges whose two
   * endpoint copies lie in the same layer. The set ensures an edge reached from both endpoints is
   * copied once.
   */
  private void insertSameLayerEdges()
  {
    HashSet<IEdge> inserted = new HashSet<IEdge>();
    Iterator nodeIter = getNodesThatExistAlsoInOriginalGraph().iterator();    
    while (nodeIter.hasNext()) 
    {
      INode node = (INode)nodeIter.next();
      Iterator edgeIter = getUndirectedEdgesInOriginalGraph(node); 
      while(edgeIter.hasNext())
      {
        IEdge edge = (IEdge)edgeIter.next();
        if (!inserted.contains(edge) && isSameLayerEdge(edge))
        {
          inserted.add(edge);
          copyEdge(edge);
        }
      }
    }
  }
   
  private boolean isSameLayerEdge(IEdge undirectedEdge)
  {
    INode artificialSrcInWorkinGraph = m_workingGraph.getCopyNode(undirectedEdge.Source());
    INode artificialTarInWorkinGraph = m_workingGraph.getCopyNode(undirectedEdge.Target());    
    ILayer srcLayer = m_layeredLayoutGraph.getLayering().getLayer(artificialSrcInWorkinGraph);
    ILayer tarLayer = m_layeredLayoutGraph.getLayering().getLayer(artificialTarInWorkinGraph);
    // Layers are compared by identity, so copies in different sub-layers are not counted as the
    // same layer.
    return srcLayer == tarLayer;      
  }
  
  /**
   * The copy is always undirected, whatever the original edge is, and is registered as a copy of
   * it.
   */
  private IEdge copyEdge(IEdge edge)    
  {
    INode artificialSrcInWorkinGraph = m_workingGraph.getCopyNode(edge.Source());
    INode artificialTarInWorkinGraph = m_workingGraph.getCopyNode(edge.Target());    
    IEdge newArtificialEdgeInWorkingGraph = m_workingGraph.newEdge(artificialSrcInWorkinGraph, artificialTarInWorkinGraph, false);
    m_workingGraph.setAsCopyOf(newArtificialEdgeInWorkingGraph, edge);
    return newArtificialEdgeInWorkingGraph;    
  }
  
  
  private LinkedList<INode> getNodesThatExistAlsoInOriginalGraph()
  {
    LinkedList<INode> nodesToInsert = new LinkedList<INode>();
    INode[] nodes = m_workingGraph.nodes();
    for (int ii = 0; ii < nodes.length; ii++)
    {
      INode node = nodes[ii];       
      if (isInOriginalGraph(node))
        nodesToInsert.add(node);
    }        
    return nodesToInsert;
  }
 
  
  /**
   * An undirected edge whose endpoints have different outer nodes becomes directed, keeping its
   * current source and target. This includes the case where only one endpoint has an outer node.
   */
  private void directAllUndirectedContainerLeavingEdges()
  {
    Iterator edgeIter = m_originalLayoutGraph.edgeIterator();
    while (edgeIter.hasNext())
    {
      IEdge edge = (IEdge)edgeIter.next();
      if (!edge.isDirected() && !haveSameOuterNode(edge.Source(), edge.Target()))
        edge.setDirected(true);    
    }
  }
 
  private boolean haveSameOuterNode(INode a, INode b)
  {
    return a.getOuterNode() == b.getOuterNode();
  }
  
  /**
   * Within one container, the end in the lower horizontal lane becomes the source. Source lane 2
   * with target lane 0 is made directed and reversed into 0 to 2; edges with equal lane numbers
   * stay undirected.
   */
  private void directAllUndirectedHorizontalLaneCrossingEdges()
  {
    Iterator edgeIter = m_originalLayoutGraph.edgeIterator();
    while (edgeIter.hasNext())
    {
      IEdge edge = (IEdge)edgeIter.next();
      if (!edge.isDirected() && haveSameOuterNode(edge.Source(), edge.Target()))
      {
        INodeLayout src = m_originalLayoutGraph.getNodeLayout(edge.Source());
        INodeLayout target = m_originalLayoutGraph.getNodeLayout(edge.Target());
        if (src.getHorizontalLaneNum() < target.getHorizontalLaneNum())
          edge.setDirected(true);
        else if (src.getHorizontalLaneNum() > target.getHorizontalLaneNum())
        {
          edge.setDirected(true);
          m_originalLayoutGraph.reverseEdge(edge);
        }         
      }    
    }
  }
  
  /**
   * Only containers whose inner nodes reach a lane number of at least 0 get skeleton nodes.
   */
  private void makeSkeletonNodesForAllLaneContainingNodes()
  {
    INode[] nodes = m_originalLayoutGraph.nodes();
    for (int ii = 0; ii < nodes.length; ii++)
    {
      INode node = nodes[ii];
      if (node.hasInnerNodes())
      {
        int maxHorizontalLaneNumber = getMaxLaneNum(node);
        if (maxHorizontalLaneNumber >= 0) {
          makeSkeletonNodes(node, maxHorizontalLaneNumber);
        }        
      }
    }
  }
  
  /**
   * Lane 0 alone gets two nodes linked by a directed edge. Otherwise there is one node per lane
   * 0..max, chained in lane order: for max 2, the edges are lane 0 to 1 and lane 1 to 2. Each
   * skeleton node is recorded for deletion after layering.
   */
  private void makeSkeletonNodes(INode container, int maxHorizontalLaneNumber)
  {
    if (maxHorizontalLaneNumber == 0) {
      INode invisibleSrc = m_originalLayoutGraph.newNode();
      INode invisibleTar = m_originalLayoutGraph.newNode();
      container.addInnerNode(invisibleSrc);
      container.addInnerNode(invisibleTar);
      m_originalLayoutGraph.getNodeLayout(invisibleSrc).setHorizontalLaneNum(0);
      m_originalLayoutGraph.getNodeLayout(invisibleTar).setHorizontalLaneNum(0);
      m_originalLayoutGraph.newEdge(invisibleSrc, invisibleTar, true);
      m_listSkeletonNodesForAllHorizontalLanes.add(invisibleSrc);
      m_listSkeletonNodesForAllHorizontalLanes.add(invisibleTar);
    }
    else 
    {
      INode[] dummyNodes = new INode[maxHorizontalLaneNumber + 1];
      for (int ii = 0; ii <= maxHorizontalLaneNumber; ii++)
      {
        INode dummyNode = m_originalLayoutGraph.newNode();
        dummyNodes[ii] = dummyNode;
        container.addInnerNode(dummyNode);
        m_originalLayoutGraph.getNodeLayout(dummyNode).setHorizontalLaneNum(ii);
        m_listSkeletonNodesForAllHorizontalLanes.add(dummyNode);              
      }
      
      for (int ii = 1; ii <= maxHorizontalLaneNumber; ii++) {
       m_originalLayoutGraph.newEdge(dummyNodes[ii - 1], dummyNodes[ii], true);
      }
    }
  }
 
  /**
   * Each skeleton node is removed from the layering, its container and the working graph, then
   * from its container and the original graph. The list is cleared so a second call does nothing.
   */
  private void deleteSkeletonNodesForAllLaneContainingNodes()
  {
    Iterator iter = m_listSkeletonNodesForAllHorizontalLanes.iterator();
    while (iter.hasNext()) 
    {
      INode node = (INode)iter.next();
      INode copyNode = m_workingGraph.getCopyNode(node);
      
      // remove from layering
      m_layeredLayoutGraph.getLayering().remove(copyNode);
      
      // remove from working graph
      copyNode.getOuterNode().removeInnerNode(copyNode);
      m_workingGraph.removeNode(copyNode);
    
      // remove from original graph
      node.getOuterNode().removeInnerNode(node);
      m_originalLayoutGraph.removeNode(node);     
    }
    m_listSkeletonNodesForAllHorizontalLanes.clear();
  }
  
  
  /**
   * Looks only at direct inner nodes and returns -1 when none has a lane number of 0 or more. The
   * parameter variable is reused as the loop variable.
   */
  private int getMaxLaneNum(INode node)
  {
    int maxLaneNumber = -1;
    Iterator iter = node.getInnerNodes();
    while (iter.hasNext()) {
      node = (INode)iter.next();
      INodeLayout nodeLayout = m_originalLayoutGraph.getNodeLayout(node);
      maxLaneNumber = Math.max(nodeLayout.getHorizontalLaneNum(), maxLaneNumber);
    }
    return maxLaneNumber;
  }
   
  private void expandSubRegionNodes()
  {
    Iterator iter = m_originalLayoutGraph.nodeIterator();
    while (iter.hasNext())
    {
      INode node = (INode)iter.next();
      expandSubRegionNodes(node);
    }
  }
  
  /**
   * A node flagged to expand takes its container's width, with its centre x unchanged, and gets a
   * height from computeHeightOfSubRegionNode. The width is read before that call, and the height
   * only after it. Inner nodes are then handled recursively.
   */
  private void expandSubRegionNodes(INode node)
  {    
      if (node.hasOuterNode())
      {
        INodeLayout layout = m_originalLayoutGraph.getNodeLayout(node);
        if (layout.isExpandSizeToOuterSize())
        {
          INodeLayout outerNodeLayout =
            m_originalLayoutGraph.getNodeLayout(node.getOuterNode());
          int width = outerNodeLayout.getWidth();          
          computeHeightOfSubRegionNode(node);
          layout.setSize(
            width,
            layout.getHeight());
        }
      }
      
      Iterator iter = node.getInnerNodes();
      while (iter.hasNext()) {
        INode inner = (INode)iter.next();
        expandSubRegionNodes(inner);
      }      
  }
  
  /**
   * Stretches a sub-region node downward in the original graph. With nothing below it, its bottom
   * reaches the container's bottom: centre 100 and height 40 give bottom 120, and against an outer
   * bottom of 200 the centre becomes 140 and the height 120, so the top stays at 80.
   */
  private void computeHeightOfSubRegionNode(INode node)
  {
    INode nextNodeBelow = findNextNodeBelow(node, node.getOuterNode());        
    if (nextNodeBelow == null)
    {
      INodeLayout nodeLayout =
        m_originalLayoutGraph.getNodeLayout(node);
      INodeLayout nodeLayoutOfOuter =
        m_originalLayoutGraph.getNodeLayout(node.getOuterNode());      
      int yBottomOfSubRegionNode =
        nodeLayout.getCenterY() + nodeLayout.getHeight() / 2;
      int yBottomOfOuterNode =
        nodeLayoutOfOuter.getCenterY() + nodeLayoutOfOuter.getHeight() / 2;
      int heightDiff = yBottomOfOuterNode - yBottomOfSubRegionNode;
      nodeLayout.setCenter(
        nodeLayout.getCenterX(), 
        nodeLayout.getCenterY() + heightDiff / 2
        );
      nodeLayout.setSize(
        nodeLayout.getWidth(),
        nodeLayout.getHeight() + heightDiff);
      return;
    }
      
    INodeLayout nodeLayout =
      m_originalLayoutGraph.getNodeLayout(node);
    INodeLayout nodeLayoutBelow =
      m_originalLayoutGraph.getNodeLayout(nextNodeBelow);      
     
    // When the next node also expands, the gap between them is split. For a bottom of 120 and a
    // next top of 160, each grows by 20 and moves by 10 towards the other, and both meet at 140.
    if (nodeLayoutBelow.isExpandSizeToOuterSize())
    {       
      int yBottomOfFirstSubRegionNode =
        nodeLayout.getCenterY() + nodeLayout.getHeight() / 2;
      int yTopOfNextSubRegionNode =
        nodeLayoutBelow.getCenterY() - nodeLayoutBelow.getHeight() / 2;
      int heightDiff = yTopOfNextSubRegionNode - yBottomOfFirstSubRegionNode;
      
      nodeLayout.setCenter(
        nodeLayout.getCenterX(), 
        nodeLayout.getCenterY() + heightDiff / 4
        );
      nodeLayout.setSize(
        nodeLayout.getWidth(),
        nodeLayout.getHeight() + heightDiff / 2);      
      
      nodeLayoutBelow.setCenter(
        nodeLayoutBelow.getCenterX(), 
        nodeLayoutBelow.getCenterY() - heightDiff / 4);
      nodeLayoutBelow.setSize(
        nodeLayoutBelow.getWidth(), 
        nodeLayoutBelow.getHeight() + heightDiff / 2);
    }
    else
    {
      // Otherwise this node extends to the centre of the next node. The node after that, if there
      // is one, is stretched upward to the same centre line.
      INode aNodeBelowNextNodeBelow = findNextNodeBelow(nextNodeBelow, node.getOuterNode());
      INodeLayout nodeLayoutBelowNextNodeBelow = aNodeBelowNextNodeBelow == null ? null :
        m_originalLayoutGraph.getNodeLayout(aNodeBelowNextNodeBelow); 
      
      int yTopOfNextNodeBelow =
        nodeLayoutBelow.getCenterY();
      int yBottomOfFirstSubRegionNode =
        nodeLayout.getCenterY() + nodeLayout.getHeight() / 2;  
      int heightDiff = yTopOfNextNodeBelow - yBottomOfFirstSubRegionNode;
      nodeLayout.setCenter(
        nodeLayout.getCenterX(), 
        nodeLayout.getCenterY() + heightDiff / 2
        );
      nodeLayout.setSize(
        nodeLayout.getWidth(),
        nodeLayout.getHeight() + heightDiff);
        
      if (nodeLayoutBelowNextNodeBelow == null)
        return;
      int yTopOfNextNodeBelowNextNodeBelow =
        nodeLayoutBelowNextNodeBelow.getCenterY() - nodeLayoutBelowNextNodeBelow.getHeight() / 2;
      int yBottomOfNextNodeBelow =
        nodeLayoutBelow.getCenterY();
      heightDiff = yTopOfNextNodeBelowNextNodeBelow - yBottomOfNextNodeBelow;
      nodeLayoutBelowNextNodeBelow.setCenter(
        nodeLayoutBelowNextNodeBelow.getCenterX(), 
        nodeLayoutBelowNextNodeBelow.getCenterY() - heightDiff / 2
        );
      nodeLayoutBelowNextNodeBelow.setSize(
        nodeLayoutBelowNextNodeBelow.getWidth(),
        nodeLayoutBelowNextNodeBelow.getHeight() + heightDiff);      
    }                
  }
  
  /**
   * Among the container's inner nodes, returns the one with the smallest centre y strictly greater
   * than this node's centre y, or null if there is none. On equal centres the first one iterated
   * wins.
   */
  private INode findNextNodeBelow(
    INode node,
    INode nodeWithInnerNodes)
  {
    int yTop = m_originalLayoutGraph.getNodeLayout(node).getCenterY();
    INode nextNodeBelow = node;    
    int yCenterNextBelow = Integer.MAX_VALUE;
    
    Iterator iter = nodeWithInnerNodes.getInnerNodes();
    while (iter.hasNext())    
    {
      INode innerNode = (INode)iter.next();
      INodeLayout nodeLayoutBelow =
      m_originalLayoutGraph.getNodeLayout(innerNode);
      if (nodeLayoutBelow.getCenterY() > yTop &&
        nodeLayoutBelow.getCenterY() < yCenterNextBelow)
      {
        nextNodeBelow = innerNode;
        yCenterNextBelow = nodeLayoutBelow.getCenterY();    
      }
    }    
    if (nextNodeBelow == node)
      return null;
    else  
      return  nextNodeBelow;     
  }
  
  private void makeDirectedMultiEdgesUndirected()
  {
    Iterator iter = m_originalLayoutGraph.nodeIterator();
    while (iter.hasNext()) 
      makeDirectedMultiEdgesUndirected(((INode)iter.next()));
  }
  
  /**
   * Among a node's directed out-edges, the first edge to each target stays directed and every
   * later edge to the same target becomes undirected. Three directed edges a to b leave one
   * directed and two undirected.
   */
  private void makeDirectedMultiEdgesUndirected(INode node)
  {
    Iterator iterOutEdges = node.getOutEdges();
    HashSet targets = new HashSet();
    while (iterOutEdges.hasNext()) 
    {
      IEdge edge = (IEdge)iterOutEdges.next();
      if (edge.isDirected())        
      {
        INode target = edge.Target();
        if (targets.contains(target)) { 
          edge.setDirected(false);  
        }
        targets.add(target);
      }                
     }
  }  
}
