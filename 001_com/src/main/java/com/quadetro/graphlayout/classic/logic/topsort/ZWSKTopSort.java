package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.PRLayEdgeInf;
import com.quadetro.graphlayout.classic.logic.base.PRLayNodeInf;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeCursor;
import y.base.NodeList;

/************************************************************************************
 * DESCRIPTION:This runs the component-wise topological sort algorithm.			*
 *			   That is every root node has its own isolated region for priority 0   *
 *			   edges and the regions get placed (depthwise) as close as possible.	*
 */
public class ZWSKTopSort extends ZTopSort {
	private LayGraphInterface m_metaGraph;			// the meta graph, every node therein belongs to a component of this tree;
													// every component tree has exactly one node in the meta graph, which
													// contains the component tree
	private EdgeList m_hierarchyEdges = new EdgeList();	// store all the hierarchy edges we have created,
											// this is needed because we determine the shift positions based on which
											// component is below which;

    private LayNodeInterface m_currMetaNode = null;		// while starting a DFS search for components of the tree, we need to
													// know to which component a node belongs; this is what this variable is for;

    private boolean m_nextIsWanted = false;			// we need to visit all nodes nevertheless; therefore we need to be able to
													// deviate from the typical use of our DFS algorithm;

	public ZWSKTopSort(LayGraphInterface _graph, ILayParams _Layparams) {
		super(_graph, _Layparams);
	}
	
	/**
	 * for the complex NM topsort, we need to have not only the root nodes (which are trivially in priority 0 edges)
	 * but also the central nodes;
	 *
	 * also, we need to mark each root with a dummy edge in the meta graph
	 * for ourselves this means, that we need to find the roots and create meta nodes,
	 * while super does the computing of the initial set
	 *   
	 */
	protected NodeList findInitialSet() {
		NodeList ret = super.findInitialSet();
		
		// and now do the meta graph stuff;
		m_metaGraph = m_Graph.createNewGraph();
		for (NodeCursor nc = ret.nodes(); nc.ok(); nc.next())
			addMetaRootNode((LayNode)nc.node());
		
		return ret;
	}
	
	/**
	 * we have found one root node and now create the associated metanode in the metagraph
	 * @param _rootNode
	 */
	private void addMetaRootNode(LayNode _rootNode) {
		LayNodeInterface metaNode = m_metaGraph.newNode(
				_rootNode.getInformation().createCopy(), _rootNode.getName() + "<M>");
		// The meta node gets its own PRLayNodeInf before its WSK info is stored on it.
		metaNode.getInformation().setPrNodeInfo(new PRLayNodeInf());
		ZWSKInfo wskInfo = new ZWSKInfo(2);
		wskInfo.SetRootNode(_rootNode);
		metaNode.getInformation().getPrNodeInfo().setExtDimInfoWSK(wskInfo);

		// keep a link to the meta node from the root node;
		// it is ofc also good to have a reference to the meta node from the original node;
		wskInfo = new ZWSKInfo(1);
		wskInfo.SetMetaNode(metaNode);
		_rootNode.getInformation().getPrNodeInfo().setExtDimInfoWSK(wskInfo);
	}
	
	
	/**
	 * a component of the tree has been found by our DFS search;
	 */
	protected void NotifyDFSComponent(LayNodeInterface root) {
		NotifyDFSComponent(root, new HashSet<LayNodeInterface>());
	}

