/*
 * Refines the ranks left on each node by the superclass's topological sort, working one lane cell
 * of the LaneCanvas at a time. Start runs the superclass start, then RemovePossibleOverlapping
 * (only when lane optimization is off), then NotifyPostprocessingTS, logging each node's
 * occurrence number, y rank and x rank along the way. findInitialSet and isWantedAsStart choose
 * the start nodes. NotifyPostprocessingTS rebuilds x ranks row by row so that children in the same
 * cell follow their parents, ordered by whether their edges reach cells further left or right.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.util.Iterator;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Vaterklasse f?r alle Permutationsgraphlayouter
 */
public abstract class PRGenTS extends ZTopSort {
	
	/**
	 * @param lgi 
	 * @param lay_param
	 */
	protected PRGenTS(LayGraphInterface lgi, ILayParams lay_param) {
		super(lgi, lay_param);
	}

	/**
	 * Groups the nodes by their position within each ranked y row.
	 */
	private static Vector<NodeList> GetXNodeLists(NodeList nodes) {
		// Builds columns from rows: column j receives the j-th node of every y row from row 1
		// upward, so rows 1:[a,b] and 2:[c] give columns [a,c] and [b]. Row 0 is left out.
		Vector<NodeList> XNodeLists = new Vector<NodeList>(); // Vektor von NodeListen
		// zuerst in y-Spalten aufteilen
		Vector<NodeList> YNodeLists = ZHelper.GetFullRankedNodeLists(nodes);
		// 0-te YNodeList ?berspringen
		for (int i = 1; i < YNodeLists.size(); i++) {
			int j = 0;
			for (NodeCursor nc = YNodeLists.get(i).nodes(); nc
					.ok(); nc.next(), j++) {
				LayNode node = (LayNode) nc.node();
				if (j >= XNodeLists.size()) {
					XNodeLists.add(new NodeList());
				}
				XNodeLists.get(j).addLast(node);
			}
		}
		return XNodeLists;
	}

	/**
	 * Dekoriert die Knoten mit Nummern
	 */
	public void Start() {
		// The loop after this call only writes each node's ranks to the debug log and changes
		// nothing.
		super.Start();
		
		for (NodeCursor nc = m_Graph.nodes();nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			int occ_rank = node.getInformation().getOccNum();
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			int xrank = node.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println("After ZTopSort.Start occ rank xrank\t" + occ_rank + "\t" + rank + "\t" + xrank);
		}

		// Overlap removal depends on the lane flag, but the post-processing below runs in both
		// cases.
		if(!m_Layparam.isOptimizeLanes())
			RemovePossibleOverlapping(); // der normale PRGen-Layouter analysiert
										 // ?berschneidungen zwischen Layern
		
		// und entfernt vorsichtshalber mal alle, die nicht unbedingt sein m?ssen
		NotifyPostprocessingTS();

		for (NodeCursor nc = m_Graph.nodes(); nc.ok(); nc.next()) {
			LayNode node = (LayNode) nc.node();
			int occ_rank = node.getInformation().getOccNum();
			int rank = node.getInformation().getPrNodeInfo().getYRank();
			int xrank = node.getInformation().getPrNodeInfo().getXRank();
			LayouterDebug.println("After NotifyPostprocessingTS occ rank xrank\t" + occ_rank + "\t" + rank + "\t" + xrank);
		}

	}


	/**
	 * A y rank of 0 counts as unranked later on: TotalHeightOfLayers skips such rows, and
	 * NotifyPostprocessingTS gives edge-free nodes a y rank only when theirs is 0 or less.
	 */
	protected void clearAllMarksAndBothRanks() {
		clearAllMarks();
		
		for (NodeCursor nodes = m_Graph.nodes(); nodes.ok(); nodes.next()) {
			LayNode node = (LayNode) nodes.node();
			node.getInformation().getPrNodeInfo().setYRank(0);
			node.getInformation().getPrNodeInfo().setXRank(0);
		}
	}
	
