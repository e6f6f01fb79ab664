package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.util.LayouterDebug;

import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;

/**
 * Am l?ngsten vorhandenen Gesamtordungsverfahren mit der Erg?nzung den 4
 * Komponenten der Gesamtordung
 */
public class PRVKDTS extends PRGenTS {

	private int maxRank;
	/**
	 * @param lgi 
	 * @param lay_param
	 */
	public PRVKDTS(LayGraphInterface lgi, ILayParams lay_param) {
		super(lgi, lay_param);
	}
	
	protected void NotifyStartTS() {
		// maxRank holds the highest y rank given out so far; it is reset at the start of each
		// topological sort.
		maxRank = 0;
	}

	
	protected void NotifyEndTS(NodeList rangedNodes) {
		// Ranking works on a copy, so removing cells does not change rangedNodes.
		NodeList nodesToRank = new NodeList();
		for(NodeCursor nc = rangedNodes.nodes(); nc.ok(); nc.next()) {
			nodesToRank.addLast((LayNode) nc.node());
		}
		
			// Each pass ranks the whole component of the first remaining node. That node always
			// matches, so every pass removes at least one node.
			while(!nodesToRank.isEmpty()) {
				//Wir gehen ein Graph an und vergeben solange Ränge, bis wir
				//den Graph levelbasiert abgearbeitet haben
				int oldRank = maxRank;
				int componentNr = ((LayNode) nodesToRank.first()).getInformation().getPrNodeInfo().getCompo(); 
				for(ListCell tempCell = nodesToRank.firstCell(); tempCell != null; tempCell = tempCell.succ()) {
					LayNode tempNode = (LayNode) tempCell.getInfo();
					if(tempNode.getInformation().getPrNodeInfo().getCompo() == componentNr) {
						int new_rank;
						if(tempNode.getInformation().GetPriority() == 1 && tempNode.degree() == 0){
							//Startknoten (auch Übergreifend)
							new_rank = 1;
						} else {
							// This local hides the field only inside the else block; line 503
							// updates the field.
							int maxRank = ZHelper.maxRankAmongPred(tempNode);
							if (maxRank == 0) {
								new_rank = oldRank + 1;
							} else {
								new_rank = maxRank + 1;
							}
						}
						tempNode.getInformation().getPrNodeInfo().setYRank(new_rank);
						maxRank = Math.max(tempNode.getInformation().getPrNodeInfo().getYRank(), maxRank);
						nodesToRank.removeCell(tempCell);
					}
				}
			}	
	}
	
	/**
	 * Aufruf von super.NotifyPostprocessingTS, danach werden die x-Ränge der nicht zentralen Knoten
	 * und die Ränge der Satelliten angepasst
	 */
	protected void NotifyPostprocessingTS() {
		for (NodeCursor nc = m_Graph.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			int occ_rank = node.getInformation().getOccNum();
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			int xrank = node.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println("Before PRGenTS NotifyPostprocessingTS occ rank xrank\t" + occ_rank + "\t" + rank + "\t" + xrank);
		}

		// Base ranks come first; x ranks and satellite ranks are then set on top of them.
		super.NotifyPostprocessingTS();
		for (NodeCursor nc = m_Graph.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			int occ_rank = node.getInformation().getOccNum();
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			int xrank = node.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println("After super.NotifyPostprocessingTS occ rank xrank\t" + occ_rank + "\t" + rank + "\t" + xrank);
		}
		setXRangsToNonStrBldNodes();
		updateRangsOfSatellites(); // damit alle Knoten die gleiche lokale Zeile haben wie ihr zentraler Knoten
		for (NodeCursor nc = m_Graph.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			int occ_rank = node.getInformation().getOccNum();
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			int xrank = node.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println("After all occ rank xrank\t" + occ_rank + "\t" + rank + "\t" + xrank);
		}
	}
	
	/**
	 * Verschiebt die Ränge der Satelliten, so dass der kleinste Satellitenrang nicht größer
	 * als der Rang des zentralen Knotens ist.
	 */
	private void updateRangsOfSatellites() {
		ZZentralFinder finder = new ZZentralFinder();

		YCursor cursor = finder.FindCentrals(m_Graph).cursor();
		for(; cursor.ok(); cursor.next()) {
			LayGraphInterface graph = (LayGraphInterface) cursor.current();
			// Subgraphs with a single node have no satellites and are skipped.
			if(graph.nodeCount() > 1) {
				int zentralRank = findRangofCentralNode(graph);
				updateSatellitesRangToCentralRang(graph, zentralRank);
				// Ranks changed in the subgraph are written back to the original nodes.
				ZHelper.copyInformationsToOriginal(graph);
			}
		}
	}

	/**
	 * 
	 * @param graph
	 * @param zentralRank
	 */
	private void updateSatellitesRangToCentralRang(LayGraphInterface graph, int zentralRank) {
		// With no satellites this is Integer.MAX_VALUE, but the loop below then finds no node to
		// change.
		int minRankOfSatellites = getMinRankOfSatellites(graph);		
		int corrigate = minRankOfSatellites - zentralRank;
		// Satellites are only moved up, never down. Example: central 3 and lowest satellite 5
		// shift every satellite by 2.
		if(corrigate > 0) {
			for(NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
				LayNodeInterface node = (LayNodeInterface) nc.node();
				if(!node.isPriority0()) {
					node.getInformation().getPrNodeInfo().setYRank(node.getInformation().getPrNodeInfo().getYRank() - corrigate);
				}
			}			
		}
	}


	/**
	 * liefert den kleinsten Rang, bei den Satelliten
	 * @param graph
	 * @return
	 */
	private int getMinRankOfSatellites(LayGraphInterface graph) {
		int min_yrank = Integer.MAX_VALUE;
		
		for(NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNodeInterface) nc.node();
			if(!node.isPriority0()) {
				min_yrank = Math.min(min_yrank, node.getInformation().getPrNodeInfo().getYRank());
			}
		}
		return min_yrank; 
	}

	/**
	 * Holt den zentralen Rang von dem als zentral erkannten Knoten
	 * @param graph
	 * @return
	 */
	private int findRangofCentralNode(LayGraphInterface graph) {
		// Stays 0 if no priority-0 node exists.
		int centralRank = 0;
		for(NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNodeInterface) nc.node();
			if(node.isPriority0()) {
				// If several priority-0 nodes exist, the last one in node order decides.
				centralRank = node.getInformation().getPrNodeInfo().getYRank();
			}
		}
		return centralRank;
	}

	/**
	 * Setzt für alle nicht zentralen Knoten jeder Zelle den x-Rang auf den
	 * Index der vertikalen Grenze der Zelle plus eins
	 */
	private void setXRangsToNonStrBldNodes() {
		for (LaneCell cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells()) {
			NodeList resultList = cell.getNodes(m_Graph.nodes());
			if(resultList.size() > 0) {
				ZHelper.SortNodesByY(resultList);
				for (NodeCursor nc = resultList.nodes(); nc.ok(); nc.next()) {
					LayNode node = (LayNode) nc.node();
					if(!node.isPriority0()) {
						// Example: vertical border index 0 gives x rank 1.
						node.getInformation().getPrNodeInfo().setXRank(cell.getVertBorder().getIndex() + 1);	
					}
				} 
			}
		} 
	}
}