	/**
	 * searches the meta node of the given root; nodes already in visited are not searched again
	 */
	private void NotifyDFSComponent(LayNodeInterface root, Set<LayNodeInterface> visited) {
		// Priority-0 roots already carry their meta node. Any other root takes the first meta node
		// found through its neighbours, searched recursively. If none is found, m_currMetaNode
		// stays null.
		if (root.isPriority0())
			// we have found a new component
			m_currMetaNode = getMetaNode(root);
		else {
			// the component is the same as that of some node adjacent to this root node
			m_currMetaNode = null;
			if (!visited.add(root))
				return;
			for (Iterator it = root.getEdges(); it.hasNext();) {
				NotifyDFSComponent(((LayEdgeInterface)it.next()).Opposite(root), visited);
				if (m_currMetaNode != null) 
					// we have found a neighbor, we do not need to search any further the neighbors;
					return;
			}
		}
	}
	
	
	/**
	 * returns the meta node the given node belongs to;
	 * if the node has no such information yet, this method returns null; 	
	 */
	private LayNodeInterface getMetaNode(LayNodeInterface node) {
		ZWSKInfo info = node.getInformation().getPrNodeInfo().getExtDimInfoWSK();
		return info == null ? null : info.GetMetaNode();
	}
	
	
	/**
	 * some node is really visited
	 */
	public void DFSNodeArrival(LayNodeInterface curr, int level, int dfsNum) {
		super.DFSNodeArrival(curr, level, dfsNum);
		
		// The meta node is set only for nodes without WSK info, so roots keep the link created in
		// addMetaRootNode.
		if (curr.getInformation().getPrNodeInfo().getExtDimInfoWSK()== null) {
			ZWSKInfo wskInfo = new ZWSKInfo(1);
			wskInfo.SetMetaNode(m_currMetaNode);
			curr.getInformation().getPrNodeInfo().setExtDimInfoWSK(wskInfo);
		}
		
		// kind of initializing DFS nums of the node
    	curr.getInformation().getPrNodeInfo().setDFSNum(dfsNum);
    	// The completion number stays 0 until DFSNodeDeparture records it.
    	curr.getInformation().getPrNodeInfo().setCompNum(0);
	}
	
	
	/**
	 * the DFS leaves a node; store its completion number
	 */
	public void DFSNodeDeparture(LayNodeInterface curr, int level, int compNum) {
		curr.getInformation().getPrNodeInfo().setCompNum(compNum);
	}
	
	
	/**
	 * an edge is accepted as to be used for branching during DFS
	 * 
	 * we need to visit all nodes, and therefore, we deviate a bit from our DFS framework;
	 * after a hierarchy edge, the opposite node is not visited from here;
	 * along all other edges it is visited even if it was visited before;
	 */
	public void DFSEdgeArrival(LayEdgeInterface _e) {
		// Only priority 1 is recorded as a hierarchy edge; every other priority takes the else
		// branch.
		if (_e.getInformation().GetPriority() == 1) {
			m_hierarchyEdges.addLast(_e);
			m_nextIsWanted = false;
			
			_e.getInformation().getPrEdgeInfo().SetDFSType(2);
			_e.getInformation().getPrEdgeInfo().SetMark(true);
		} else {
			m_nextIsWanted = true;

			// all nodes along priority0 edges are parts of this "tree"
			if (!_e.Target().getInformation().getPrNodeInfo().isMarked()) {
				// Only priority-0 edges of type 8 count as child requests in ComponentPlacement
				// and evaluateDimensions.
				_e.getInformation().getPrEdgeInfo().SetDFSType(8);
				_e.getInformation().getPrEdgeInfo().SetMark(true);
			} else
				_e.getInformation().getPrEdgeInfo().SetMark(false);
		}
	}
	
	
	/**
	 * only the node behind a hierarchy edge is not wanted;
	 * every other node is
	 */
	public boolean isDFSNodeWanted(LayNodeInterface adjacent, LayNodeInterface from) {
		// The flag is consumed once and reset to true, so only the query right after a priority-1
		// edge returns false.
		boolean ret = m_nextIsWanted;
		m_nextIsWanted = true;
		return ret;
	}
	
	
	/**
	 * initial work completed;
	 * --> try to finish of the topsort in a sub sense
	 */
	protected void NotifyEndTS(NodeList curr_1) {
		// this is how we translate the tree aspect of the meta graph to the rank aspect for our real graph;

		// create all the edges
		AddMetaEdges();
		
		// and now we can invoke the meta topological sort
		ZWSKMetaTopSort metaTopSort = new ZWSKMetaTopSort(m_metaGraph, m_Layparam);
		metaTopSort.Start();
		
		// we should now have all the information pieces which are in need; we only need to apply all the knowledge to our real graph;
		NodeList metaNodes = metaTopSort.getFoundNodesAsList();
		// The meta nodes are sorted once here, and all later passes walk this order, the second
		// adjustment pass in reverse.
		metaNodes.sort(new ZHelper.NodeXRankComparator());

		// take care that all nodes have a yRank
		// set all the yRanks of the metanodes in the normal graph
		NodeList resultList = new NodeList();
		for (NodeCursor nc = curr_1.nodes(); nc.ok(); nc.next()) {
			LayNode lni = (LayNode)nc.node();
			resultList.addLast(lni);

			// lets evaluate the Roots yRank, so we can give it to the considered component correctly
			if (lni.isPriority0()) {
				int max = maxRankAmongPred(lni) + 1;
				lni.getInformation().getPrNodeInfo().setYRank(max);
				m_maxRank = Math.max(max, m_maxRank);
			}
		}
		
		// assign the components their XRanks
		ComponentPlacement(metaNodes, resultList);
		
		// move components downwards where necessary
		ComputeAdjustment(metaNodes);
		
		// push down the appropriate components
		MoveComponents(metaNodes, resultList);
		
		// exchange yRank and xRank
		ExchangeRankXRank(resultList);
	}

	
	/**
	 * this creates one meta edge for every edge between two separate meta nodes
	 * until now no meta edges have been generated;
	 */
	private void AddMetaEdges() {
		for (EdgeCursor ec = m_hierarchyEdges.edges(); ec.ok(); ec.next()) {
			LayEdge e = (LayEdge)ec.edge();
			LayNodeInterface orgSource = e.Source();
			LayNodeInterface orgTarget = e.Target();
			LayNodeInterface source = getMetaNode(orgSource);
			LayNodeInterface target = getMetaNode(orgTarget);

			// maybe the hierarchy edge was a loop in the meta graph
			// or one of the two point in the meta graph already points at a null value;
			// then, the edge need not be depicted in the meta graph;
			if (source == target || source == null || target == null)
				continue;
			
			// The meta edge and the original edge point at each other. findMinSpace reads the
			// original endpoints back through the meta edge's external info, so that info must
			// hold a ZWSKInfo with the source and target set.
			LayEdgeInterface metaEdge = m_metaGraph.newEdge(source, target, e.getInformation().createCopy());
			metaEdge.getInformation().setPrEdgeInfo(new PRLayEdgeInf());
			
			// link the meta edge to the original edge
			ZWSKInfo wskInfo = new ZWSKInfo(4);
			wskInfo.SetOEdge(e);
			wskInfo.SetOSourceTarget(orgSource, orgTarget);
			metaEdge.getInformation().getPrEdgeInfo().SetExternal(wskInfo);
			
			// link the original to the meta edge
			wskInfo = new ZWSKInfo(3);
			wskInfo.SetMetaEdge(metaEdge);
			e.getInformation().getPrEdgeInfo().SetExternal(wskInfo);
		}
	}
	