	/**
	 * @see com.quadetro.graphlayout.classic.logic.topsort.ZTopSort#findInitialSet()
	 */
	public NodeList findInitialSet() {
		NodeList returnList = new NodeList();
		// Four buckets hold root order 1, 2, 3 and any other value. Only nodes with no incoming
		// edges that isWantedAsStart accepts are placed.
		NodeList[] setList = new NodeList[4];
		for (int i = 0; i < setList.length; i++) {
			setList[i] = new NodeList();
		}
		

		for (NodeCursor nodes = m_Graph.nodes(); nodes.ok(); nodes.next()) {
			LayNode node = (LayNode) nodes.node();
			
			if (node.getInDegree() == 0) {
				if(isWantedAsStart(node)) {
					switch (node.getInformation().GetRootOrder()) {
					case 1:
						setList[0].addLast(node);
						break;
					case 2:
						setList[1].addLast(node);
						break;
					case 3:
						setList[2].addLast(node);
						break;
					default:
						setList[3].addLast(node);
						break;
					}
				}
			}
			
		}

		// Splicing in index order puts root order 1 first and the catch-all bucket last, each
		// bucket keeping graph order; A (order 3), B (order 1), C (order 0) come back as B, A, C.
		for (int i = 0; i < 4; i++) {
			returnList.splice(setList[i]);
		}
		return returnList;
	}


	
	/**
	 * Findet für alle Linien die Ränge. Es ist nachdem sich die Zeilen verkürzt haben alles neu zu bestimmen.
	 * Da Verkürzungen immer eine bestimmte Menge frei gemacht haben, kann hier folgende Optimierung genutzt
	 * werden. Es sind nur noch Knoten notwendig, die vorher einen Knoten der Gesamtordnung hatten.
	 * Allerdings haben die letzten Tausch schon dafür gesorgt, dass immer noch Knoten mit derselben Priorität
	 * vorher schon einen Platz weiter vorne standen und irgend ein anderer nachgerutscht sein kann.
	 */
	protected void NotifyPostprocessingTS() {
		// Each cell uses only the found nodes that lie in it. The row lists are indexed by y rank,
		// as noedesToStart.get(succYRank) relies on, so list i holds row i and row 0 is skipped.
		for (LaneCell actual_cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells()) {
			NodeList onlyOnePrioInThisCell = actual_cell.getNodes(getFoundNodesAsList().nodes());
			Vector<NodeList> sortedYRows = ZHelper.GetFullRankedNodeLists(onlyOnePrioInThisCell);
			
			int max_row = sortedYRows.size() - 1;
			//Vorbereiten Vektoren, die die Knoten enthalten, die wandern müssen
			Vector<NodeList> noedesToStart = new Vector<NodeList>();
			// noedesToStart.get(r) collects, in order, the nodes that get x ranks in row r:
			// successors pulled forward from earlier rows plus the row's own remaining nodes.
			for (int i = 0; i < sortedYRows.size(); i++) {
				noedesToStart.add(new NodeList());
			}
			NodeList afterXRun = new NodeList();
			// Each placed node sets max_rank to current_rank + 1, which is the row number. It
			// therefore ends as the last row that placed a node, or stays 1 if none did.
			int max_rank = 1;
			int current_rank = 0;
			
			for (int row = 1; row <= max_row; row++) {
				NodeList nl = sortedYRows.get(row);
				NodeList nodesToMove = noedesToStart.get(row);
				// Popping empties the row; successors already removed below are not met here
				// again.
				while (nl.size() > 0) {
					LayNode node = (LayNode) nl.pop();
					if(GetDegreeWithoutImplicit(node) == 0) {
						afterXRun.addLast(node);
					} else if(HasNodeEdgeToLeft(node)) {
						nodesToMove.addFirst(node);					
					} else {
						nodesToMove.addLast(node);
					}
				}

				
				int xRankIndex = 1;
				for (NodeCursor nodes = nodesToMove.nodes(); nodes.ok(); nodes.next()) {
					LayNode myNode = (LayNode) nodes.node();
					max_rank = current_rank + 1;
					myNode.getInformation().getPrNodeInfo().setXRank(xRankIndex);
					// Successors come left-going first, then straight, then right-going, and are
					// queued in that order.
					NodeList successorNodes = GetSortedSuccNodes(myNode); //es geht um die Ordnung der Kinder...
					for (NodeCursor successorNodeCursor = successorNodes.nodes(); successorNodeCursor.ok(); successorNodeCursor.next()) {
						LayNode succOfMyNode = (LayNode) successorNodeCursor.node();
						int succYRank = succOfMyNode.getInformation().getPrNodeInfo().getYRank();
						// Only successors in this cell that lie in a later row are pulled forward;
						// earlier rows already have their x ranks.
						if (succOfMyNode.getInformation().getCell().equals(((LayNodeInterface) onlyOnePrioInThisCell.first()).getInformation().getCell())) {
							if (succYRank > row) {
								// An x rank of -1 marks a successor as queued, so one reached from
								// two parents is appended only once; it gets its real x rank when
								// its own row runs. Example: a row-1 node with successor s in row
								// 3 queues s before the row-3 nodes popped later, but behind any
								// of those that have an edge to the left.
								if (succOfMyNode.getInformation().getPrNodeInfo().getXRank() != -1) {
									succOfMyNode.getInformation().getPrNodeInfo().setXRank(-1);
									noedesToStart.get(succYRank).addLast(succOfMyNode);
									sortedYRows.get(succYRank).remove(succOfMyNode);
								}
							}
						}
					}
					xRankIndex++;
				}
				current_rank++;
			}
			
			// Held-back nodes all get x rank 1. Those still unranked take consecutive y ranks from
			// max_rank, so with max_rank 3 two such nodes get 3 and 4.
			for (NodeCursor nodes = afterXRun.nodes(); nodes.ok(); nodes.next()) {
				LayNode node = (LayNode) nodes.node();
				if (node.getInformation().getPrNodeInfo().getYRank() <= 0) {
					node.getInformation().getPrNodeInfo().setYRank(max_rank++);
				}
				node.getInformation().getPrNodeInfo().setXRank(1);
			}
		}

	}

