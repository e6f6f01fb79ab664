package com.quadetro.graphlayout.classic.canvas;

import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LaneCanvas extends Canvas {

	public LaneCanvas() {
		super();
	}

	public boolean isPointNearVLane(int position) {
		return ZHelper.IsPointNearLane(position, getVLanes().iterator());
	}

	public boolean isPointNearHLane(int position) {
		return ZHelper.IsPointNearLane(position, getHLanes().iterator());
	}
	
	/* swaps the Lanes horiz <--> vertical */
	public void swapLanes( ) {
		// Rows are addressed by lane index, so indexes must run 0..size-1, as setVLanes and
		// setHLanes assign them.
		int [][] h = new int [getVLanes().size()][2];
		for (	Iterator<LayLaneBorder> it = getVLanes().iterator() ; it.hasNext();  ) {
			LayLaneBorder lane = it.next();
			h[lane.getIndex()][0] = lane.getStart();
			h[lane.getIndex()][1] = lane.getEnd();
			}
		// Both arrays are filled before either setter runs, because setHLanes replaces the list
		// that v is read from.
		int [][] v = new int [getHLanes().size()][2];
		for (	Iterator<LayLaneBorder> it = getHLanes().iterator() ; it.hasNext();  ) {
			LayLaneBorder lane = it.next();
			v[lane.getIndex()][0] = lane.getStart();
			v[lane.getIndex()][1] = lane.getEnd();
			}
		setHLanes( h );
		setVLanes( v );
	}



	/**
	 * 
	 * @return Liste alle lane zellen, die durch Anwendung aller Hlanes und Vlanes
	 *         entstehen TODO ggf. laneCells direkt in canvas vorhalten, so dass
	 *         diese leicht zugreifbar ist, statt eines neubaus
	 */
	public List<LaneCell> getLaneCells() {
		// One cell per vertical/horizontal pair, ordered by vertical lane first, then horizontal
		// lane.
		List<LaneCell> laneCells = new ArrayList<LaneCell>(getVLanes().size() * getHLanes().size());
		for (Iterator<LayLaneBorder> vertBorder = getVLanes().iterator(); vertBorder.hasNext();) {
			LayLaneBorder verticalBorder = vertBorder.next();
			for (Iterator<LayLaneBorder> horizBorder = getHLanes().iterator(); horizBorder.hasNext();) {
				LayLaneBorder horizontalBorder = horizBorder.next();
				laneCells.add(new LaneCell(horizontalBorder, verticalBorder));
			}
		}
		return laneCells;
	}

	public void resizeLaneWidth( LayLaneBorder lane, int shift) {
		// A zero shift moves nothing and returns early.
		if (shift == 0) return;

		Point translation = new Point(shift, 0);
		// Taken before updateLaneSize moves the end, so only bends beyond the old border are
		// shifted.
		int oldLaneEnd = lane.getEnd();
		updateLaneSize(getVLanes(), lane, shift, translation);
		
		//bendpoints (ComplexEdges) der komplex geroutet, hinter der vertikalen lane verlaufen
		//gesamthaft um die Delta-Size der lane in x-richtung weiter verschieben
		shiftCxnsBreakPointsX(oldLaneEnd, translation);
	}

	public void resizeLaneHeight( LayLaneBorder lane, int shift) {
		if (shift == 0) return;
		
		Point translation = new Point(0, shift);
		updateLaneSize(getHLanes(), lane,  shift, translation);
		
		//TODO: to be impl. bendpoints (ComplexEdges)
	}
	
	/**
	 * updated the lanes listed behind the PARAM: lane, and fixes the nodes.
	 * updates only gives us the new geometry, the nodes themself has to get 
	 * their new layout.
	 * 
	 * @param laneList
	 * @param lane
	 * @param shift
	 * @param translation
	 */
	private static void updateLaneSize( List<LayLaneBorder>laneList, LayLaneBorder lane, int shift, Point translation ) {	
		// extend the lane itself, then shift its successors
		lane.setEnd( lane.getEnd() + shift);
		
		// Only lanes after the given one in list order are shifted; if the lane is absent, indexOf
		// gives -1 and every lane is shifted.
		for (int i = laneList.indexOf(lane) + 1; i < laneList.size(); i++) {
			// resize current lane
			LayLaneBorder currentLane = laneList.get(i);
			currentLane.shift( shift );
			// align nodes of current lane 
			ZHelper.shiftNodes(currentLane.getNodes().nodes(), translation);
		}
	}
	
	/**
	 * for given XY-Coordinate return the associated LaneCell if any
	 * 
	 * @param x x-coordinate in coordinate system
	 * @param y y-coordinate in coordinate system
	 * @return the associated LaneCell
	 */
	public LaneCell findLaneCellForPosition(int x, int y) {
		LaneCell cell = null;
		// All cells are rebuilt on each call. The first cell containing both coordinates wins;
		// null if none does.
		Iterator<LaneCell> it = getLaneCells().iterator();
		while (it.hasNext()) {
			LaneCell nextCell = it.next();
			if ((nextCell.getHorizBorder().isWithInLane(y))
					&& (nextCell.getVertBorder().isWithInLane(x))) {
				cell = nextCell;
				break;
			}
		}
		return cell;
	}
}