	/**
	 * evaluate this node for its dimension for rendering :-)
	 * this is about calculating the total dimension for rendering
	 * once the dimension is calculated it can be used for the general layout
	 * and position of the nodes; 
	 */
	private void evaluateDimensions(LayNode _rank) {
		ZDimensionInfo dim = _rank.getInformation().getPrNodeInfo().getExtDimInfoWSK2();
		// A leaf takes one rank and sits at relative position 1.
		if (_rank.getOutDegree() == 0) {
			dim.augBreadth = 1;		// first request
			dim.maxRank = _rank.getInformation().getPrNodeInfo().getYRank();		// most often, this will be 1
			dim.gap = false;
			dim.relativePosition = 1;
		} else {
			ZDimensionInfo posDim = null;			// the positioned dimension;
			int firstPosition = 1;	// the position of the left most non-negative request;
			int nAugBreadth = 0;
			int nMaxRank = _rank.getInformation().getPrNodeInfo().getYRank();
			boolean isFirst = true;					// if there is no request at all, then dim.augBreadth == 1;
			for (EdgeCursor ec = _rank.outEdges(); ec.ok(); ec.next()) {
				LayEdge e = (LayEdge)ec.edge();
				// Only priority-0 edges of DFS type 8 count as requests.
				if (e.getInformation().GetPriority() != 0)
					continue;
				
				// only ignore the root nodes, which have been found further down the tree 
				if (e.getInformation().getPrEdgeInfo().GetDFSType() != 8)
					continue;
				posDim = ((LayEdge)ec.edge()).Target().getInformation().getPrNodeInfo().getExtDimInfoWSK2();
				
				// I have found one more request;
				if (isFirst) {
					firstPosition = posDim.relativePosition;
					isFirst = false;
				}
				nAugBreadth += posDim.augBreadth;
				nMaxRank = Math.max(nMaxRank, posDim.maxRank);
			}
			dim.augBreadth = 1;	// default
            dim.gap = false;
            dim.relativePosition = 1;
			if (nAugBreadth > 0) {
				// we have encountered at least one request and have now to have a good
				// calculation, how we to create the 'total' breadth and where the centralized default position
				// is within that 'total' breadth;
				
				// consequently the other end, which is not left, is:
				int firstFreeRight = (nAugBreadth - posDim.augBreadth + posDim.relativePosition);
				
				switch (m_Layparam.getRootPosition()) {
				case 1:
					dim.relativePosition = firstPosition;
					break;
				case 2:
					dim.relativePosition = firstFreeRight;
					break;
				default:
	                // Centering needs both ends to have the same parity. Ends 1 and 3 give the
	                // middle 2. Ends 1 and 4 become 1 and 5, breadth grows by one, gap is set, and
	                // the middle is 3.
	                if ((firstPosition % 2) != (firstFreeRight % 2)) {
	                    // we need to prepare a gap in order to properly map;
	                	firstFreeRight++;
	                	nAugBreadth++;
	                    dim.gap = true;
	                }
					// build the position in the middle;
					dim.relativePosition = (firstPosition + firstFreeRight) / 2;
					break;
				}
				// build the summed dimension
				dim.augBreadth = nAugBreadth;
			}
			
			dim.maxRank = nMaxRank;
		}
	}
	
	
	
