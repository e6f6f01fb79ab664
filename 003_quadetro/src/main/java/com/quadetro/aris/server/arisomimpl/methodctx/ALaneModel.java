/*
 * Builds a grid from a model's lanes, with horizontal lanes as rows and vertical lanes as columns,
 * and files each object occurrence into the cell its position falls in. The constructor does this
 * once, so later checks read the occurrences as they were at construction. Placement checks ask
 * the method's lane rules whether a symbol is allowed in both lanes of a cell and whether each
 * lane type's object limit leaves room. Invisible connections carry flag bit 2. They join an
 * occurrence with the others in its row or column, using a connection type that the method
 * supplies and this class caches.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

class ALaneModel {
	private IModel m_Model;
	private IMethodInstance m_Method;
	/**
	 * Both arrays are sorted ascending by start border so that getLaneIdx can binary-search them.
	 */
	private ILane[] m_verticalLanes, m_horizontalLanes;
	/**
	 * Indexed as [horizontal lane index][vertical lane index]. If the model has no lanes of one
	 * orientation there are no cells, and every position lookup fails.
	 */
	private ALaneCell[][] m_laneCells;

	/**
	 * Caches getAutomaticCxn results, keyed by the two symbol numbers and three lane type numbers.
	 * Failed lookups are stored as -1 and are not retried.
	 */
	private Map<AMultiIntKey, Integer> m_autoCxns = new HashMap<>();


	public ALaneModel(IModel model, IMethodInstance method) {
		m_Model = model;
		m_Method = method;
		init();
	}

	/**
	 * The order matters: lanes must be sorted before cells are built, and cells must exist before
	 * occurrences are filed into them.
	 */
	private void init() {
		partitionLanes();
		buildLaneCells();
		putObjsInCells();
	}

	private void partitionLanes() {
		List vertical = new ArrayList();
		List horizontal = new ArrayList();
		for (ILane lane : m_Model.getLanes()) {
			// orientation 1 = horizontal
			if (lane.getOrientation() == 1)
				horizontal.add(lane);
			else
				vertical.add(lane);
		}
		ILane[] tmp = (ILane[]) vertical.toArray(new ILane[vertical.size()]);
		Arrays.sort(tmp, new ALaneComparator());
		ILane[] tmp2 = (ILane[]) horizontal.toArray(new ILane[horizontal.size()]);
		Arrays.sort(tmp2, new ALaneComparator());
		m_verticalLanes = tmp;
		m_horizontalLanes = tmp2;
	}

	private void buildLaneCells() {
		m_laneCells = new ALaneCell[m_horizontalLanes.length][m_verticalLanes.length];
		for (int hIdx = 0; hIdx < m_horizontalLanes.length; hIdx++) {
			ILane hLane = m_horizontalLanes[hIdx];
			for (int vIdx = 0; vIdx < m_verticalLanes.length; vIdx++) {
				ILane vLane = m_verticalLanes[vIdx];
				m_laneCells[hIdx][vIdx] = new ALaneCell(hLane, vLane);
			}
		}
	}

	/**
	 * Binary search for the lane whose inclusive range [start border, end border] holds idx. It
	 * relies on the lanes being sorted and not overlapping. Example with lanes [0,99], [100,199],
	 * [200,299] and idx 150: m=1, and 100<=150<=199, so it returns 1. A coordinate in a gap or
	 * outside all lanes gives -1.
	 */
	private int getLaneIdx(ILane[] lanes, int idx) {
		int l = 0, r = lanes.length - 1;
		while (l <= r) {
			int m = (l + r) / 2;
			ILane lane = lanes[m];
			if (lane.getStartBorder() <= idx && idx <= lane.getEndBorder()) {
				return m;
			} else if (idx < lane.getStartBorder()) {
				r = m - 1;
			} else
				l = m + 1;

		}
		return -1;
	}

	private ALaneCell findObjCell(APosition pos) {
		if (pos == null)
			return null;
		// Rows are horizontal lanes, so Y picks the row and X picks the column.
		int hIdx = getLaneIdx(m_horizontalLanes, pos.getY());
		int vIdx = getLaneIdx(m_verticalLanes, pos.getX());
		// A position outside the grid fires the debug assertion and yields null, which callers
		// treat as not placeable or skip.
		if (hIdx == -1 || vIdx == -1) {
			ADebug.Assert(false);
			return null;
		}
		return m_laneCells[hIdx][vIdx];
	}

	private void putObjsInCells() {
		for (IObjOcc occ : m_Model.getObjOccs()) {
			ALaneCell cell = findObjCell(occ.getPosition());
			// Occurrences outside every lane are not tracked in any cell.
			if (cell == null)
				continue;
			cell.addOcc(occ);
		}
	}

	private boolean isAllowedLaneSymbol(int objectSymbolnum, ALaneCell cell) {
		return m_Method.getILaneMethod().isAllowedLaneSymbol(m_Model.getTypeNum(), cell.m_horizontalLane.getTypeNum(), objectSymbolnum) &&
				m_Method.getILaneMethod().isAllowedLaneSymbol(m_Model.getTypeNum(), cell.m_verticalLane.getTypeNum(), objectSymbolnum);
	}

	/**
	 * Checks whether one more object fits. The horizontal lane's entry (flag false) is checked
	 * first, then the vertical lane's (flag true). Example: MaxObj 3 with 3 objects already gives
	 * 3 < 4, so it returns false. A method lookup failure is logged and treated as no room.
	 */
	private boolean isCellCapacityFree(ALaneCell cell, int numObjectsInCell) {
		AllowedModelLaneKey entry = null;
		try {
			entry = m_Method.getILaneMethod().getAllowedModelLaneKeyEntry(m_Model.getTypeNum(), cell.m_horizontalLane.getTypeNum(), false);
		} catch (AMethodException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			return false;
		}
		if (entry.MaxObj < numObjectsInCell + 1)
			return false;
		try {
			entry = m_Method.getILaneMethod().getAllowedModelLaneKeyEntry(m_Model.getTypeNum(), cell.m_verticalLane.getTypeNum(), true);
		} catch (AMethodException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			return false;
		}
		if (entry.MaxObj < numObjectsInCell + 1)
			return false;
		return true;
	}

	public boolean isOccPlacementCorrect(IObjOcc occ) {
		ALaneCell cell = findObjCell(occ.getPosition());
		if (cell == null)
			return false;
		// Works on a copy so the cell's own list is untouched. Removing occ keeps it from counting
		// against its own cell.
		List occsInCell = new ArrayList(cell.getOccsInCell());
		occsInCell.remove(occ);
		return areSymbolAndCapacityOK(occ.getSymbolNum(), cell, occsInCell.size(), null);
	}

	private boolean areSymbolAndCapacityOK(int objectSymbolnum, ALaneCell cell, int numObjectsInCell, ALaneCell otherCell) {
		if (!isAllowedLaneSymbol(objectSymbolnum, cell))
			return false;
		// Capacity is skipped when the object stays in the same cell, because the count would not
		// change.
		return cell == otherCell || isCellCapacityFree(cell, numObjectsInCell);
	}

	/**
	 * A null fromPosition gives a null otherCell, so the symbol is checked as a new object.
	 */
	public boolean isSymbolPlacable(int objectSymbolnum, APosition toPosition, APosition fromPosition) {
		ALaneCell cell = findObjCell(toPosition);
		if (cell == null)
			return false;
		ALaneCell otherCell = findObjCell(fromPosition);
		// A move within the current cell is accepted without checking symbol or capacity.
		if (otherCell == cell)
			return true;
		return areSymbolAndCapacityOK(objectSymbolnum, cell, cell.getOccsInCell().size(), otherCell);
	}

	/**
	 * Scans every connection occurrence in the model. Those that touch occ and carry bit 2 are
	 * deleted. A failed delete is logged and the loop goes on.
	 */
	public void removeInvisibleConnections(IObjOcc occ) {
		Collection allCxns = getAllCxnOccs();
		for (Iterator itr = allCxns.iterator(); itr.hasNext();) {
			ICxnOcc cxn = (ICxnOcc) itr.next();
			// flag 2 marks an invisible connection
			if ((cxn.getSource().equals(occ) || cxn.getTarget().equals(occ)) &&
					(cxn.getFlags() & 2) != 0)
				try {
					cxn.delete();
				} catch (AAOMException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
				}
		}

	}

	/**
	 * For each other occurrence in occ's row, tries invisible connections in both directions. The
	 * shared horizontal lane is the component lane, and the two cells' vertical lanes are the from
	 * and to lanes. The column pass then swaps these roles.
	 */
	public void buildInvisibleConnections(IObjOcc occ) {
		ALaneCell occCell = findObjCell(occ.getPosition());
		List objs = getOccsInLane(occCell.m_horizontalLane);
		for (Iterator itr = objs.iterator(); itr.hasNext();) {
			IObjOcc rccoc = (IObjOcc) itr.next();
			if (rccoc.equals(occ))
				continue;
			ALaneCell rccoccCell = findObjCell(rccoc.getPosition());
			createInvisibleCxn(occ, rccoc, occCell.m_horizontalLane, occCell.m_verticalLane, rccoccCell.m_verticalLane);
			createInvisibleCxn(rccoc, occ, occCell.m_horizontalLane, rccoccCell.m_verticalLane, occCell.m_verticalLane);
		}

		objs = getOccsInLane(occCell.m_verticalLane);
		for (Iterator itr = objs.iterator(); itr.hasNext();) {
			IObjOcc rccoc = (IObjOcc) itr.next();
			if (rccoc.equals(occ))
				continue;
			ALaneCell rccoccCell = findObjCell(rccoc.getPosition());
			createInvisibleCxn(occ, rccoc, occCell.m_verticalLane, occCell.m_horizontalLane, rccoccCell.m_horizontalLane);
			createInvisibleCxn(rccoc, occ, occCell.m_verticalLane, rccoccCell.m_horizontalLane, occCell.m_horizontalLane);
		}
	}

	/**
	 * True when no cell in the lane's row or column holds an occurrence in the grid built at
	 * construction.
	 */
	public boolean isLaneEmpty(ILane lane) {
		for (ALaneCell arr[] : m_laneCells) {
			for (ALaneCell cell : arr) {
				if ((cell.m_horizontalLane.equals(lane) || cell.m_verticalLane.equals(lane)) &&
						cell.getOccsInCell().size() != 0)
					return false;
			}
		}
		return true;
	}

	/**
	 * Orientation 1 matches cells by their horizontal lane and 0 by their vertical lane. Any other
	 * value matches nothing and gives an empty list.
	 */
	private List<IObjOcc> getOccsInLane(ILane lane) {
		List objs = new ArrayList();
		for (ALaneCell[] m_laneCell : m_laneCells) {
			for (ALaneCell cell : m_laneCell) {
				// orientation 1 = horizontal, 0 = vertical
				if (lane.getOrientation() == 1 && cell.m_horizontalLane.equals(lane))
					objs.addAll(cell.getOccsInCell());
				if (lane.getOrientation() == 0 && cell.m_verticalLane.equals(lane))
					objs.addAll(cell.getOccsInCell());
			}
		}
		return objs;
	}

	/**
	 * A negative type means no automatic connection. Otherwise it reuses a connection of that type
	 * from from to to, or finds or creates the definition and a straight two-point occurrence. Bit
	 * 2 is then set on the found or new connection.
	 */
	private void createInvisibleCxn(IObjOcc from, IObjOcc to, ILane componentLane, ILane fromCellLane, ILane toCellLane) {
		int autoCxn = getAutomaticCxn(from, to, componentLane, fromCellLane, toCellLane);
		if (autoCxn < 0)
			return;
		HashSet cxnOccs = new HashSet();
		addCxns(from.getOutgoingCxns(), cxnOccs);
		addCxns(from.getIncomingCxns(), cxnOccs);
		ICxnOcc foundCxn = findCxnOcc(from, to, autoCxn, cxnOccs);
		if (foundCxn == null) {
			ICxnDef cxnDef = findOrCreateCxnDef((IObjDef) from.getDefinition(), (IObjDef) to.getDefinition(), autoCxn);
			if (cxnDef == null)
				return;
			try {
				foundCxn = from.createCxnOcc(cxnDef, to);
				foundCxn.setPoints(new APosition[]{from.getPosition(), to.getPosition()});
			} catch (AAOMException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
				if (foundCxn == null)
					return;
			}
		}
		try {
			assert foundCxn != null;
			// flag 2 marks an invisible connection
			foundCxn.setFlags(foundCxn.getFlags() | 2);
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
	}

	/**
	 * The method is asked only on a cache miss, and its answer, including -1 on failure, is stored
	 * under the key.
	 */
	private int getAutomaticCxn(IObjOcc from, IObjOcc to, ILane componentLane, ILane fromCellLane, ILane toCellLane) {
		AMultiIntKey key = new AMultiIntKey(from.getSymbolNum(), to.getSymbolNum(), componentLane.getTypeNum(), fromCellLane.getTypeNum(), toCellLane.getTypeNum());
		Integer autoCxn = m_autoCxns.get(key);
		if (autoCxn != null)
			return autoCxn.intValue();
		try {
			autoCxn = Integer.valueOf(m_Method.getILaneMethod().getAutomaticCxn(m_Model.getTypeNum(), from.getSymbolNum(), from.getDefinition().getTypeNum(), to.getSymbolNum(), to.getDefinition().getTypeNum(), componentLane.getTypeNum(), fromCellLane.getTypeNum(), toCellLane.getTypeNum()));
		} catch (AMethodException e) {
			autoCxn = Integer.valueOf(-1);
		}
		m_autoCxns.put(key, autoCxn);
		return autoCxn.intValue();
	}

	/**
	 * Matches only the given type and direction, from source to target.
	 */
	private ICxnOcc findCxnOcc(IObjOcc source, IObjOcc target, int cxnTypeNum, Collection col) {
		for (Iterator itr = col.iterator(); itr.hasNext();) {
			ICxnOcc cxn = (ICxnOcc) itr.next();
			if (cxn.getDefinition().getTypeNum() == cxnTypeNum && cxn.getSource().equals(source) && cxn.getTarget().equals(target))
				return cxn;
		}
		return null;
	}

	/**
	 * Reuses an outgoing definition with the same target and type. If creation fails it is logged
	 * and null is returned, so the caller skips this pair.
	 */
	private ICxnDef findOrCreateCxnDef(IObjDef source, IObjDef target, int cxnTypeNum) {
		for (ICxnDef def : source.getOutgoingCxns()) {
			if (def.getTarget().equals(target) && def.getTypeNum() == cxnTypeNum)
				return def;
		}
		try {
			return source.createCxnDef(target, cxnTypeNum);
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		return null;
	}

	private Collection<ICxnOcc> getAllCxnOccs() {
		// The set merges connections that are reached from both of their end occurrences.
		HashSet cxnOccs = new HashSet();
		for (IObjOcc occ : m_Model.getObjOccs()) {
			addCxns(occ.getOutgoingCxns(), cxnOccs);
			addCxns(occ.getIncomingCxns(), cxnOccs);
		}

		return cxnOccs;
	}

	private void addCxns(ICxnOcc cxns[], Collection col) {
		for (ICxnOcc cxn : cxns) {
			col.add(cxn);
		}
	}

	/**
	 * Orders lanes ascending by start border.
	 */
	private static class ALaneComparator implements Comparator<ILane> {

		public int compare(ILane l1, ILane l2) {
			return l1.getStartBorder() - l2.getStartBorder();
		}
	}

	/**
	 * One intersection of a horizontal and a vertical lane. The occurrence list is created lazily,
	 * and getOccsInCell returns that live list, never null.
	 */
	private static class ALaneCell {

		ILane m_verticalLane, m_horizontalLane;
		List<IObjOcc> m_ObjOccInCell;

		public ALaneCell(ILane horizontal, ILane vertical) {
			m_horizontalLane = horizontal;
			m_verticalLane = vertical;
		}

		public void addOcc(IObjOcc occ) {
			initOccList();
			m_ObjOccInCell.add(occ);
		}

		private void initOccList() {
			if (m_ObjOccInCell == null)
				m_ObjOccInCell = new ArrayList(2);
		}

		public List<IObjOcc> getOccsInCell() {
			initOccList();
			return m_ObjOccInCell;
		}
	}

}