	/**
	 * Tritt beim Start einer Sortierung der Eingabedaten ein.
	 * @param lni 
	 * @param occ_rank 
	 * @param rank 
	 */
	public void DFSNodeArrival(LayNodeInterface lni, int occ_rank, int rank) {
	}

	/**
	 * Tritt ein, wenn ein Algorithmus mit der Bearbeitung eines Knoten
	 * beginnt.
	 * @param lei 
	 */
	public void DFSEdgeDeparture(LayEdgeInterface lei) {
	}

	/**
	 * @see com.quadetro.graphlayout.classic.logic.topsort.ZTopSort#isWantedAsStart(LayNodeInterface)
	 */
	protected boolean isWantedAsStart(LayNodeInterface node) {
		//Keine weitere Bedingung nötig
		return node.isPriority0();
	}

	
	/**
	 * überprüfen, ob was wegrutscht
	 * ?berschneidungen werden entfernt. ?berschneidungen entstehen immer dann, wenn die Breite der Zelle kleiner ist als
	 * die Breite des Knotens bzw. mehr als ein Knoten in die Breite des Channel ragt
	 */
	private void RemovePossibleOverlapping() {
		// über alle Zellen iterieren
		// Y-Richtung
		for (LaneCell actual_cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells()) {
			// In the y pass, start_y renumbers each cell's rows consecutively from row 1. A row
			// wider than vertSize has its nodes spread over ranks of their own, but only if the
			// cell's stacked height stays below horizSize. Otherwise, as with a narrow row, all
			// its nodes share rank start_y.
			int vertSize = actual_cell.getVertBorder().getSize();
			int horizSize = actual_cell.getHorizBorder().getSize();
			Vector<NodeList> rowLists = ZHelper.GetFullRankedNodeLists(actual_cell.getNodes(getFoundNodesAsList().nodes()));
			int sum_of_height = TotalHeightOfLayers(rowLists);

			int start_y = 0;

			int max_row = rowLists.size() - 1;
			// 0-te Row -> wird nicht berücksichtigt
			for (int row_nr = 1; row_nr <= max_row; row_nr++) {
				start_y++;
				NodeList row = rowLists.get(row_nr);
				if (ZHelper.GetWidth(row) > vertSize) {
					int current_height = ZHelper.GetHeight(row);
					int max_height = ZHelper.GetMaxHeight(row);
					// The running total swaps the row's max height for its current height. With
					// sum 100, current 50 and max 30, this tests 120 against horizSize.
					if (sum_of_height + current_height - max_height < horizSize) {
						int oldRank = ((LayNode) row.first()).getInformation().getPrNodeInfo().getYRank();
						for (NodeCursor nodes = row.nodes(); nodes.ok(); nodes.next()) {
							LayNode node = (LayNode) nodes.node();
							node.getInformation().getPrNodeInfo().setYRank(start_y++);
						}
						// start_y ends on the last rank used, so the increment at the loop head
						// gives the next row the next free rank: a 3-node row starting at 2 takes
						// 2, 3 and 4, and the next row gets 5.
						start_y--;
						// The row grew by size-1 ranks, measured from the rank its first node had
						// before renumbering, so other cells in the same horizontal band are
						// pushed down by that much.
						MoveRanks(oldRank, row.size() - 1, actual_cell.getVertBorder().getIndex(), actual_cell.getHorizBorder().getIndex());
						sum_of_height = sum_of_height - max_height + current_height;
					} else { // dann überschneiden die Knoten aus der
							 // aktuellen Spalte
						for (NodeCursor nodes = row.nodes(); nodes.ok(); nodes.next()) {
							LayNode node = (LayNode) nodes.node();
							node.getInformation().getPrNodeInfo().setYRank(start_y);
						}
					}
				} else {
					for (NodeCursor nodes = row.nodes(); nodes.ok(); nodes.next()) {
						LayNode node = (LayNode) nodes.node();
						node.getInformation().getPrNodeInfo().setYRank(start_y);
					}
				}
			}
		}
		
		//X-Richtung
		
		for (LaneCell actual_cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells()) {
			// The x pass works on the columns built by GetXNodeLists. A column taller than
			// horizSize is handled when the width total, with its max replaced by its current
			// width, stays below vertSize; this is the y-pass test with width and height
			// exchanged.
			int vertSize = actual_cell.getVertBorder().getSize();
			int horizSize = actual_cell.getHorizBorder().getSize();
			Vector<NodeList> rowLists = GetXNodeLists(actual_cell.getNodes(getFoundNodesAsList().nodes()));
			int sum_of_width = ZHelper.TotalWidthOfUnterSpalten(rowLists);

			int start_y = 0;

			int max_row = rowLists.size();
			for (int row_nr = 0; row_nr < max_row; row_nr++) {
				
				int occRank = 1;
				NodeList row = rowLists.get(row_nr);
				if (ZHelper.GetHeight(row) > horizSize) {
					
					int current_width = ZHelper.GetWidth(row);
					int max_width = ZHelper.GetMaxWidth(row);
					if (sum_of_width + current_width - max_width < vertSize) {
						for (NodeCursor nodes = row.nodes(); nodes.ok(); nodes.next()) {
							LayNode node = (LayNode) nodes.node();
							node.getInformation().getPrNodeInfo().setYRank(occRank);
						}
						sum_of_width = sum_of_width - max_width + current_width;
					}
				} 
			}
		}
	}