	/**
	 * we calculate the x placement of one component; 
	 * 
	 * the x placement of a component takes into account the fact that we only know the hierarchy of the roots;
	 * this implies, that we cannot solve the problem for one connected component at once, because we do not know
	 * the relative parentship of roots in the sense of hierarchy;
	 * e.g. Tree components can have split points (= potential roots), which are not parsed up to until the 1st root node of a tree 
	 * could claim the x rank it wants to have;
	 * Therefore, we need to process one component completely and afterwards place it on its x axis;
	 */
	private void ComponentPlacement(NodeList candComp_1, NodeList completeNodes) {
		NodeList compNodes = new NodeList();

		// wow, nice lets start
		int nextXRank = 0;
		
		// firstly, count the forks of every node
		for (NodeCursor nc = completeNodes.nodes(); nc.ok(); nc.next()) {
			LayNode lni = (LayNode)nc.node();
			int priority  = 0;
			for (EdgeCursor ec = lni.outEdges(); ec.ok(); ec.next()) {
				LayEdge e = (LayEdge)ec.edge();
				if (e.getInformation().GetPriority() != 0 ||
						e.getInformation().getPrEdgeInfo().GetDFSType() != 8)
					continue;
				priority++;
			}
			
			
			
			// for each node put in a meta Information with data needed for the topsort;
			ZDimensionInfo dim = new ZDimensionInfo();
			dim.forkCount = priority;
			for (EdgeCursor ec = lni.inEdges(); ec.ok(); ec.next()) {
				LayEdge e = (LayEdge)ec.edge();
				if (e.getInformation().GetPriority() != 0)
					continue;
			}
			
			lni.getInformation().getPrNodeInfo().setExtDimInfoWSK2(dim);
		}
		
		
		// now that we have the positions relative to each other,
		// we need to reverse sort the component and properly assign the absolute positions 
		// but first of all we need to know how to sort the fellow nodes;
		NodeCursor rc = completeNodes.nodes();
		// Dimensions are evaluated in reverse list order, so each node's priority-0 children are
		// sized before the node itself sums them up.
		for (rc.toLast(); rc.ok(); rc.prev())
			evaluateDimensions((LayNode)rc.node());

		// we do this in such a way that we to designate all the positional information
		int refXRank = 0;
		for (NodeCursor nc = candComp_1.nodes(); nc.ok(); nc.next()) {
			LayNode root = (LayNode)nc.node();
			
			compNodes.clear();
			
			// merge loading has found a single root node
			// now we have to determine the original root node for each node in the tree
			
			ZWSKInfo extDimInfo = null;
			extDimInfo = root.getInformation().getPrNodeInfo().getExtDimInfoWSK();
			LayNodeInterface orgRoot = extDimInfo.GetRootNode();
			extDimInfo.SetMinRank(orgRoot.getInformation().getPrNodeInfo().getYRank());
			
			boolean startFound = false;
			int maxRank = orgRoot.getInformation().getPrNodeInfo().getYRank();
			// This scan skips list nodes until it reaches the original root, then collects nodes
			// while they belong to this meta node. It stops at the first node of another
			// component, so it relies on each component's nodes lying contiguously after its root.
			for (NodeCursor nc1 = completeNodes.nodes(); nc1.ok(); nc1.next()) {
				LayNode oNN = (LayNode)nc1.node();
				while (!startFound && oNN != orgRoot) {
					nc1.next();
					oNN = (LayNode)nc1.node();
				}
				startFound = true;
				maxRank = Math.max(maxRank, orgRoot.getInformation().getPrNodeInfo().getYRank());
				extDimInfo.SetMaxRank(maxRank);
				
				try {
					oNN.getInformation().getPrNodeInfo().getExtDimInfoWSK();
				} catch (java.lang.ClassCastException cce) {
					System.out.println(oNN + " saved " + oNN.getInformation().getPrNodeInfo().getExtDimInfoWSK());
				}
				// Here root is a meta node from the meta sort; its own info holds the original
				// root, while each real node's info holds its meta node.
				if (!root.equals(oNN.getInformation().getPrNodeInfo().getExtDimInfoWSK().GetMetaNode()))
					break;
				
				compNodes.addLast(oNN);

				// in one swipe we can also initialize the bounding ranks for our components
				int tmpRank = oNN.getInformation().getPrNodeInfo().getYRank();
				if (tmpRank > maxRank) {
					maxRank = tmpRank;
					extDimInfo.SetMaxRank(maxRank);
				}
			}
			
			// place this component somewhere on the X-Axis (just use the dimensional information
			nextXRank = PlaceOneComponent(compNodes, refXRank);
			
			// rearrange to acommodate for NM specific stuff
			int correction = CorrectXRanks(compNodes, refXRank);
			
			// for each component, we can now store its minXRank and maxXRank;
			// long before that, we have calculated the maximum yRank; so we have a closed couple of values again;
			extDimInfo.SetMinXRank(1 + refXRank + correction);
			extDimInfo.SetMaxXRank(nextXRank + correction);

			// the next component starts right of this one
			refXRank = nextXRank + correction;
		}	
	}



