package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Converter which eliminates the attached nodes of all edges in the given 
 * <code>graph</code> such that the whole edge is used as normal edge and
 * handled as normal edge in further lanout phases.<br>
 * If the source and target nodes of the affected edge are inner nodes of the
 * same outer node and the designated attached nodes are not part of any inner
 * node structure they are added as inner nodes to this outer node.
 * After the convert phase the attached nodes can be reintroduced via a call
 * to reconvert()
 */
class AAttachedEdgesConverter
{
  /**
   * the graph we are working on
   */
  private IGraphLayout m_graph;
  
  /**
   * the graph modification stack
   */
  private AGraphModificationRecorder m_graphModificationRecorder;
  
  /**
   * all edges with attached nodes
   */
  private List<IEdge> m_listEdgesWithAttachedNodes;
  
  /**
   * map of all edges with attached nodes to their segment edges
   */
  private HashMap<IEdge, IEdge[]> m_mapEdgesWithAttachedNodes2SegmentEdges;
  
  /**
   * Constructor 
   * 
   * @param graph the graph which contains edges with attached nodes
   */
  AAttachedEdgesConverter(IGraphLayout graph)
  {
    // init yourself
    m_graph = graph;
    // Edge removals go through this recorder so reconvert can undo them, so it must exist before
    // convert runs.
    m_graphModificationRecorder = new AGraphModificationRecorder(graph);
    
    // find all edges which have attached nodes
    m_listEdgesWithAttachedNodes = findEdgesWithAttachedNodes();
    // The edge list is gathered before any segment edges exist, so only original edges get
    // converted. Marking runs before convert so new segments can take over the attaching flag of
    // their original edge.
    m_mapEdgesWithAttachedNodes2SegmentEdges = 
      new HashMap<IEdge, IEdge[]>(m_listEdgesWithAttachedNodes.size());
    
    // save the information which edges are attaching edges
    markAttachedEdgesAndNodes();
    
    // convert
    convert();
  }
  
  /**
   * mark all attached edges and nodes as such. 
   * Attached nodes which are source or target node of an attaching edge will
   * be marked as <code>true</code> via
   * <code>ADataProviderKeys.IS_DUMMY_NODE_OF_ATTACHING_EDGE</code>.
   * All attaching edges will be marked as 
   * <code>true</code> via <code>ADataProviderKeys.IS_ATTACHING_EDGE</code>.
   *  
   * @see ADataProviderKeys#IS_ATTACHING_EDGE
   * @see ADataProviderKeys#IS_DUMMY_NODE_OF_ATTACHING_EDGE
   */
  private void markAttachedEdgesAndNodes()
  {
    // register new providers
    m_graph.registerDataProvider(
      ADataProviderKeys.IS_DUMMY_NODE_OF_ATTACHING_EDGE, 
      new ADefaultObjectDataProvider());
    m_graph.registerDataProvider(
      ADataProviderKeys.IS_ATTACHING_EDGE, 
      new ADefaultObjectDataProvider());

    // fill the provider
    IDataProvider isDummyNodeOfAttachingEdgeProvider  = 
      m_graph.getDataProvider(ADataProviderKeys.IS_DUMMY_NODE_OF_ATTACHING_EDGE);
    // Only edges present before conversion are visited here.
    Iterator iter = m_graph.edgeIterator();
    while(iter.hasNext())
    {
      IEdge edge = (IEdge)iter.next();
      if ( edge.isAttachingEdge() ) {
        // mark edge
        markAsAttachingEdge(edge);
        
        // mark source and target node
        if ( edge.Source().isAttachedNode() )
          isDummyNodeOfAttachingEdgeProvider.setObject(edge.Source(), 
            Boolean.TRUE);
        // Only endpoints that are attached nodes get marked; other nodes keep no entry.
        if ( edge.Target().isAttachedNode() )
          isDummyNodeOfAttachingEdgeProvider.setObject(edge.Target(), 
            Boolean.TRUE);
      }
    }
  }
  
  /**
   * marks the given <code>edge</code> as attaching edge
   */
  private void markAsAttachingEdge(IEdge edge)
  {
    m_graph.getDataProvider(ADataProviderKeys.IS_ATTACHING_EDGE).setObject(edge, 
      Boolean.TRUE);
  }
  
  /**
   * converts all attached edges into edges without attached nodes by creating
   * new segment edges in the graph
   */
  private void convert()
  {
    for(IEdge edge : m_listEdgesWithAttachedNodes)
      convertEdge(edge);
  }
  
