package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.graphlayout.ILayoutConverter;
import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayElementInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.LayUnionInterface;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Converter implements ILayoutConverter {
	private IMethod m_method;

	private ILayGraph m_model;

	private ILayGraphElement[] m_ElementsToLayout;

	private MapBetweenWorldAndLayoutKernel m_occMap;

	private LayGraphInterface m_graph;

	private List<ILayGraphNode> m_nodesWorld;

	private List<ILayGraphEdge> m_edgesWorld;

	private List<ILayUnion> m_unionsWorld;

	private ILayoutParams m_params;

	/* MODEL PRIO CXN TYPE SYMBOL CACHE */
	private HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl> modelPrioCxnTable = new HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl>();

	/**
	 * Shared by all Converter instances. The constructor resets it, so each conversion numbers its
	 * layout elements from 0 in the order putInGlobalSpace is called.
	 */
	private static class OccurrencesCounter {

		private int m_counter = 0;

		private static OccurrencesCounter m_instance = null;

		private OccurrencesCounter() {
		}

		public static synchronized OccurrencesCounter getInstance() {
			if (m_instance == null) {
				m_instance = new OccurrencesCounter();
			}

			return m_instance;
		}

		/**
		 * Returns the current value, then increments it: the first call after reset yields 0, the
		 * second yields 1.
		 */
		public synchronized Integer getNextCount() {
			Integer x = new Integer(m_counter);
			m_counter++;
			return x;
		}

		public synchronized void reset() {
			m_counter = 0;
		}
	}

	/**
	 * This comparator compares EdgeXX by theirs target nodes. It compares
	 * x-coordinates (of bb - bounding boxes) of target nodes. Actually it is
	 * used for comparing EdgeXX according to the target nodes order, which is
	 * based on x-coordinates (at a first stage). So the name of the comparator.
	 * 
	 * The da09 interface knows only bounding boxes, there are no direct
	 * functions for x-coordinates, thats why functions of bb were differ to
	 * delegate to them for getting the x-coordinates.
	 * 
	 */
	private static class EdgeTargetXCoordinateComparator implements
			Comparator<ILayGraphEdge> {
		/**
		 * Orders edges by the left x of their target's bounding box.
		 */
		public int compare(ILayGraphEdge o1, ILayGraphEdge o2) {
			int toReturn = 0;

			Rectangle r0 = o1.getLayTarget().getBoundingBox();
			Rectangle r1 = o2.getLayTarget().getBoundingBox();

			toReturn = r0.x - r1.x;

			return toReturn;
		}
	}

	/**
	 * Orders elements by the left x of their bounding box.
	 */
	private static class NodeXCoordinateComparator implements
			Comparator<ILayGraphElement> {
		public int compare(ILayGraphElement o1, ILayGraphElement o2) {
			int toReturn = 0;

			Rectangle r0 = o1.getBoundingBox();
			Rectangle r1 = o2.getBoundingBox();

			toReturn = r0.x - r1.x;

			return toReturn;
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param model
	 * @param ElementsToLayout
	 * @param method
	 * @param params
	 */
	public Converter(ILayGraph model, ILayGraphElement[] ElementsToLayout,
			IMethod method, ILayoutParams params) {
		// The counter reset and cache clear happen per instance, so a later Converter restarts
		// occurrence numbers at 0.
		super();

		m_method = method;
		m_ElementsToLayout = ElementsToLayout;
		m_model = model;
		m_params = params;

		// restart occurrence numbering
		OccurrencesCounter.getInstance().reset();

		// clear cache
		modelPrioCxnTable.clear();

		m_nodesWorld = new LinkedList<ILayGraphNode>();
		m_edgesWorld = new LinkedList<ILayGraphEdge>();
		m_unionsWorld = new LinkedList<ILayUnion>();
	}

	/**
	 * This getter delegates to the getter of the model which is kept as a field
	 * within this class.
	 * 
	 * @return The Model type number.
	 */
	public int getModelTypeNum() {
		return m_model.getTypeNum();
	}

	/**
	 * This function fills the layout-graph structure with da09-elements out of
	 * the world. This class also holds the reference to the current world.
	 * 
	 */
	public void convert(ILayoutGraph graph) {
		// transform world to layout

		m_graph = (LayGraphInterface) graph;
		// The element order decides occurrence numbers and the input order for the layout
		// algorithm.
		Collection<ILayGraphElement> orderedByX = sortByXCoordinate(new ArrayList<ILayGraphElement>(
				Arrays.asList(m_model.getSortedLayGraphElements())));
		m_occMap = doPreProcessing(m_model, orderedByX,
				(ILayParams) m_params, m_method);
		if (m_model.isLaneModel()) {
			transformLanes();
		}
		
		// A grid size of 1 is used when the model has no grid.
		m_graph.getCanvas().setGridSize(m_model.getUseGrid() ? (int) (m_model.getGridSize()) : 1);
		// layout algo could work
		m_graph.getCanvas().addGraphElements(m_graph);
	}

	private void transformLanes() {
		m_graph.getCanvas().setVLanes(
				convertLanes(m_model.getSortedLayVerticalLanes()));
		m_graph.getCanvas().setHLanes(
				convertLanes(m_model.getSortedLayHorizontalLanes()));
	}

	/**
	 * Each row holds a lane's start and end border. The row order follows the sorted world lanes,
	 * which is how transformBackLanes pairs them back.
	 */
	private int[][] convertLanes(ILayLane[] lanes) {
		int[][] toReturn = new int[lanes.length][2];

		for (int i = 0; i < lanes.length; ++i) {
			ILayLane l = lanes[i];
			toReturn[i][0] = l.getStartBorder(); // fromCoord
			toReturn[i][1] = l.getEndBorder(); // toCoord
		}

		return toReturn;
	}

	/**
	 * Transforms the layout-graph elements back to world elements. Map
	 * ao-objects to objects and ao-connections to connections.
	 * 
	 */
	public void convertBack(ILayoutGraph graph) {
		// Connections are written back before nodes and unions. Nodes and edges inside unions are
		// not in m_nodesWorld or m_edgesWorld; only transformBackUnions writes them back.
		double eps = calculateZoom();

		transformBackLanes(m_model, eps);
		transformBackCxns(eps, m_occMap);
		transformBackObjs(eps, m_occMap);
		transformBackUnions(eps, m_occMap);
	}

	/**
	 * Returns one factor that maps layout coordinates back into the world, capping the larger
	 * extent at 50000 while keeping the aspect ratio. Example: a max x of 100000 and a max y of
	 * 60000 give 0.5 and about 0.833, and 0.5 is used. Extents at or below 50000 give 1.0.
	 */
	private double calculateZoom() {
		int width = (int) m_graph.getBoundingBoxWithEdges().getMaxX();
		int height = (int) m_graph.getBoundingBoxWithEdges().getMaxY();

		double hzoom = 1.0d;
		double vzoom = 1.0d;

		if (width > 50000) {
			hzoom = 50000d / width;
		}

		if (height > 50000) {
			vzoom = 50000d / height;
		}

		return Math.min(hzoom, vzoom);
	}

	/**
	 * @param model
	 * @param eps
	 */
	private void transformBackLanes(ILayGraph model, double eps) {
		if (model.isLaneModel()) {
			transformBackLanes(m_graph.getCanvas().getHLanesAsArray(),
					Arrays.asList(model.getSortedLayHorizontalLanes()), eps);
			transformBackLanes(m_graph.getCanvas().getVLanesAsArray(),
					Arrays.asList(model.getSortedLayVerticalLanes()), eps);
		}
	}

	/**
	 * @param lanes
	 * @param worldLanes
	 * @param eps
	 */
	private void transformBackLanes(int[][] lanes,
			Collection<ILayLane> worldLanes, double eps) {
		// Layout lanes are matched to world lanes by position, so both must be in the same sorted
		// order and have the same count.
		ADebug.Assert(lanes.length == worldLanes.size());

		Iterator<ILayLane> it = worldLanes.iterator();
		for (int i = 0; i < lanes.length; ++i) {
			int[] curr = lanes[i];
			ILayLane currLane = it.next();
			currLane.changeLaneForLayout((int) (eps * curr[0]),
					(int) (eps * curr[1]));
		}
	}

	/**
	 * Maps layout-connections back to the world model.
	 * 
	 * @param eps
	 *            The value to rescale the points with.
	 * @param mapBetweenWorldAndLayoutKernel
	 */
	private void transformBackCxns(
			final double eps,
			final MapBetweenWorldAndLayoutKernel mapBetweenWorldAndLayoutKernel) {

		Iterator<ILayGraphEdge> itEdge = m_edgesWorld.iterator();
		while (itEdge.hasNext()) {
			transformBackCxn(itEdge.next(), mapBetweenWorldAndLayoutKernel, eps);
		}
	}

	/**
	 * @param worldEdge
	 * @param mapBetweenWorldAndLayoutKernel
	 * @param eps
	 */
	private void transformBackCxn(
			final ILayGraphEdge worldEdge,
			final MapBetweenWorldAndLayoutKernel mapBetweenWorldAndLayoutKernel,
			double eps) {
		ILayoutEdge se = (ILayoutEdge) mapBetweenWorldAndLayoutKernel
				.getLayoutElementByWorldElement(worldEdge);
		Point[] path = getCxnPts(se, eps);

		// Undoes the reversal done in transformAll for these edge types. Arrays.asList is backed
		// by path, so Collections.reverse reorders path in place before it is copied.
		if (isSAP_SERMSubTypeEdge(worldEdge)) {
			List<Point> returnArray2 = Arrays.asList(path);
			Collections.reverse(returnArray2);
			path = returnArray2.toArray(new Point[returnArray2.size()]);
		}
        
        // Undoes the source/target swap done in transformAll for model type 21 and edge type 212.
        // This pair never overlaps the case above, because 212 is not one of the types in
        // isSAP_SERMSubTypeEdge.
        if((m_model.getTypeNum() == 21 && worldEdge.getTypeNum() == 212)) {
            List<Point> returnArray2 = Arrays.asList(path);
            Collections.reverse(returnArray2);
            path = returnArray2.toArray(new Point[returnArray2.size()]);
        }

		worldEdge.changeEdgeForLayout(path);
	}

	/**
	 * Change the unions according to the positions of the node inside of them
	 * and edges which are inside of the unions.
	 * 
	 * @param eps
	 * @param mapBetweenWorldAndLayoutKernel
	 */
	private void transformBackUnions(
			final double eps,
			final MapBetweenWorldAndLayoutKernel mapBetweenWorldAndLayoutKernel) {
		Iterator<ILayUnion> itUnion = m_unionsWorld.iterator();
		while (itUnion.hasNext()) {
			ILayUnion worldUnion = itUnion.next();
			ILayGraphElement[] members = worldUnion.getLayMembersRecursive();

			for (int j = 0; j < members.length; j++) {
				final ILayGraphElement element = members[j]; // member of world
				if (element instanceof ILayGraphEdge) {
					transformBackCxn((ILayGraphEdge) element,
							mapBetweenWorldAndLayoutKernel, eps);
				} else if (element instanceof ILayGraphNode) {
					final ILayGraphNode n = (ILayGraphNode) element; // node
																		// property
																		// of
																		// an
																		// element
																		// of
																		// world
																		// model
					ILayoutElement s = mapBetweenWorldAndLayoutKernel
							.getLayoutElementByWorldElement(n); // element which
																// corresponds
																// to n
					transformBackUnionMember(n, s, eps);
				} else if (element instanceof ILayGfx) {
                    // Graphic members are shifted by the offset of the layout union for
                    // worldUnion, which may be an outer union containing this one.
                    LayUnionInterface unionInterface = (LayUnionInterface)mapBetweenWorldAndLayoutKernel
                            .getLayoutElementByWorldElement(worldUnion);
                    Point offsetFromDa09 = unionInterface.getRepresentativeOffset();
                    
                    ILayGfx groupGfx = (ILayGfx)element;
                    Rectangle bb = groupGfx.getBoundingBox();
                    bb.translate(offsetFromDa09.x, offsetFromDa09.y);
                    groupGfx.changeForLayout(bb);
                } else if (element instanceof ILayUnion){
                    LayUnionInterface unionInterface = (LayUnionInterface)mapBetweenWorldAndLayoutKernel
                            .getLayoutElementByWorldElement(worldUnion);
                    Point offsetFromDa09 = unionInterface.getRepresentativeOffset();

                    ILayUnion subUnion = (ILayUnion) element; 
                    subUnion.getBoundingBox().translate(offsetFromDa09.x, offsetFromDa09.y);
                }
			}
		}
	}

	/**
	 * Change a node inside a world union.
	 * 
	 * @param n
	 *            A node which is member of a world union.
	 * @param s
	 *            The representation of node n in da09 structures.
	 * @param eps
	 *            The value to rescale the elements with.
	 */
	private void transformBackUnionMember(final ILayGraphNode n,
			ILayoutElement s, final double eps) {
		Point np = new Point((int) (eps
				* ((ILayNodeInfo) s.getInfo()).getBoundingBox().getLocation().x),
				(int) (eps
						* ((ILayNodeInfo) s.getInfo()).getBoundingBox()
								.getLocation().y));
		Rectangle b = new Rectangle(np.x, np.y,
				(int) (n.getBoundingBox().getWidth()),
				(int) (n.getBoundingBox().getHeight()));
		n.changeNodeForLayout(((ILayNodeInfo) s.getInfo()).GetSymbolNum(), b);
	}

	/**
	 * This function does some transformation of symbols and should be applied
	 * before layout is run.
	 * 
	 * First the world elements will be transformed into da09-internal objects.
	 * It will be always layout just part of the world. Thats why the
	 * transformation functions should consider which objects are requested for
	 * layout and which shoud be taken as they are.
	 * 
	 * The param params have to have attribute graph algo.
	 * 
	 * @param graph
	 * @param allElements
	 * @param params
	 * @param method
	 * @return map between world objects and da09 structures
	 */
	private MapBetweenWorldAndLayoutKernel doPreProcessing(ILayGraph graph,
			Collection<ILayGraphElement> allElements, ILayParams params,
			IMethod method) {
		/* create a set of all layouted elements */
		Set<ILayGraphElement> layoutedElements = new HashSet<ILayGraphElement>();
		// Without an explicit selection the whole model is laid out. Elements outside the
		// selection are still converted, but they are locked.
		if (m_ElementsToLayout != null) {
			for (int ij = 0; ij < m_ElementsToLayout.length; ++ij) {
				layoutedElements.add(m_ElementsToLayout[ij]);
			}
		} else {
			layoutedElements.addAll(allElements);
		}

		// Must run before transformAll, because setNodeInfo reads the world node's symbol number
		// and port list, which may have been changed here.
		transformSymbols(allElements, layoutedElements, params);

		MapBetweenWorldAndLayoutKernel mapKernel = transformAll(allElements,
				layoutedElements, graph, method);
		// copy value of parameter reduce ports to all layout nodes

		Iterator<ILayGraphNode> itNode = m_nodesWorld.iterator();
		while (itNode.hasNext()) {
			ILayGraphNode n = itNode.next();
			ILayNodeInfo s = (ILayNodeInfo) mapKernel
					.getLayoutElementByWorldElement(n).getInfo();
			s.setReducePorts(params.isReducePorts());
		}

		return mapKernel;
	}

	/**
	 * This function reorders the sequence of elements in a way, which is
	 * important for layout algo. This approach respects the objects and
	 * semiobjects being sorted in the list according to the x-coordinate of
	 * their bb. Edges are grouped by the representative of their source node
	 * and sorted by the x-coordinate of their targets; they are put before the
	 * nodes and unions.
	 * 
	 * returns not null list.
	 * 
	 * Insensitive to the layout algo nr.
	 * 
	 * @param elements
	 * @return
	 */
	private Collection<ILayGraphElement> sortByXCoordinate(
			Collection<ILayGraphElement> elements) {
		// The result holds all edges first, then all nodes and unions sorted by x. The layout
		// algorithm reads elements in this order.
		List<ILayGraphElement> toReturn = new ArrayList<ILayGraphElement>(
				elements.size());

		// 1. find large elements
		List<ILayGraphElement> largeElements = new ArrayList<ILayGraphElement>();
		// lili is parallel to largeElements: index i holds the edges whose source representative
		// is largeElements.get(i).
		List<List<ILayGraphEdge>> lili = new ArrayList<List<ILayGraphEdge>>();

		Iterator<ILayGraphElement> iter = elements.iterator();
		while (iter.hasNext()) {
			ILayGraphElement element = iter.next();
			if ((element instanceof ILayGraphNode)
					|| (element instanceof ILayUnion)) {
				largeElements.add(element);
				lili.add(new ArrayList<ILayGraphEdge>());
			}
		}

		// 2. go, put edges in according lists

		iter = elements.iterator();
		while (iter.hasNext()) {
			ILayGraphElement element = iter.next();
			if (element instanceof ILayGraphEdge) {

				List<ILayGraphEdge> list = null;
				ILayGraphEdge edge = (ILayGraphEdge) element;
				ILayGraphNode source = edge.getLaySource();
				ILayGraphElement sourceRepr = getObjOccRepresentative(source);
				ADebug.Assert(sourceRepr != null);

				for (int i = 0; i < largeElements.size(); i++) {
					if (largeElements.get(i).equals(sourceRepr)) {
						list = lili.get(i);
						list.add(edge);
					}
				}
			}
		}

		// 3. sort edges in lists
		Iterator<List<ILayGraphEdge>> lIter = lili.iterator();
		// Edge groups are emitted in the original order of largeElements, because that list is
		// sorted only in step 4.
		while (lIter.hasNext()) {
			List<ILayGraphEdge> smallElements = lIter.next();
			Collections.sort(smallElements, new EdgeTargetXCoordinateComparator());
			toReturn.addAll(smallElements);
		}

		// 4. sort global list, so that edges will stay at its place
		Collections.sort(largeElements, new NodeXCoordinateComparator());

		// union accordingly the edges and the objects
		toReturn.addAll(largeElements);
		// layout algorithm needs this as input later, so do not clear
		return toReturn;
	}

	/**
	 * This function checks, which symbol shapes should be changed and sets the
	 * property to all objects that have to be layouted.
	 * 
	 * @param allElements
	 * @param layoutedElements
	 * @param params
	 */
	private void transformSymbols(Collection<ILayGraphElement> allElements,
			Set<ILayGraphElement> layoutedElements, ILayParams params) {

		// Symbol substitution happens only for layout algorithms 19 and 21, and only for nodes
		// selected for layout.
		if (params.getLayoutAlgoNr() == 19) {

			Iterator<ILayGraphElement> iter = allElements.iterator();
			while (iter.hasNext()) {
				ILayGraphElement element = iter.next();
				if ((element instanceof ILayGraphNode)
						&& ((haveToLayout(element, layoutedElements)))) {

					ILayGraphNode currentNode = (ILayGraphNode) element;

					if (currentNode.getTypeNum() == 23) {
						changeNodeSymbol(currentNode, 63);
					}

					if (currentNode.getTypeNum() == 89) {
						changeNodeSymbol(currentNode, 150);
					}
				}
			}

		}

		if (params.getLayoutAlgoNr() == 21) {

			Iterator<ILayGraphElement> iter = allElements.iterator();
			while (iter.hasNext()) {
				ILayGraphElement element = iter.next();
				if ((element instanceof ILayGraphNode)
						&& ((haveToLayout(element, layoutedElements)))) {

					ILayGraphNode currentNode = (ILayGraphNode) element;

					if (currentNode.getTypeNum() == 23) {
						int symbNr = currentNode.getSymbolNum();
						// Under algorithm 21, type-23 nodes that already use symbol 275 keep it.
						if (symbNr != 275) {
							changeNodeSymbol(currentNode, 11);
						}
					}
				}
			}
		}
	}

	/**
	 * Takes a node and changes node symbol, if the new symbol has the same
	 * number as the current, does nothing.
	 * 
	 * @param node
	 * @param newSymbolNr
	 */
	private void changeNodeSymbol(ILayGraphNode node, int newSymbolNr) {
		int oldNr = node.getSymbolNum();
		if (newSymbolNr == oldNr) {
			return;
		} else {
			node.changeNodeSymbolForLayout(newSymbolNr);
		}
	}

	/**
	 * This function fills the da09 datastructure according the passed world
	 * metamodel objects. Gets the current world as param. Handles also lock
	 * parts. Returns map between worldElement and layoutElement
	 * 
	 * @param allElements
	 * @param layoutedElements
	 * @param graph
	 * @param method
	 */
	private MapBetweenWorldAndLayoutKernel transformAll(
			Collection<ILayGraphElement> allElements,
			Set<ILayGraphElement> layoutedElements, ILayGraph graph,
			IMethod method) {

		MapBetweenWorldAndLayoutKernel toReturn = new MapBetweenWorldAndLayoutKernel();
		Iterator<ILayGraphElement> iter = allElements.iterator();

		/* put all objects and semiobjects into layute structures out of the world */
		while (iter.hasNext()) {
			ILayGraphElement element = iter.next();

			// Only top-level unions are handled here; addUnion adds their members at every depth.
			// A union with no nodes has no representative, so nothing is added for it.
			if ((element instanceof ILayUnion)
					&& (!isMemberOfUnion(element))) {

				ILayUnion worldUnion = (ILayUnion) element;
				ILayGraphNode representative = findRepresentative(graph,
						worldUnion, method);
				if (representative != null) {
					m_unionsWorld.add(worldUnion);
					LayUnionInterface union = addUnion(m_graph, graph,
							representative, worldUnion, method, toReturn);
					ILayElementInfo elInfo = (ILayElementInfo) union.getInfo();
					elInfo.SetLock(!(haveToLayout(element, layoutedElements)));
				}
			} else if (element instanceof ILayGraphNode) {
				// Nodes and edges in the element list must not be union members. Members enter the
				// layout only through addUnion.
				ADebug.Assert(!isMemberOfUnion(element));

				ILayGraphNode n = (ILayGraphNode) element;

				ILayoutNode s = addNode(n, graph, method,
						toReturn);
				ILayElementInfo elInfo = (ILayElementInfo) s.getInfo();
				elInfo.SetLock(!haveToLayout(element, layoutedElements));

				m_nodesWorld.add(n);
			}
		}

		// Second pass: edges are added only after every node and union is in the map, so both
		// endpoint lookups find a layout element.
		iter = allElements.iterator();

		while (iter.hasNext()) {
			ILayGraphElement element = iter.next();
			if (element instanceof ILayGraphEdge) {
				ADebug.Assert(!isMemberOfUnion(element));

				ILayGraphEdge edge = (ILayGraphEdge) element;
				ILayGraphNode worldSource = edge.getLaySource();
				ILayGraphNode worldTarget = edge.getLayTarget();

        		// For model type 21 with edge type 212, source and target are swapped before the
        		// layout edge is built, so the kernel sees the edge in the other direction.
        		// transformBackCxn reverses the returned path for the same pair to restore the
        		// world direction, so the two conditions must stay in step.
        		if(m_model.getTypeNum() == 21 && edge.getTypeNum() == 212) {
        			worldSource = edge.getLayTarget();
        			worldTarget = edge.getLaySource();
        		}
        		
				// An endpoint inside a union is represented by the layout union of its outermost
				// union. Otherwise the node's own layout node is used.
				LayUnionInterface layoutSourceNode = getNodeUnion(worldSource, toReturn);

				ILayoutNode o1 = getNodeRepresentative(layoutSourceNode, toReturn, worldSource);

				LayUnionInterface layoutTargetNode = getNodeUnion(worldTarget, toReturn);

				ILayoutNode o2 = getNodeRepresentative(layoutTargetNode, toReturn, worldTarget);

				ILayoutEdge se = null;

				/* turn the edge if it has to be reversed */
				if (isSAP_SERMSubTypeEdge(edge)) {
					se = m_graph.createEdge(o2, o1);
					addEdge(graph, edge, method, toReturn, se);
					ILayEdgeInfo edgeInfo = (ILayEdgeInfo) se.getInfo();
					edgeInfo.reverseEdgePts();
				} else {
					se = m_graph.createEdge(o1, o2);
					addEdge(graph, edge, method, toReturn, se);
					if (m_model.getTypeNum() == 21 && edge.getTypeNum() == 212) {
						((ILayEdgeInfo) se.getInfo()).reverseEdgePts();
					}
				}

				// Records at the union which inner layout node each end of the edge belongs to.
				// This does nothing when the endpoint is not in a union.
				addToWorldCxn(layoutSourceNode, se, toReturn, worldSource);
				addToWorldCxn(layoutTargetNode, se, toReturn, worldTarget);

				m_edgesWorld.add(edge);

				ILayElementInfo sei = (ILayElementInfo) se.getInfo();
				sei.SetLock(!haveToLayout(edge, layoutedElements));
			}
		}

		return toReturn;
	}

	private static boolean isSAP_SERMSubTypeEdge(final ILayGraphEdge edge) {
		return ((edge.getTypeNum() == 76)
				|| (edge.getTypeNum() == 184) || (edge
				.getTypeNum() == 356));
	}

	/**
	 * A node from the world is passed and added to the da09 layout-graph
	 * structure.
	 * 
	 * @param n
	 * @param graph
	 * @param method
	 * @param mapBetweenWorldAndLayoutKernel
	 */
	private ILayoutNode addNode(final ILayGraphNode n,
			final ILayGraph graph, final IMethod method,
			final MapBetweenWorldAndLayoutKernel mapBetweenWorldAndLayoutKernel) {
		ILayoutNode layoutNode = m_graph.createNode(n.getNameForLayout());
		setNodeInfo(layoutNode, n, n.getBoundingBox(), graph, method);
		putInGlobalSpace(layoutNode, n, mapBetweenWorldAndLayoutKernel);
		return layoutNode;
	}

	/**
	 * Registers the layout edge at the union for the world node, if there is a
	 * union.
	 * 
	 * @param lni
	 * @param sei
	 * @param map
	 * @param worldNode
	 */
	private void addToWorldCxn(LayNodeInterface lni, ILayoutEdge sei,
			MapBetweenWorldAndLayoutKernel map, ILayGraphNode worldNode) {
		if (lni == null) {
			return;
		}

		LayUnionInterface luni = (LayUnionInterface) lni;
		luni.addCxnToWorld(
				(ILayoutNode) map.getLayoutElementByWorldElement(worldNode), sei);
	}

	/**
	 * Get representative node out of passed node. This node can be the very
	 * node itself, if it doesn't belong to any unions. The passed elements
	 * later will be added to world. You have to call this function e.g. within
	 * add cxn function cause theres no layout-graph node representing a world
	 * object-occurrence.
	 * 
	 * @param lni
	 *            the union of the node or null
	 * @param toReturn
	 * @param worldNode
	 * 
	 * @return the union if there is one, otherwise the layout node of the
	 *         world node; asserts that the result is not null.
	 */
	private ILayoutNode getNodeRepresentative(LayNodeInterface lni,
			final MapBetweenWorldAndLayoutKernel toReturn, ILayGraphNode worldNode) {
		ILayoutNode result = null;
		if (lni != null) { // if there is a union
			result = (ILayoutNode) lni;
		} else { // no union, get just node
			result = ((ILayoutNode) toReturn
					.getLayoutElementByWorldElement(worldNode));
		}

		ADebug.Assert(result != null);

		return result;
	}

	/**
	 * Returns the layout union of the outermost union the node belongs to.
	 * 
	 * @param n
	 * @param toReturn
	 * @return null, if the node does not belong to any union
	 */
	private LayUnionInterface getNodeUnion(ILayGraphNode n,
			final MapBetweenWorldAndLayoutKernel toReturn) {
		ILayUnion layUnion = null;
		if ((layUnion = getOutermostLayUnion(n)) != null) { // that node belongs
															// to any union
			LayUnionInterface lni = (LayUnionInterface) toReturn
					.getLayoutElementByWorldElement(layUnion);
			return lni;
		} else { // that node does not belong to any union
			return null;
		}
	}

	private ILayGraphElement getObjOccRepresentative(ILayGraphNode aLayNode) {
		ILayGraphElement unionedGraph = aLayNode;

		ILayUnion layUnionWithRootForNode = getOutermostLayUnion(aLayNode);
		if (layUnionWithRootForNode != null) { // than node belongs to the
												// outermost union
			unionedGraph = layUnionWithRootForNode;
		}

		return unionedGraph;
	}

	/**
	 * @param aLayNode
	 * @return
	 */
	private ILayUnion getOutermostLayUnion(ILayGraphElement aLayNode) {
		ILayUnion layUnionWithRootForNode = aLayNode.getLayUnion();
		if (layUnionWithRootForNode != null) {
			while (layUnionWithRootForNode.getLayUnion() != null) { // has layout
																	// union
																	// in which
																	// currentElement
																	// belongs
																	// to
				layUnionWithRootForNode = layUnionWithRootForNode.getLayUnion();
			}
		}
		return layUnionWithRootForNode;
	}

	/**
	 * Creates and handles a union based on the passed world union.
	 * 
	 * @param root
	 *            the representative node of the union
	 * @param map
	 * 
	 * @return the created layout union
	 */
	private LayUnionInterface addUnion(LayGraphInterface layGraph, final ILayGraph graph,
			ILayGraphNode root, ILayUnion wU, IMethod method,
			final MapBetweenWorldAndLayoutKernel map) {
		ILayGraphElement[] members = wU.getLayMembersRecursive();
		List<ILayoutElement> horizontalList = new ArrayList<ILayoutElement>();

		/* add all layout nodes of all levels */
		for (int i = 0; i < members.length; i++) {
			if (members[i] instanceof ILayGraphNode) {
				horizontalList.add(addNode((ILayGraphNode) members[i], graph, method, map));
			}
		}

		/* add all layout edges of all levels */
		for (int i = 0; i < members.length; i++) {
			if (members[i] instanceof ILayGraphEdge) {
				ILayGraphEdge layEdge = (ILayGraphEdge) members[i];

				ILayoutNode o1 = (ILayoutNode)map
						.getLayoutElementByWorldElement(layEdge.getLaySource());

				ILayoutNode o2 = (ILayoutNode)map
						.getLayoutElementByWorldElement(layEdge.getLayTarget());

				// Member edges are created in their world direction; the type-based reversals in
				// transformAll are not applied here.
				ILayoutEdge edge = m_graph.createEdge(o1, o2);
				addEdge(graph, layEdge, method, map, edge);

				horizontalList.add(edge);
			}
		}

		/* acquire all edges to make them invisible in the layouted area */
		for (ILayoutElement elem : horizontalList) {
			if (elem instanceof ILayoutEdge) {
				m_graph.hide(elem);
			}
		}
		/* acquire all nodes to make them invisible in the layouted area */
		for (ILayoutElement elem : horizontalList) {
			if (elem instanceof ILayoutNode) {
				m_graph.hide(elem);
			}
		}

		LayUnionInterface toReturn = layGraph.createUnion
				(horizontalList
						.toArray(new ILayoutElement[horizontalList.size()]));

		// The union takes the type, symbol, ports and priorities of the representative node, but
		// the bounding box of the world union.
		setNodeInfo(toReturn, root, wU.getBoundingBox(), graph, method);

		/* Remember the original location of the union as representative offset */
		Rectangle boundingBox = ((ILayNodeInfo) toReturn.getInfo())
				.getBoundingBox();
        toReturn.setRepresentativeOffset(boundingBox.getLocation());

		putInGlobalSpace(toReturn, wU, map);

		return toReturn;
	}

	/**
	 * @param graph
	 * @param element
	 * @param method
	 * @param map
	 * @param edge
	 */
	private void addEdge(ILayGraph graph, ILayGraphEdge element,
			IMethod method,
			final MapBetweenWorldAndLayoutKernel map, ILayoutEdge edge) {
		setEdgeInfo(edge, element, graph, method);

		putInGlobalSpace(edge, element, map);
	}

	/**
	 * Sets layout information to the edge, if there are prio entries, and
	 * applies the method overrides of the world edge.
	 * 
	 * @param edge
	 *            the layout edge.
	 * @param element
	 *            is the world edge.
	 * @param graph
	 * @param method
	 */
	private void setEdgeInfo(ILayoutEdge edge,
			ILayGraphEdge element, ILayGraph graph, IMethod method) {
		ILayEdgeInfo sei = (ILayEdgeInfo) edge.getInfo();

		sei.setTypeNum(element.getTypeNum());
		sei.SetEdgePtsAsList(Arrays.asList(element.getPoints()));
		sei.SetImplicit(!element.isVisible());

		ModelPrioCxnTypeSymbolTbl entry = getModelPrioCxnTypeSymbolTblEntry(
				graph, element.getLaySource().getSymbolNum(),
				element.getLayTarget().getSymbolNum(), element.getTypeNum(),
				method);

		if (entry != null) {
			sei.SetLayoutRule(entry.LayoutRule);
			sei.SetPrioOrder((entry.PrioOrder));
			sei.SetPriority(entry.Priority);
		}

		// As with nodes, overrides take precedence over the prio table entry, and primary maps to
		// priority 0, otherwise 1.
		EdgeMethodOverride m = element.getMethodOverride();

		if (m != null) {
			if (m.isPrimaryWasSet()) {
				sei.SetPriority(m.isPrimary() ? 0 : 1);
			}
			if (m.prioOrderWasSet()) {
				sei.SetPrioOrder(m.getPrioOrder());
			}
			if (m.layoutRuleWasSet()) {
				sei.SetLayoutRule(m.getLayoutRule());
			}
		}

		edge.setInfo(sei);
	}

	/**
	 * Maps world and corresponding layout elements and assigns the next
	 * occurrence number to the layout element.
	 * 
	 * @param element
	 *            the layout element
	 * @param element2
	 *            the world element
	 * @param map
	 */
	private void putInGlobalSpace(final ILayoutElement element,
			final ILayGraphElement element2,
			final MapBetweenWorldAndLayoutKernel map) {
		map.addElement(element2, element);

		((ILayElementInfo) element.getInfo())
				.setOccNum(OccurrencesCounter.getInstance()
						.getNextCount());
	}

	private boolean isMemberOfUnion(ILayGraphElement element) {
		return (element.getLayUnion() != null);
	}

	/**
	 * Copies type num, symbol num and bounding box to the layout node.
	 * 
	 * It sets also the model priority attributes if there are some in the
	 * ModelPrioSymTbl entry, and applies the method overrides of the world
	 * node.
	 * 
	 * @param layoutNode
	 * @param worldNode
	 * @param rectangle
	 * @param graph
	 * @param method
	 */
	private void setNodeInfo(final ILayoutNode layoutNode,
			final ILayGraphNode worldNode, Rectangle rectangle,
			ILayGraph graph, IMethod method) {
		ILayNodeInfo oi = (ILayNodeInfo) layoutNode.getInfo();
		oi.setTypeNum(worldNode.getTypeNum());
		oi.SetSymbolNum(worldNode.getSymbolNum());
		oi.setBoundingBox(rectangle.x, rectangle.y,
				rectangle.width, rectangle.height);
		oi.setPortList(getPortList(worldNode.getSymbolNum(), method));

		// When no prio entry exists, the exception is swallowed and the layout info keeps whatever
		// prio values it already had.
		try {
			ModelPrioSymTbl entry = getModelPrioSymTblEntry(graph.getTypeNum(),
					worldNode.getSymbolNum(), method);
			oi.SetPrioOrder(entry.PrioOrder);
			oi.SetPriority(entry.Priority);
			oi.SetRootOrder(entry.RootOrder);
		} catch (AMethodException e) {
		}

		// Overrides are applied after the prio table, so they take precedence. A primary override
		// maps to priority 0, and a non-primary one maps to 1.
		NodeMethodOverride m = worldNode.getMethodOverride();
		if (m != null) {
			if (m.isPrimaryWasSet()) {
				oi.SetPriority(m.isPrimary() ? 0 : 1);
			}
			if (m.prioOrderWasSet()) {
				oi.SetPrioOrder(m.getPrioOrder());
			}
			if (m.rootOrderWasSet()) {
				oi.SetRootOrder(m.getRootOrder());
			}
		}

		layoutNode.setInfo(oi);
	}

	/**
	 * Finds first the group of elements, which are interested into finding the
	 * representative node. From this immediate children-group (or independent)
	 * level then tries to find primary node in the whole depth of the group.
	 * 
	 * assuming that in groups there are no edges, cause edges can not have root
	 * symbols.
	 * 
	 * @param graph
	 * @param groups
	 * @param method
	 * 
	 * @return the last primary node, otherwise the first node of the group;
	 *         null if the group has no nodes.
	 */
	private ILayGraphNode findRepresentative(
			ILayGraph graph,
			ILayUnion groups, IMethod method) {
		ILayGraphNode toReturn = null;
		ILayUnion topLevelGroup = null;

		// A nested group is resolved against its outermost group, so all groups in one tree share
		// a candidate set.
		topLevelGroup = getOutermostLayUnion(groups);
		ILayGraphElement[] members = null;

		if (topLevelGroup != null) {
			members = topLevelGroup.getLayMembersRecursive();
		} else {
			members = groups.getLayMembersRecursive();
		}

		/*
		 * check if symbol is primary or not choose the one, that is primary if
		 * existing
		 */
		for (int i = 0; i < members.length; i++) {
			if (members[i] instanceof ILayGraphNode) {
				ILayGraphNode currentNode = (ILayGraphNode) members[i];
				toReturn = toReturn == null ? currentNode : toReturn;
				ModelPrioSymTbl entry;
				try {
					entry = getModelPrioSymTblEntry(graph.getTypeNum(),
							currentNode.getSymbolNum(), method);
					if (entry.Priority == 0) {
						toReturn = currentNode;
					}
				} catch (AMethodException e) {
				}
			}
		}

		return toReturn;
	}

	private ModelPrioSymTbl getModelPrioSymTblEntry(int modelTypeNr,
			int symbolNr, IMethod method) throws AMethodException {
		return method.getModelPrioSymTblEntry(modelTypeNr, symbolNr);
	}

	private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
			int modelTypeNumber, int sourceSymbolNumber, int targetSymbolNumber,
			int cxnTypeNumber, IMethod method) throws AMethodException {
		return method.getModelPrioCxnTypeSymbolTblEntry(modelTypeNumber,
				sourceSymbolNumber, targetSymbolNumber, cxnTypeNumber);
	}

	/**
	 * Looks first at the symbol cache. If no element was obtained from cache,
	 * asks the method.
	 * 
	 * @param graph
	 * @param worldSourceSymbolNum
	 * @param worldTargetSymbolNum
	 * @param cxtNum
	 * @param method
	 * @return entry of prio system or null if nothing was found.
	 */
	private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
			ILayGraph graph, int worldSourceSymbolNum,
			int worldTargetSymbolNum, int cxtNum, IMethod method) {

		ModelPrioCxnTypeSymbolTbl toReturn = null;

		final int gm = graph.getTypeNum();

		final AMultiIntKey k = new AMultiIntKey(gm, worldSourceSymbolNum,
				worldTargetSymbolNum, cxtNum);

		// A null result is cached as well, so a failing lookup is asked of the method only once
		// per model type, source symbol, target symbol and connection type.
		if (modelPrioCxnTable.containsKey(k)) { // elements is present in cache
			toReturn = modelPrioCxnTable.get(k);
		} else { // get element from method
			try {
				toReturn = getModelPrioCxnTypeSymbolTblEntry(gm,
						worldSourceSymbolNum, worldTargetSymbolNum, cxtNum,
						method);
			} catch (AMethodException e) {
			}
			// even if toReturn will be null we put only what ever we got
			modelPrioCxnTable.put(k, toReturn);
		}

		return toReturn;
	}

	private boolean haveToLayout(ILayGraphElement element,
			Set<ILayGraphElement> layoutedElements) {
		return layoutedElements.contains(element);
	}

	/**
	 * Transforms the layout nodes back to the world nodes, rescaling their
	 * positions and sizes.
	 * 
	 * @param eps
	 * @param mapWorldAndAo
	 */
	private void transformBackObjs(
			double eps,
			MapBetweenWorldAndLayoutKernel mapWorldAndAo) {

		// Unlike union members, these nodes get both position and size scaled by eps. The symbol
		// number from the layout info is written back too.
		Iterator<ILayGraphNode> iter = m_nodesWorld.iterator();
		while (iter.hasNext()) {
			ILayGraphNode currentElement = iter.next();
			ILayoutNode elAo = (ILayoutNode) mapWorldAndAo
					.getLayoutElementByWorldElement(currentElement);

			Point np = new Point((int) (eps
					* ((ILayNodeInfo) elAo.getInfo()).getBoundingBox()
							.getLocation().x), (int) (eps
					* ((ILayNodeInfo) elAo.getInfo()).getBoundingBox()
							.getLocation().y));

			Dimension nd = new Dimension(
					(int) (((ILayNodeInfo) elAo.getInfo()).getBoundingBox().GetWidth() * eps),
					(int) (((ILayNodeInfo) elAo.getInfo()).getBoundingBox()
							.GetHeight() * eps));

			Rectangle b = new Rectangle(np.x, np.y, nd.width,
					nd.height);

			currentElement.changeNodeForLayout(
					((ILayNodeInfo) elAo.getInfo()).GetSymbolNum(), b);
		}

	}

	/**
	 * Creates a new port structure and clones all the fields. If the world
	 * object does not have any admisible port, a new port list with
	 * length = 0 is returned.
	 * 
	 * @param symbolNr
	 * @param method
	 * 
	 * @return
	 */
	private PortStruct[] getPortList(int symbolNr, IMethod method) {

		PortStruct[] toReturn = null;

		Set<Integer> allow = getAllowedSinglePorts(symbolNr, method);

		PortTbl[] ports = getPortTbl(allow, method);
		toReturn = new PortStruct[ports.length];

		for (int i = 0; i < ports.length; i++) {
			PortStruct newPort = new PortStruct();
			newPort.setCxnTypeNum(ports[i].CxnBaseTypeNum);
			newPort.setFromPointX(ports[i].FromPointX);
			newPort.setFromPointY(ports[i].FromPointY);
			newPort.setIntervall(ports[i].Intervall);
			newPort.setSinglePortNum(ports[i].SinglePortNum);
			newPort.setSourceTargetPort(ports[i].SourceTargetPort);
			newPort.setToPointX(ports[i].ToPointX);
			newPort.setToPointY(ports[i].ToPointY);

			toReturn[i] = newPort;
		}

		return toReturn;
	}

	private Point[] getCxnPts(ILayoutEdge edge, double zoom) {
		// Returns new Point objects scaled by zoom, truncated toward zero. The layout info's
		// points are left unchanged.
		List<Point> ptsList = ((ILayEdgeInfo) edge.getInfo())
				.GetEdgePtsAsList();

		Point toReturn[] = new Point[ptsList.size()];
		// transform list to array and rescale points
		int i = 0;
		for (Point point : ptsList) {
			toReturn[i] = new Point((int) (point.x * zoom),
					(int) (point.y * zoom));
			i++;
		}

		return toReturn;
	}

	private Set<Integer> getAllowedSinglePorts(int symbolNr, IMethod method) {
		Set<Integer> allow = null;
		try {
			allow = method.getAllowedSinglePorts(symbolNr);
		} catch (Exception e) {
			allow = new HashSet<Integer>();
		}

		return allow;
	}

	private PortTbl[] getPortTbl(Set<Integer> singlePortNumbers, IMethod method) {
		// One slot per allowed port number that could be read, in the set's iteration order.
		PortTbl[] toReturn = new PortTbl[singlePortNumbers.size()];

		int i = 0;
		for (Integer portNum : singlePortNumbers) {
			PortTbl port = null;

			try {
				port = method.getPortTblEntry(portNum);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
				port = null;
			}
			if (port != null) {
				toReturn[i] = port;
				i++;
			}
		}

		PortTbl[] result = new PortTbl[i];
		System.arraycopy(toReturn, 0, result, 0, i);
		return result;
	}

	/**
	 * This class maps world elements to da09 elements. This is required cause
	 * worlt elements does not know about layout-elements. These objects should
	 * be created using putInGlobalSpace functions. This structre is used just
	 * for switching from worldObject to da09 Element not in other direction.
	 * 
	 */
	private static class MapBetweenWorldAndLayoutKernel {

		private Map<ILayGraphElement, ILayoutElement> m_elements;

		public MapBetweenWorldAndLayoutKernel() {
			super();

			m_elements = new HashMap<ILayGraphElement, ILayoutElement>();
		}

		public void addElement(ILayGraphElement worldElement, ILayoutElement layoutElement) {
			m_elements.put(worldElement, layoutElement);
		}

		/**
		 * The lookup compares keys with equals and returns null when no key matches.
		 */
		public ILayoutElement getLayoutElementByWorldElement(ILayGraphElement key) {
			Iterator<ILayGraphElement> iter = m_elements.keySet()
					.iterator();
			while (iter.hasNext()) {
				ILayGraphElement currentKey = iter.next();
				if(currentKey.equals(key)) {
					return m_elements.get(currentKey);
				}
			}
			return null;
		}
	}
}