	/**
	 * Shifts the nodes of a component so that its leftmost node is placed right after _refRank;
	 * returns the applied shift.
	 */
	private int CorrectXRanks(NodeList _comp, int _refRank) {
		if (_comp.isEmpty())
			return 0;
		
		int currXRank = ((LayNode)_comp.first()).getInformation().getPrNodeInfo().getXRank();
		for (NodeCursor nc = _comp.nodes(); nc.ok(); nc.next()) {
			int xRank = ((LayNode)nc.node()).getInformation().getPrNodeInfo().getXRank();
			if (xRank < currXRank)
				currXRank = xRank;
		}
		// Example: _refRank 5 and a leftmost xRank of 3 give dif 3, so that node lands on 6.
		int dif = _refRank - currXRank + 1;
		// now move everything
		for (NodeCursor nc = _comp.nodes(); nc.ok(); nc.next()) {
			LayNode act = (LayNode)nc.node();
			int xRank = act.getInformation().getPrNodeInfo().getXRank();
			act.getInformation().getPrNodeInfo().setXRank(xRank + dif);
		}
		return dif;
	}

	/**
	 * assigns the x ranks of one component starting at _newFirstXRank;
	 * returns the x rank following the component
	 */
	private int PlaceOneComponent(NodeList _comp, int _newFirstXRank) {
		if (_comp.isEmpty())
			return _newFirstXRank;

		// don't forget to set propXRank for the root!
		ZDimensionInfo dimInfo = ((LayNode)_comp.first()).getInformation().getPrNodeInfo().getExtDimInfoWSK2();
		dimInfo.propXRank = _newFirstXRank;
		// The first list node is taken as the component's root. Its breadth reserves augBreadth
		// ranks, and the returned rank lies just past them.
		_newFirstXRank += dimInfo.augBreadth;

		// "spread" the x position across the sort order;
		// first set all the propXRank and xRank values,
		// second for the priority0 edges and all the metas spread apart their requests announced by 'propXRank';
		for (NodeCursor nc = _comp.nodes(); nc.ok(); nc.next()) {
			LayNode lni = (LayNode)nc.node();
			dimInfo = lni.getInformation().getPrNodeInfo().getExtDimInfoWSK2();
			// A child's propXRank is set while its parent is processed. This relies on every
			// parent coming before its priority-0 children in the list.
			int xRank = dimInfo.propXRank + dimInfo.relativePosition;
			lni.getInformation().getPrNodeInfo().setXRank(xRank);
			
			// childPos is also needed to support the case of an odd number of requests
			// and need not be filled in the usual case
			int childPos = dimInfo.propXRank;
			// With a gap, one rank is skipped after the first ceil(forkCount / 2) priority-0
			// children. For forkCount 3 this gives sepIndex 2, so the third child starts one rank
			// further right.
			int sepIndex = (dimInfo.gap ? (int)Math.ceil((double)dimInfo.forkCount / 2.0) : -1);
			
			// and now distribute the rangeSize onto different ranges for the child nodes;
			for (EdgeCursor ec = lni.outEdges(); ec.ok(); ec.next()) {
				LayEdge e = (LayEdge)ec.edge();
				if (e.getInformation().GetPriority() != 0 ||
						e.getInformation().getPrEdgeInfo().GetDFSType() != 8)
					continue;
				
				dimInfo = e.Target().getInformation().getPrNodeInfo().getExtDimInfoWSK2();
				if (sepIndex > 0)
					sepIndex--;
				else if (sepIndex == 0) {
					childPos++;
					sepIndex = -1;
				}
				dimInfo.propXRank = childPos;

				childPos += dimInfo.augBreadth;
			}
		}
		return _newFirstXRank;
	}
	
	
	
