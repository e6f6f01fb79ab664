package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.ILayouter;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZSpacer;
import com.quadetro.graphlayout.classic.logic.topsort.PrioOrderSubGraphsFinder;
import com.quadetro.graphlayout.classic.logic.topsort.ZConCompFinder;

import java.awt.Point;
import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.YCursor;
import y.base.YList;

public abstract class ZBasePartLayout implements ILayouter {

	protected LayGraphInterface m_Graph;
	protected ILayParams m_Layparam;

	public ZBasePartLayout(ILayParams lpm) {
		m_Layparam = lpm;
	}

	/**
	 * Runs the layout through the union handling proxy.
	 * 
	 */
	public void layout(ILayoutGraph graph) {
		// Each call goes through the union proxy, which runs layout0 once, or twice when unions
		// exist. partialLayout may therefore run twice per call.
		new ALayouterWithUnionsProxy(this).layout(graph);
	}

	protected void layout0(ILayoutGraph workingGraph) {
		m_Graph = (LayGraphInterface) workingGraph;
		// Origin pointers are reset on every pass, so copies made later map back to this graph.
		initPRInfoPtr(m_Graph);

		// This is true when any node is locked on entry. In the proxy's second pass every node is
		// locked, so it is always true there.
		m_Graph.setPartialLayout(m_Graph.hasLockedNodes());
		partialLayout();
	}

	/**
	 * The order matters. Topological sort comes first, then the unlocked copy, the component
	 * layouts and the workspace shift. Edges are routed last. The offset is taken before anything
	 * moves.
	 */
	public void partialLayout() {
		// topological order of sub graphs
		performTopologicalSort();

		Point offset = ZHelper.GetDistanceToZero(m_Graph);

		LayGraphInterface unlockedGraph = buildGraphOfUnLocked(m_Graph);
		// Edges collected here are routed only at the end, after all components are placed and
		// moved back into the workspace.
		final EdgeList edgesToHandle = ZHelper.gatherInterEdges(unlockedGraph);
		edgesToHandle.addAll(ZHelper.findInterClusterEdges(m_Graph.edgeIterator()));
		edgesToHandle.addAll(gatherUnLockedEdgesBetweenLockedNodes(m_Graph.edgeIterator()));

		// find connected sub-graphs
		YList graphComponents = buildListofUnlockedSubGraphs(unlockedGraph);

		for (YCursor ycur = graphComponents.cursor(); ycur.ok(); ycur.next()) {
			LayGraphInterface displayedGraph = (LayGraphInterface) ycur.current();
			// test for more than one connected-graph
			if (displayedGraph.nodeCount() < m_Graph.nodeCount()) {
				displayedGraph.setPartialLayout(m_Graph.isPartialLayout());
			}
		}
		// Layout Sub-Graphs and arrange
		layoutSubGraphs(graphComponents);

		addIntersectingEdges(edgesToHandle);

		reinsertIntoWorkspace(offset);

		ZHelper.layoutEdges(edgesToHandle, m_Graph, m_Layparam);
	}

	/**
	 * For each subgraph a topological sort.
	 * 		A topological sort layouts an input-graph in a hierarchical manner.
	 *      After sorting, the satellites are handled and the information is copied to the original.
     */
	protected void performTopologicalSort() {
		PrioOrderSubGraphsFinder SubGfinder = new PrioOrderSubGraphsFinder();
		// Each component gets its own top sort, and its results are copied to the original before
		// the next one starts.
		final YList srclist = SubGfinder.FindComponents(m_Graph);
		for (YCursor cursor = srclist.cursor(); cursor.ok(); cursor.next()) {
			LayGraphInterface subG = (LayGraphInterface) cursor.current();
			ITopSort topSort = createTopSort(subG);
			topSort.Start();
			topSort.HandleSatellites();
			ZHelper.copyInformationsToOriginal(subG);
		}
		srclist.clear();
	}

	/**
	 * Collects all connected subgraphs.
	 * 
	 * @param workGraph
	 * @return List consisting of LayGraphInterfaces
	 */
	protected YList buildListofUnlockedSubGraphs(LayGraphInterface workGraph) {
		LayGraphInterface unLockedGraph = workGraph;
		ZConCompFinder conComFinder = new ZConCompFinder();
		return conComFinder.FindComponents(unLockedGraph);
	}

	/**
	 * Layout the elements of the List.
	 * 
	 * @param im
	 */
	private void layoutSubGraphs(final YList im) {
		// One spacer serves every component, so it sees all placements and collects every edge it
		// moved.
		ZSpacer nodePlacer = createSpacer(m_Graph);
		for (YCursor cursor = im.cursor(); cursor.ok(); cursor.next()) {
			LayGraphInterface Sub3Graph = (LayGraphInterface) cursor.current();

			ZBaseLayout algorithm = createFullLayoutComponent();
			algorithm.Layout(Sub3Graph);
			nodePlacer.arrangeSubGraphInGraph(Sub3Graph);
			// The copy and its original in m_Graph are both locked once the component is placed.
			lockComponentNodes(Sub3Graph);
		}

		if( m_Layparam.isMakeSpace() ) {
			nodePlacer.assureNodesInBounds(im);
		}

		// layout edges that moved with the subgraph
		ZHelper.layoutEdges(nodePlacer.getMovedEdges(), m_Graph, m_Layparam);
	}

