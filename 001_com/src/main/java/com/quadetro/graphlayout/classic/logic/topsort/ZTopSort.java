/*
 * Ranks the nodes of a layout graph by depth-first search after turning the graph into a DAG.
 * Start counts the feedback edges, reverses them and flags them cyclic, then picks start nodes and
 * runs one DFS per start node. It passes the combined visit list to the subclass hook NotifyEndTS
 * and afterwards undoes the reversal. The DFS calls back into the IDFSListener methods here, which
 * stamp each node with a 1-based component number and classify edges. AdjustMultipleRoots can then
 * collapse each component into a meta node, sort that meta graph, and add each component's shift
 * to the Y ranks of its priority-0 nodes.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.topsort.dfs.ZDFS;
import com.quadetro.graphlayout.util.ACycleHandler;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.util.Iterator;

import y.base.NodeCursor;
import y.base.NodeList;

public abstract class ZTopSort implements IDFSListener, ITopSort
{

	/**
	 * Highest rank seen. Start and NotifyInitTS reset it, and subclasses raise it (ZWSKMetaTopSort
	 * does so in NotifyEndTS). setMinAndMaxRangs uses it as the starting minimum.
	 */
	protected int m_maxRank;
	/**
	 * Number of start nodes in the last run. It is incremented before each DFS, so its current
	 * value is also the component number DFSNodeArrival writes: components run 1..N and 0 means
	 * never reached.
	 */
	protected int m_totalDFSComponents = 0;
	protected LayGraphInterface m_Graph;
	protected ILayParams m_Layparam;
	/**
	 * Nodes collected by the last Start, in start-node order and then DFS order; it stays empty
	 * until Start runs.
	 */
	private NodeList m_stackTS = new NodeList();
	private ACycleHandler m_cycleHandler;


	public ZTopSort(LayGraphInterface g, ILayParams l)
	{
		// This runs before m_Graph and m_Layparam are assigned, so an override sees both as null,
		// and in a subclass its own field initializers have not run yet.
		NotifyInitTS();
		m_Graph = g;
		m_Layparam = l;
	}

	/**
	 * Only the mark flag is reset; ranks and component numbers stay as they are.
	 */
	protected void clearAllMarks()
	{
		Iterator iterator = m_Graph.nodeIterator();
		while (iterator.hasNext())
		{
			LayNodeInterface lni = (LayNodeInterface) iterator.next();
			lni.getInformation().getPrNodeInfo().setIsMarked(false);
		}
	}

	/**
	 * Sets Y rank, X rank and component of every node to 0, so a node no DFS reaches keeps
	 * component 0, whose shift in retrieveShifts stays 0.
	 */
	protected void clearAllMarksAndBothRanks()
	{
		clearAllMarks();

		Iterator iterator = m_Graph.nodeIterator();
		while (iterator.hasNext())
		{
			LayNodeInterface lni = (LayNodeInterface) iterator.next();
			lni.getInformation().getPrNodeInfo().setYRank(0);
			lni.getInformation().getPrNodeInfo().setXRank(0);
			lni.getInformation().getPrNodeInfo().setCompo(0);
		}
	}

	protected NodeList getFoundNodesAsList()
	{
		NodeList found = new NodeList();
		found.addAll(m_stackTS.cursor()); // copy of the nodes found by the last run
		return found;
	}

	public void Start()
	{
		NotifyStartTS();
		m_totalDFSComponents = 0;
		m_maxRank = 0;

		// The first handler is used only to count feedback edges; a second handler is created to
		// reverse them only when that count is positive, so the DFS below sees a DAG.
		m_cycleHandler = new ACycleHandler(m_Graph, 1);
		if (m_cycleHandler.calculateFeedbackEdgesInCycles() > 0)
		{
			m_cycleHandler = new ACycleHandler(m_Graph);

			// reverse feedback edges to have a DAG now and flag them as cyclic
			Iterator it = m_cycleHandler.reverseFeedbackEdgesInCycles();
			while (it.hasNext())
			{
				LayEdgeInterface lei = (LayEdgeInterface) it.next();
				lei.getInformation().setCyclicEdge(true);
			}
		}
		// Start nodes are chosen after the reversal, so isWantedAsStart checks the reversed
		// in-edges.
		NodeList wanted = findInitialSet();
		m_stackTS = runDFSAlgoForAllRootNodes(wanted);

		OutputToLayoutDebug("BeforeEnd");

		// The debug dumps on either side of NotifyEndTS show what the subclass changed in ranks
		// and marks.
		NotifyEndTS(m_stackTS);

		OutputToLayoutDebug("AfterEnd");

		// Edges are turned back only after NotifyEndTS, so the subclass still works on the DAG;
		// the cyclic flags set above stay on the edges.
		m_cycleHandler.undoFeedbackEdgesReversion();

	}

	private void OutputToLayoutDebug(String title)
	{
		Iterator iterator = m_Graph.nodeIterator();
		while (iterator.hasNext())
		{
			LayNodeInterface lni = (LayNodeInterface) iterator.next();
			int occ = lni.getInformation().getOccNum();
			int ry = lni.getInformation().getPrNodeInfo().getYRank();
			int rx = lni.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println(title + " TS occ rank xrank\t" + occ + "\t" + ry + "\t" + rx
					+ "\tmark " + lni.getInformation().getPrNodeInfo().isMarked());
		}
	}

	protected NodeList runDFSAlgoForAllRootNodes(NodeList wanted)
	{
		// Marks, ranks and components are cleared first. One DFS is then run per start node in
		// list order, and each run's nodes are appended to a single list.
		clearAllMarksAndBothRanks();
		NodeList dfsStack = new NodeList();
		NodeList nodestack;
		ZDFS dfs = new ZDFS();
		NodeCursor ncNode = wanted.nodes();
		while (ncNode.ok())
		{
			LayNodeInterface node = (LayNodeInterface) ncNode.node();
			// The count is incremented before dfsAlgo, so DFSNodeArrival stamps this run's nodes
			// with the new value. For starts A, B, C, the nodes reached from A get 1 and those
			// first reached from B get 2.
			m_totalDFSComponents++;

			NotifyDFSComponent(node);

			nodestack = dfs.dfsAlgo(this, node, 1);
			dfsStack.splice(nodestack);

			ncNode.next();
		}
		return dfsStack;
	}

	/**
	 * Buckets start nodes by root order 1, 2, 3 and any other value, keeping graph order within
	 * each bucket. Starts A (order 3), B (order 1) and C (order 0) come out as B, A, C, and that
	 * order becomes their component numbering.
	 */
	protected NodeList findInitialSet()
	{
		NodeList nodeList=new NodeList();
		NodeList[] nodeListsByRootOrder=new NodeList[4];
		for(int i=0;i<nodeListsByRootOrder.length;i++)
			nodeListsByRootOrder[i]=new NodeList();

		Iterator iterator = m_Graph.nodeIterator();
		while (iterator.hasNext())
		{
			LayNodeInterface lni=(LayNodeInterface)iterator.next();

			if (isWantedAsStart(lni))
			{
				switch (lni.getInformation().GetRootOrder())
				{
					case 1:
						nodeListsByRootOrder[0].addLast(lni);
						break;
					case 2:
						nodeListsByRootOrder[1].addLast(lni);
						break;
					case 3:
						nodeListsByRootOrder[2].addLast(lni);
						break;
					default:
						nodeListsByRootOrder[3].addLast(lni);
						break;
				}
			}
		}
		for ( int i=0;i<nodeListsByRootOrder.length;i++)
		{
			NodeCursor cursor = nodeListsByRootOrder[i].nodes();
			while (cursor.ok())
			{
				nodeList.addLast(cursor.node());
				cursor.next();
			}
		}
		return nodeList;
	}

	protected void NotifyInitTS()
	{
		m_maxRank = 0;
	}

	/**
	 * Empty hooks for subclasses; NotifyDFSComponent runs once per start node, just before its
	 * DFS.
	 */
	protected void NotifyDFSComponent(LayNodeInterface node)
	{}

	protected void NotifyStartTS()
	{}

	protected abstract void NotifyEndTS(NodeList stack);

	public void HandleSatellites()
	{
		ZHelper.HandleSatellites(m_Graph);
	}

	/**
	 * Must follow Start, because it uses the component numbers and count from that run, and it
	 * does nothing with fewer than two components. Each component becomes a meta node and each
	 * priority-0 edge between components becomes a meta edge. After ZMetaTopSort has set the
	 * shifts on the meta nodes, every priority-0 node's Y rank moves by its component's shift.
	 */
	protected void AdjustMultipleRoots()
	{

		if (getTotalDFSComponents() < 2)
			return;
		
		LayGraphInterface metaG = m_Graph.createNewGraph();
		LayNodeInterface[] metaNodes = createMetaNodes(metaG);
		buildMetaGraph(metaG, metaNodes);
		ZMetaTopSort metaTopSort=new ZMetaTopSort(metaG,m_Layparam);
		
		metaTopSort.Start();
		metaTopSort.MetaAdjustMultipleRoots();
		int[] shifts=retrieveShifts(metaNodes);
		shiftComponentNodes(shifts);
		metaG = null;
	}

	private void shiftComponentNodes(int[] shifts)
	{
		Iterator it = m_Graph.nodeIterator();
		while (it.hasNext())
		{
			LayNodeInterface lni=(LayNodeInterface)it.next();
			// Non-priority-0 nodes keep their Y rank.
			if (!lni.isPriority0())
				continue; // loop over all lowest prios
			int compo = lni.getInformation().getPrNodeInfo().getCompo();
			int ry = lni.getInformation().getPrNodeInfo().getYRank();
			// Example: a node of component 2 at Y rank 3, with shifts[2] = 4, ends at rank 7.
			lni.getInformation().getPrNodeInfo().setYRank(ry + shifts[compo]);
		}
	}

	private int[] retrieveShifts(LayNodeInterface[] metaNodes)
	{
		// Index 0 stays 0, so nodes with component 0 do not move; slots 1..N match the meta nodes
		// from createMetaNodes.
		int[] shifts=new int[getTotalDFSComponents()+1];
		for (int i=1;i<=getTotalDFSComponents();i++)
		{
			shifts[i] = metaNodes[i].getInformation().getPrNodeInfo().getExtDimInfoWSK().GetShift();
		}
		return shifts;
	}

	private void buildMetaGraph(LayGraphInterface metaG, LayNodeInterface[] metaNode)
	{
		setMinAndMaxRangs(metaNode);

		Iterator allEdges = m_Graph.edgeIterator();
		while (allEdges.hasNext())
		{
			LayEdge edge = (LayEdge) allEdges.next();
			LayNodeInterface s = edge.Source();
			LayNodeInterface t = edge.Target();
			// Only edges with both ends priority-0 count. Each such edge between two components
			// adds its own meta edge, so several original edges give parallel meta edges, while
			// edges inside one component add none.
			if (s.isPriority0() && t.isPriority0())
			{
				int Sz=s.getInformation().getPrNodeInfo().getCompo();
				int Tz=t.getInformation().getPrNodeInfo().getCompo();
				// connect the meta nodes of different components
				if (Sz != Tz)
				{
					LayEdge metaE = (LayEdge) metaG.createEdge(metaNode[Sz], metaNode[Tz]);
					ZWSKInfo wsk = new ZWSKInfo(ZWSKInfo.t_EdgeMeta);
					wsk.SetOSourceTarget(s, t);
					metaE.getInformation().getPrEdgeInfo().SetExternal(wsk);
				}

			}
		}
	}

	private LayNodeInterface[] createMetaNodes(LayGraphInterface g)
	{
		// Slot 0 stays null; meta node i carries a t_NodeMeta info that holds component i.
		LayNodeInterface[] metaNodes = new LayNodeInterface[getTotalDFSComponents() + 1];

		for (int i = 1; i <= getTotalDFSComponents(); i++)
		{
			LayNodeInterface subgraphManah = (LayNodeInterface) g
					.createNode("<m" + i + ">");
			ZWSKInfo wsk = new ZWSKInfo(ZWSKInfo.t_NodeMeta);
			subgraphManah.getInformation().getPrNodeInfo().setExtDimInfoWSK(wsk);
			wsk.SetCompo(i);
			metaNodes[i] = subgraphManah;
		}
		return metaNodes;
	}

	private void setMinAndMaxRangs(LayNodeInterface[] metaNodes)
	{
		// The maximum starts at 0 and the minimum at m_maxRank. Example: with m_maxRank 5 and
		// component 2 holding ranks 2 and 4, the meta node gets min 2 and max 4.
		int[] minYRanks=new int[getTotalDFSComponents()+1];
		for(int i=0;i<minYRanks.length;i++)
			minYRanks[i]=m_maxRank; // start at the maximum so the minimum can only go down
		int[] maxYRanks=new int[getTotalDFSComponents()+1];
		
		findMinAndMaxRangs(maxYRanks, minYRanks);
		for (int i = 1; i <= getTotalDFSComponents(); i++)
		{
			ZWSKInfo wsk = metaNodes[i].getInformation().getPrNodeInfo().getExtDimInfoWSK();
			wsk.SetMinRank(minYRanks[i]);
			wsk.SetMaxRank(maxYRanks[i]);
		}
	}

	private void findMinAndMaxRangs( int[] maxYRanks, int[] minYRanks)
	{
		// Scans every node, not only priority-0 ones, and fills slot 0 for nodes with component 0.
		Iterator it = m_Graph.nodeIterator();
		while (it.hasNext())
		{
			LayNodeInterface lni=(LayNodeInterface)it.next();
			int currentCompo = lni.getInformation().getPrNodeInfo().getCompo();
			int currentRank=lni.getInformation().getPrNodeInfo().getYRank();
			maxYRanks[currentCompo]=Math.max(maxYRanks[currentCompo], currentRank);
			minYRanks[currentCompo]=Math.min(minYRanks[currentCompo], currentRank);
		}
	}

	public void DFSNodeArrival(LayNodeInterface lni, int count, int dfsnum)
	{
		// Writes the running component count, that is, the number of the start node whose DFS
		// first reached this node.
		lni.getInformation().getPrNodeInfo().setCompo(getTotalDFSComponents());
	}
	public void DFSNodeDeparture(LayNodeInterface lni, int dfsnum, int i)
	{}

	public void DFSEdgeArrival(LayEdgeInterface lei)
	{}

	public void DFSEdgeDeparture(LayEdgeInterface lei)
	{
		// The mark set at the end makes later calls return here, so each edge is classified once.
		if (lei.getInformation().getPrEdgeInfo().GetMark()) // edge already handled
			return;
		LayNodeInterface source = lei.Source();
		LayNodeInterface target = lei.Target();
		if(source==target)
		{
			// self loop
			lei.getInformation().getPrEdgeInfo().SetDFSType(1);
			return;
		}
				
		// A CompNum of 0 is read as "not yet departed"; ZWSKMetaTopSort sets it to 0 on arrival
		// and to the departure count on departure.
		int SumSourceNum = source.getInformation().getPrNodeInfo().getDFSNum();
		int SumSourceCompNum=source.getInformation().getPrNodeInfo().getCompNum();
		int SumTargetNum = target.getInformation().getPrNodeInfo().getDFSNum();
		int SumTargetCompNum=target.getInformation().getPrNodeInfo().getCompNum();

		// Three cases set a type. Source numbered after target, source open and target departed
		// gives 2. Source after target with both open gives 1. Source before target, source open
		// and target departed gives 4. Any other combination leaves the type unchanged but still
		// marks the edge.
		if (SumSourceNum > SumTargetNum&&SumSourceCompNum==0&&SumTargetCompNum>0)
				lei.getInformation().getPrEdgeInfo().SetDFSType(2);
		else if (SumSourceNum > SumTargetNum&&SumSourceCompNum==0&&SumTargetCompNum==0)
				lei.getInformation().getPrEdgeInfo().SetDFSType(1);
		else if (SumSourceNum < SumTargetNum&&SumSourceCompNum==0&&SumTargetCompNum>0)
				lei.getInformation().getPrEdgeInfo().SetDFSType(4);
			
		lei.getInformation().getPrEdgeInfo().SetMark(true);
	}

	public boolean isDFSNodeWanted(LayNodeInterface source,
			LayNodeInterface target)
	{
		// Accepts every pair.
		return true;
	}

	protected boolean isWantedAsStart(LayNodeInterface lni)
	{
		// A start is a priority-0 node with no incoming priority-0 edge; in-edges of other
		// priorities do not block it.
		if (!lni.isPriority0())
			return false;

		Iterator edgesI = lni.getInEdges();
		while (edgesI.hasNext())
		{
			LayEdge edge= (LayEdge)edgesI.next();
			if(edge.getInformation().GetPriority()==0)
				return false;
		}
		return true;
	}

	public int getTotalDFSComponents()
	{
		return m_totalDFSComponents;
	}

	protected void processMultipleRoots(NodeList totalStack)
	{

	}
	
	protected static NodeList getPriorityNodes(NodeList nodeCollection)
	{
		// Returns a new list of the priority-0 nodes in input order; the input list is left
		// unchanged.
		NodeList priNodes=new NodeList();
		NodeCursor nc=nodeCollection.nodes();
		while(nc.ok())
		{
			LayNode currentNode=(LayNode)nc.node();
			if(currentNode.isPriority0())
			{
				priNodes.addLast(currentNode);
			}
			nc.next();
		}
		return priNodes;
	}

}