	/**
	 * we shift away all the components into the next allowed height
	 */
	private void ComputeAdjustment(NodeList _meta) {		// we are working with meta nodes

		
		// initialize the shift positions for every component
		for (NodeCursor nc = _meta.nodes(); nc.ok(); nc.next()) {
			ZWSKInfo extDimInfoWSK = ((LayNode)nc.node()).getInformation().getPrNodeInfo().getExtDimInfoWSK();
			extDimInfoWSK.SetShift(0);
		}
		
		// we have to go through the tree top-level first and correct the requests which collide;
		// this is similar to how we can assign priority on the yRank, because we traverse the tree topsort style:
		// * left to right
		// * top to bottom
		// on then remaining meta edges the colliding component should be pushed down;
		for (NodeCursor nn = _meta.nodes(); nn.ok(); nn.next()) {
			// Forward pass: a successor component whose original edges would end above their
			// source is pushed down by the deficit. Example: source yRank 5 with shift 0 and
			// target yRank 3 with shift 0 give -2, so the target's shift becomes 2.
			LayNode meta = (LayNode)nn.node();
			int pushDownFactor = meta.getInformation().getPrNodeInfo().getExtDimInfoWSK().GetShift();
			// getNodesByCursor also marks each neighbour.
			NodeList nlNeighbors = getNodesByCursor(meta.getSucessorNodes());
			for (NodeCursor ncn = nlNeighbors.nodes(); ncn.ok(); ncn.next()) {
				LayNode o_META = (LayNode)ncn.node();
				ZWSKInfo oRankWSK = o_META.getInformation().getPrNodeInfo().getExtDimInfoWSK();
				int oPDF = oRankWSK.GetShift();	// pushdownfactor for the candidate meta rank
				
				// oPDF gets updated only if necessary
				EdgeList outEdges = ZHelper.GetConEdges(meta, o_META);
				int minSpace = findMinSpace(outEdges, pushDownFactor, oPDF, 0);

				if (minSpace < 0) {
					// we have got to push component o_META downwards
					// evaluate suggested new height
					oPDF = oPDF - minSpace;
					oRankWSK.SetShift(oPDF);
				}
			} // end of NodeListTraversion
		} // end of NodeCursor traversion

		NodeCursor nn = _meta.nodes();
		for (nn.toLast(); nn.ok(); nn.prev()) {
			LayNode meta = (LayNode)nn.node();
			ZWSKInfo mInfo = meta.getInformation().getPrNodeInfo().getExtDimInfoWSK();
			int pushDownFactor = mInfo.GetShift();
			int compMaxRank = mInfo.GetMaxRank();
			NodeList nlNeighbors = getNodesByCursor(meta.getPredecessorNodes());
			for (NodeCursor ncn = nlNeighbors.nodes(); ncn.ok(); ncn.next()) {
				LayNode o_META = (LayNode)ncn.node();
				ZWSKInfo oRankWSK = o_META.getInformation().getPrNodeInfo().getExtDimInfoWSK();
				int oPDF = oRankWSK.GetShift();	// pushdownfactor for the candidate meta rank

				// oPDF gets updated only if necessary
				EdgeList outEdges = ZHelper.GetConEdges(o_META, meta);
				// The start value caps the result at pushDownFactor + compMaxRank. The returned
				// amount is added to the predecessor's shift even when it is positive.
				oPDF = oPDF + findMinSpace(outEdges, oPDF, pushDownFactor, pushDownFactor + compMaxRank);

				// if the calculated height for candMeta is bigger than it was, then push down all predecessors
				oRankWSK.SetShift(oPDF);
			} // end of NodeListTraversion
		} // end of NodeCursor traversion
	}

	
	/**
	 * used by ComputeAdjustment
	 * corrects the value of _acceptedMinSpace
	 */
	private int findMinSpace(EdgeList _edges, int _comp1Rel, int _comp2Rel, int _acceptedMinSpace) {
		for (EdgeCursor outEdges = _edges.edges(); outEdges.ok(); outEdges.next()) {
			LayEdge oEdge = (LayEdge)outEdges.edge();
			ZWSKInfo oEdgeWSK = (ZWSKInfo)oEdge.getInformation().getPrEdgeInfo().GetExternal();
			LayNodeInterface oOrig = oEdgeWSK.GetOSource();
			LayNodeInterface oTerm = oEdgeWSK.GetOTarget();
			
			// the yRank is absolute whereas we need to add the individual rank shift factor (_comp1Rel, _comp2Rel)
			int oYRank = _comp1Rel + oOrig.getInformation().getPrNodeInfo().getYRank(); 
			int oUYRank = _comp2Rel + oTerm.getInformation().getPrNodeInfo().getYRank();
			
			// The gap is (_comp2Rel + target yRank) - (_comp1Rel + source yRank). The smallest gap
			// is kept, and an empty list returns _acceptedMinSpace unchanged.
			_acceptedMinSpace = Math.min(_acceptedMinSpace, oUYRank - oYRank);
		}
		return _acceptedMinSpace;
	}
	/**
	 * Push the componentRanks down where necessary...
	 */
	private void MoveComponents(NodeList _meta, NodeList _nodes) {
		for (NodeCursor nn = _meta.nodes(); nn.ok(); nn.next()) {
			LayNode meta = (LayNode)nn.node();
			ZWSKInfo metaInfo= meta.getInformation().getPrNodeInfo().getExtDimInfoWSK();
			// we need to push down every node the according height
			boolean startFound = false;
			for (NodeCursor nc1 = _nodes.nodes(); nc1.ok(); nc1.next()) {
				LayNode oNN = (LayNode)nc1.node();
				// This uses the same contiguous scan as ComponentPlacement. Every node of the
				// component has its yRank raised by the component's shift.
				while (!startFound && oNN != metaInfo.GetRootNode()) {
					nc1.next();
					oNN = (LayNode)nc1.node();
				}
				startFound = true;
				if (meta != oNN.getInformation().getPrNodeInfo().getExtDimInfoWSK().GetMetaNode())
					break;
				
				int oLastRank = oNN.getInformation().getPrNodeInfo().getYRank();
				oNN.getInformation().getPrNodeInfo().setYRank(oLastRank + metaInfo.GetShift());
			}
		}
	}
	