	/**
	 * 
	 * @param oldRank 
	 * @param moveRanksAbout 
	 * @param src_border_index 
	 * @param tgt_horiz_border_index 
	 */
	private void MoveRanks(int oldRank, int moveRanksAbout, int src_border_index, int tgt_horiz_border_index) {
		// Shifts by moveRanksAbout every node of m_Graph with a y rank above oldRank in a cell
		// sharing the horizontal border index but not the vertical one; the source cell is left
		// alone, since it was already renumbered. Example: oldRank 2 and a shift of 2 turn rank 4
		// in a neighbouring cell into 6.
		for (NodeCursor nodes = m_Graph.nodes(); nodes.ok(); nodes.next()) {
			LayNode node = (LayNode) nodes.node();
			int actual_rank = node.getInformation().getPrNodeInfo().getYRank();
			int actual_vert_index = node.getInformation().getCell().getVertBorder().getIndex();
			int actual_horiz_index = node.getInformation().getCell().getHorizBorder().getIndex();

			if (actual_rank > oldRank && actual_horiz_index == tgt_horiz_border_index
					&& actual_vert_index != src_border_index) {
				node.getInformation().getPrNodeInfo().setYRank(actual_rank + moveRanksAbout);
			}
		}
	}

	
	/**
	 *@param spalten 
	 * @return int
	 */
	private static int TotalHeightOfLayers(Vector<NodeList> spalten) {
		// Adds the maximum node height of each non-empty row whose first node has a positive y
		// rank, so unranked rows add nothing.
		int hoehe = 0;

		if (spalten.isEmpty()) {
			return 0;
		}

		for (int i = 0; i < spalten.size(); i++) {
			NodeList tempZeile = spalten.get(i);
			if (tempZeile.isEmpty()) {
				continue;
			}
			LayNode tempNode = (LayNode) tempZeile.first();
			int xKoordTemp = tempNode.getInformation().getPrNodeInfo().getYRank();
			if (xKoordTemp > 0) {
				hoehe += ZHelper.GetMaxHeight(tempZeile);
			}
		}
		return hoehe;
	}

	
	/**
	 * Verwendet für Schnitttheorie die nicht wirklich existierenden Kanten nicht 
	 * @param node
	 * @return
	 */
	private static int GetDegreeWithoutImplicit(LayNodeInterface node) {
		// Counts edges whose information is not implicit. A result of 0 puts the node in the
		// held-back list of NotifyPostprocessingTS.
		int count = 0;
		
		for (Iterator iter = node.getEdges(); iter.hasNext();) {
			LayEdgeInterface edge = (LayEdgeInterface) iter.next();
			if(!edge.getInformation().IsImplicit()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * True if any edge, in either direction, has an end in a cell with a smaller vertical border
	 * index. The node's own end never counts, since its index is equal.
	 */
	private static boolean HasNodeEdgeToLeft(LayNodeInterface node) {
		int borderIndex = node.getInformation().getCell().getVertBorder().getIndex();
		for (Iterator iter = node.getEdges(); iter.hasNext();) {
			LayEdgeInterface edge = (LayEdgeInterface) iter.next();
			if(edge.Source().getInformation().getCell().getVertBorder().getIndex() < borderIndex)
				return true;
			if(edge.Target().getInformation().getCell().getVertBorder().getIndex() < borderIndex)
				return true;
		}
		return false;
	}

	/**
	 * Like HasNodeEdgeToLeft with a larger index, but only incoming edges are examined.
	 */
	private static boolean HasNodeEdgeToRight(LayNodeInterface node) {
		int borderIndex = node.getInformation().getCell().getVertBorder().getIndex();
		for (EdgeCursor inEdges = node.inEdges(); inEdges.ok(); inEdges.next()) {
			LayEdge edge = (LayEdge) inEdges.edge();
			if(edge.Source().getInformation().getCell().getVertBorder().getIndex() > borderIndex)
				return true;
			if(edge.Target().getInformation().getCell().getVertBorder().getIndex() > borderIndex)
				return true;
		}
		return false;
	}

	/**
	 * A target with edges going both ways counts as left-going, because that test comes first.
	 */
	private static NodeList GetSortedSuccNodes(LayNodeInterface node) {

		NodeList goingLeft = new NodeList();
		NodeList straight = new NodeList();
		NodeList goingRight = new NodeList();

		for (EdgeCursor outEdges = node.outEdges(); outEdges.ok(); outEdges.next()) {
			LayEdge edge = (LayEdge) outEdges.edge();
			if(!edge.getInformation().IsImplicit()) {
				LayNodeInterface target = edge.Target();

				if(HasNodeEdgeToLeft(target)) {
					goingLeft.addLast(target);
				} else if(HasNodeEdgeToRight(target)) {
					goingRight.addLast(target);
				} else {
					straight.addLast(target);
				}
			}
		}
		
		NodeList helpList = new NodeList();
		helpList.splice(goingLeft);
		helpList.splice(straight);
		helpList.splice(goingRight);
		return helpList; 
	}
}