  /**
   * converts an edge with attached nodes in a segment of edges without 
   * attached nodes
   */
  private void convertEdge(IEdge edge)
  {
    INode[] attachedNodes = edge.getAttachedNodes(); 
    // Nothing is recorded in the segment map for such an edge. Otherwise the original edge is
    // removed at the end through the recorder.
    if ( attachedNodes.length == 0 )
      return;
    
    // build segment edges
    ArrayList segmentEdges = new ArrayList(attachedNodes.length+1); // remember segment edges
    IEdge segmentEdge;
    
    // the first is a segment from the source node to the first attached node
    segmentEdge = m_graph.newEdge(
      edge.Source(), attachedNodes[0], edge.isDirected());
    // Every segment inherits the attaching mark of the original edge.
    if ( isAttachingEdge(edge) )
      markAsAttachingEdge(segmentEdge);
    segmentEdges.add(segmentEdge);
    
    // creates segments between subsequent attached nodes
    for (int attachedNodeIndex = 1; 
         attachedNodeIndex < attachedNodes.length; 
         attachedNodeIndex++) 
    {
      segmentEdge = m_graph.newEdge(
        attachedNodes[attachedNodeIndex-1], attachedNodes[attachedNodeIndex], 
        edge.isDirected());
      if ( isAttachingEdge(edge) )
        markAsAttachingEdge(segmentEdge);
      segmentEdges.add(segmentEdge);
    }
    
    // the last is the last segment
    segmentEdge = m_graph.newEdge(
      attachedNodes[attachedNodes.length-1], edge.Target(),
      edge.isDirected());
    if ( isAttachingEdge(edge) )
      markAsAttachingEdge(segmentEdge);
    segmentEdges.add(segmentEdge);
    
    // remember segments for <code>reconvert()</code>
    m_mapEdgesWithAttachedNodes2SegmentEdges.put(edge, 
      (IEdge[])segmentEdges.toArray(new IEdge[segmentEdges.size()]));
    
    // add the attached nodes of a long edge as inner nodes to the outer
    // node, if source and target of the long edge are inner nodes of the outer
    // node. this ensures they are a descendant of the outer node.
    if ( edge.Source().getOuterNode() != null 
      && edge.Source().getOuterNode() == edge.Target().getOuterNode() )
    {
      // Only when both ends share a non-null outer node. Attached nodes that already have an outer
      // node are left where they are.
      for (int attachedNodeIndex = 0; 
           attachedNodeIndex < attachedNodes.length; 
           attachedNodeIndex++) 
      {
        if ( attachedNodes[attachedNodeIndex].getOuterNode() == null )
          edge.Source().getOuterNode().addInnerNode(
            attachedNodes[attachedNodeIndex]);
      }
    }
    
    // remove original edge
    m_graphModificationRecorder.removeEdge(edge);
  }
  
  /**
   * returns <code>true</code> iff the <code>edge</code> is an attaching edge
   */
  private boolean isAttachingEdge(IEdge edge)
  {
    Boolean result = (Boolean)m_graph.getDataProvider(
      ADataProviderKeys.IS_ATTACHING_EDGE).getObject(edge);
    // A missing entry counts as not attaching.
    return result != null && result.booleanValue();
  }
  
  /**
   * finds all edges that have attached nodes
   * 
   * @return a list of all edges with at least one attached node
   */
  private List<IEdge> findEdgesWithAttachedNodes()
  {
    // Collected up front, so segment edges added during convert are never treated as edges with
    // attached nodes.
    List<IEdge> edgesWithAttachedNodes = new LinkedList<IEdge>();
    Iterator edgeIter = m_graph.edgeIterator();
    while(edgeIter.hasNext())
    {
      IEdge edge = (IEdge)edgeIter.next();
      if ( edge.hasAttachedNodes() )
        edgesWithAttachedNodes.add(edge);
    }
    return edgesWithAttachedNodes;
  }
  
  /**
   * reconverts the converted edges into their original forms, i.e., back to 
   * edges with attached nodes
   */
  void reconvert()
  {
    // The layouts of the original edges are derived from their segments before the recorded
    // removals are undone.
    for(IEdge edge : m_listEdgesWithAttachedNodes)
      computeEdgeLayout(
        edge, m_mapEdgesWithAttachedNodes2SegmentEdges.get(edge));

    m_graphModificationRecorder.undo();
  }
  
  /**
   * computes the layout of the given <code>edge</code> according to 
   * the layout of its <code>segmentEdges</code>.
   * 
   * @see ALongEdgeRouting#computeEdgeLayout(IEdge, IGraphLayout, IEdge[])
   */
  private void computeEdgeLayout(IEdge edge, IEdge[] segmentEdges)
  {
    ALongEdgeRouting.computeEdgeLayout(edge, m_graph, segmentEdges);
  }
}