	/**
	 * swaps the yRank and the xRank of every node
	 */
	private void ExchangeRankXRank(NodeList _nodes) {
		for (NodeCursor nc = _nodes.nodes(); nc.ok(); nc.next()) {
			ILayNodeInfo information = ((LayNode)nc.node()).getInformation();
			int lastYRank = information.getPrNodeInfo().getYRank();
			int lastXRank = information.getPrNodeInfo().getXRank();
			information.getPrNodeInfo().setYRank(lastXRank);
			information.getPrNodeInfo().setXRank(lastYRank);
		}
	}
	
	
	/**
	 * mark all involved nodes such that they are part of the component
	 * return a node list which shows all the involved nodes of this component
	 */
	private NodeList getNodesByCursor(Iterator<ILayoutNode> _nc) {
		NodeList ret = new NodeList();
		while (_nc.hasNext()) {
			LayNodeInterface lni = (LayNodeInterface)_nc.next();
			ret.addLast(lni);
			// Side effect: every listed node is marked.
			lni.getInformation().getPrNodeInfo().setIsMarked(true);
		}
		return ret;
	}
	
	
	/**
	 * check the rank values of all marked predecessors of this node and return the maximum value;
	 * the rank of a predecessor connected by an edge of another priority than 0 is decremented by one first
	 */
	protected int maxRankAmongPred(LayNode _node) {
		int max = 0;
		for (EdgeCursor ec = _node.inEdges(); ec.ok(); ec.next()) {
			LayEdge edge = (LayEdge)ec.edge();
			LayNodeInterface pred = edge.Source();
			if (pred.getInformation().getPrNodeInfo().isMarked()) {
				int predrank = pred.getInformation().getPrNodeInfo().getYRank();
				// An edge of nonzero priority lets a node share its predecessor's rank. A
				// predecessor at rank 4 yields 3 here, so the node gets 4; over a priority-0 edge
				// it would get 5. With no marked predecessor the result is 0, so a root gets yRank
				// 1.
				if (edge.getInformation().GetPriority() != 0)
					predrank--;
				max = Math.max(max, predrank);
			}
		}		
		return max;
	}
	
	static class ZComparatorDimensionRank implements Comparator<LayEdge> {
        /**
         * @return  a negative integer, zero, or a positive integer as the
         * 		   first argument is less than, equal to, or greater than the
         *		   second.
         */
        public int compare(LayEdge o1, LayEdge o2) {
            ZDimensionInfo i1 = o1.Target().getInformation().getPrNodeInfo().getExtDimInfoWSK2();
            ZDimensionInfo i2 = o2.Target().getInformation().getPrNodeInfo().getExtDimInfoWSK2();
            // Edges are ordered by ascending maxRank of their targets.
            return i1.maxRank - i2.maxRank;
        }
    }

}