	protected void lockComponentNodes(final LayGraphInterface Sub3Graph) {
        for (Iterator<ILayoutNode> it = Sub3Graph.nodeIterator(); it.hasNext(); ) {
            LayNodeInterface node = (LayNodeInterface) it.next();
            //set original in graph locked
            node.getInformation().getPrNodeInfo().getOrigNode().getInformation().SetLock(true);
            //set this node locked
            node.getInformation().SetLock(true);
        }
	}

	/**
	 * Abstract, cause there is no global topsort algorithm.
	 * 
	 * @param original
	 * @return 
	 */
	abstract public ITopSort createTopSort(LayGraphInterface original);

	public ZSpacer createSpacer(LayGraphInterface original) {
		return new ZSpacer(original,m_Layparam);
	}
	
	abstract public ZBaseLayout createFullLayoutComponent();
	
	/**
	 * Copies the unlocked nodes and the edges between them into a new graph.
	 *
	 * @return the graph of unlocked elements
	 */    
	private LayGraphInterface buildGraphOfUnLocked(LayGraphInterface workobjectgraph) {
		// Each copy gets the original node's information object, and the original's PR info points
		// to the copy through setExternal.
		LayGraphInterface cgraph = workobjectgraph.createNewGraph();
		for (Iterator<ILayoutNode> it = workobjectgraph.nodeIterator(); it.hasNext(); ) {
			LayNodeInterface node = (LayNodeInterface) it.next();
			if (!node.getInformation().IsLocked()) {
				LayNodeInterface clientNode = (LayNodeInterface) cgraph.createNode(node.getName() + "<c>");
				clientNode.setInformation(node.getInformation());
				//save one href to the original, since we are iterating here.
				node.getInformation().getPrNodeInfo().setExternal(clientNode);
			}
		}
		for (Iterator<ILayoutEdge> it = workobjectgraph.edgeIterator(); it.hasNext(); ) {
			LayEdgeInterface layEdge = (LayEdgeInterface) it.next();
			// An edge is copied only when both of its ends are unlocked.
			if (!layEdge.Source().getInformation().IsLocked() &&
					!layEdge.Target().getInformation().IsLocked()) {
				ZHelper.ReplicateEdge(cgraph, layEdge);
			}
		}
		return cgraph;
	}
    
	/**
	 * Find all edges that should be layouted again since they are between locked nodes.
	 * @param iterator
	 * @return
	 */
	private EdgeCursor gatherUnLockedEdgesBetweenLockedNodes(Iterator<ILayoutEdge> iterator) {
		final EdgeList edgeList = new EdgeList();
		while (iterator.hasNext()) {
			LayEdgeInterface o = (LayEdgeInterface) iterator.next();
			if (!o.getInformation().IsLocked()) {
				if(o.Source().getInformation().IsLocked()&&o.Target().getInformation().IsLocked()){
						edgeList.addLast(o);
				}
			}
		}
		return edgeList.edges();
	}
	
	/**
	 * Adds unlocked, non-implicit edges that cross at least one node. Edges already listed are
	 * skipped, so none is routed twice.
	 */
	private void addIntersectingEdges(EdgeList edgesToHandle) {
		for (Iterator<ILayoutEdge> it = m_Graph.edgeIterator() ; it.hasNext();) {
			LayEdgeInterface e = (LayEdgeInterface) it.next();
			if (!e.getInformation().IsLocked()) {
				if (!e.getInformation().IsImplicit()) {
					if (ZHelper.calculateEdgeOverlappingsOverNodes(e,m_Graph)>0) {
						if (!edgesToHandle.contains(e)){
							edgesToHandle.addLast(e);
						}
					}
				}
			}
		}
	}

	/**
	 * Translate the graph back into the work space if a node lies at negative coordinates.
	 *
	 * @param corner
	 */
    protected void reinsertIntoWorkspace(Point corner) {
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        for (Iterator<ILayoutNode> it = m_Graph.nodeIterator(); it.hasNext(); ) {
            LayNodeInterface node = (LayNodeInterface) it.next();
            Point location = node.getInformation().getBoundingBox().getLocation();
            minX = Math.min(location.x, minX);
            minY = Math.min(location.y, minY);
        }
        Point translateBy = new Point(0, 0);
        if (minX < 0 || minY < 0) {
            translateBy.x = corner.x - minX;
            translateBy.y = corner.y - minY;
            m_Graph.translate(translateBy.x, translateBy.y);
        }
    }
	
	
	/**
	 * Set pointer to original
	 *
	 * @param graph
	 */
	public static void initPRInfoPtr(ILayoutGraph graph) {
        // Each node and edge points to itself as its original, so copies made from this graph can
        // be traced back.
        for (Iterator<ILayoutNode> it = graph.nodeIterator(); it.hasNext(); ) {
            LayNodeInterface node = (LayNodeInterface) it.next();
            node.getInformation().getPrNodeInfo().setOrigNode(node);
        }
        for (Iterator<ILayoutEdge> it = graph.edgeIterator(); it.hasNext(); ) {
        	LayEdgeInterface orgedge = (LayEdgeInterface) it.next();
        	orgedge.getInformation().getPrEdgeInfo().SetOriginal(orgedge);
		}
	}

	
}
