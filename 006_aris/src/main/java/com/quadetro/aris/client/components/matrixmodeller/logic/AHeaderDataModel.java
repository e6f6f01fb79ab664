/*
 * Keeps the ordered cells of one matrix header, rows or columns as fixed by the isRow flag, and
 * maps between cell indices and positions, which are running sums of cell sizes. The inner
 * ADataHolder stores every cell as a flattened tree plus its visible subset. After each structural
 * change updatePositionsAndIndices rebuilds both lists from the root cells, numbering every cell
 * and giving each visible cell a position. Queries past the last cell extrapolate with the default
 * cell size and are cached until the next rebuild or layout. Titles, alignment and orientation go
 * straight to the shared matrix model, while many mutators end in validate(), which notifies
 * observers.
 */
package com.quadetro.aris.client.components.matrixmodeller.logic;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeader;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AVirtualMatrixHeaderCell;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Das AHeaderDataModel beinhaltet die Daten fuer den Header, vor allem die
 * HeaderCells Informationen wie Index oder Position
 */
public class AHeaderDataModel extends Observable {

	/**
	 * The default size is used for new and placeholder cells and for extrapolating past the last
	 * cell; layout sets it to the standard value or to a width capped at the extended one.
	 */
	private static final int DEFAULT_CELLSIZE_STD = 25;
	private static final int DEFAULT_CELLSIZE_EXT = 120;

	private final AMatrix m_matrix;
	private final boolean m_isRow;
	private ADataHolder m_data;
	/**
	 * A single placeholder is returned by getCellForDisplaying for every gap and is reconfigured
	 * on each such call; its size also decides which trailing empty cells removeEmptyCellsAtEnd
	 * trims.
	 */
	private AMatrixHeaderCell VIRTUAL;
	private int m_defaultCellSize = DEFAULT_CELLSIZE_STD;

	public AHeaderDataModel(AMatrix matrix, boolean isRow) {
		m_matrix = matrix;
		m_isRow = isRow;
		m_data = new ADataHolder();
		VIRTUAL = new AVirtualMatrixHeaderCell(getMatrixModel(), m_isRow);
	}

	public int getDefaultCellSize() {
		return m_defaultCellSize;
	}

	public AMatrixObjDef getDef(int cellIndex) {
		AMatrixHeaderCell headerCell = this.getCell(cellIndex);
		// Returns null for an out-of-range index and for a cell whose hasAccess() is false, so
		// callers get no definition in either case.
		return headerCell != null && headerCell.hasAccess() ? (AMatrixObjDef) headerCell
				.getDefinition() : null;
	}

	public String getTooltip(int cellIndex) {
		AMatrixHeaderCell headerCell = this.getCell(cellIndex);
		// Out-of-range indices yield the tooltip manager's NULL_TOOLTIP constant instead of null.
		return headerCell == null ? AToolTipManager.NULL_TOOLTIP : headerCell
				.getTooltip();
	}

	public AMatrixHeaderCell addHeaderCell(AMatrixHeaderCell cell, int index) {
		// A negative index means append after the last visible cell; it is resolved before the
		// null check, and a null cell returns null without touching the model.
		if (index < 0) {
			index = this.getNumberOfVisibleCells();
		}

		if (cell == null) {
			return null;
		}

		getMatrix().getMatrixData().validate();

		// For a cell taken from the other header, only its descendants go through swapIndex; the
		// cell itself is handed to the model unchanged.
		if (cell.isRowHeader() != this.m_isRow) {
			swapIndex(cell.getChildren());
		}

		// The model's addCell may hand back a different object; that return value, not the
		// argument, is inserted and returned.
		cell = (AMatrixHeaderCell) getMatrixModel().addCell(cell, m_isRow);
		addCell(cell, index);

		return cell;
	}

	private void swapIndex(Collection<? extends IMatrixHeaderCell> children) {
		for (IMatrixHeaderCell iMatrixHeaderCell : children) {
			AMatrixHeaderCell headerCell = (AMatrixHeaderCell) iMatrixHeaderCell;
			headerCell.swapRowColumnPosition();
			swapIndex(headerCell.getChildren());
		}

	}

	public AMatrixHeaderCell addObjDef(AMatrixObjDef definition,
			int index, final int symbolNum) {
		return addObjDefInternal(definition, index, symbolNum);
	}

	public AMatrixHeaderCell addObjDef(AMatrixObjDef definition, int index) {
		return addObjDefInternal(definition, index, -1);
	}
	
	public AMatrixHeaderCell addObjDefInternal(AMatrixObjDef definition,
			int index, int symbolNum) {
		if (index < 0) {
			index = this.getNumberOfVisibleCells();
		}
		
		getMatrix().getMatrixData().validate();

		// A symbolNum of -1 asks the matrix method to derive the symbol from the definition;
		// addObjDef(definition, index) always passes -1.
		int symbol = symbolNum == -1 ? m_matrix.getMethod().getSymbol(definition, getMatrix()) : symbolNum;
		AMatrixHeaderCell cell = ((AMatrixHeader) getHeader()).createCell(definition, m_defaultCellSize, symbol);
		// If the header creates no cell, nothing is inserted and no observers are notified.
		if (cell == null) {
			return null;
		}

		addCell(cell, index);

		return cell;
	}
	
	private void addCell(AMatrixHeaderCell cell, int index) {
		// Every insertion goes through here: the data holder places the cell and rebuilds indices
		// and positions, then observers are notified.
		m_data.addCell(cell, index);
		validate();
	}

	private AMatrix getMatrix() {
		return m_matrix;
	}

	private AMatrixModel getMatrixModel() {
		return getMatrix().getMatrixModel();
	}

	public String getTitle() {
		return getMatrixModel().getHeaderTitle(m_isRow);
	}

	public void setTitle(String newName) {
		// A null name clears the title; any other name is wrapped as styled text in the model's
		// locale.
		getHeader().setTitle(newName == null ? null : new AStyledDocument(newName),
				getMatrixModel().getLocale());
	}

	private IMatrixHeader getHeader() {
		return getMatrixModel().getHeader(m_isRow);
	}

	public AMatrixHeaderCell getCell(int index) {
		return m_data.getVisibleCell(index);
	}

	public AMatrixHeaderCell getCellForDisplaying(int index) {
		AMatrixHeaderCell cell = getCell(index);
		// Gaps and virtual cells are all served by the same VIRTUAL instance, set to the requested
		// index, its extrapolated position and the default size, so a caller must read it before
		// the next call; e.g. with visible sizes 25 and 40 and default 25, index 3 gets position
		// 90.
		if (cell == null || cell.isVirtual()) {
			VIRTUAL.setIndex(index);
			VIRTUAL.setPosition(indexToPosition(index));
			VIRTUAL.setSize(m_defaultCellSize);
			return VIRTUAL;
		}

		return cell;
	}

	public int getIndex(AMatrixHeaderCell headerCell) {
		return m_data.getIndex(headerCell);
	}

	public void updateAll() {
		// Recomputes indices and positions without notifying observers.
		m_data.updatePositionsAndIndices();
	}

	public void deleteHeaderCell(AMatrixHeaderCell headerCell,
			boolean deleteChildrenAsWell) {
		// Unlike deleteHeaderCells, this does not ask the model's canDelete, does not rebuild the
		// matrix data and does not notify observers.
		this.m_data.deleteHeaderCell(headerCell, deleteChildrenAsWell);
	}

	public void deleteHeaderCells(Collection<Integer> indices) {
		// Cells are collected before any deletion because each deletion rebuilds the visible list
		// and would shift the remaining indices; out-of-range indices are skipped.
		Collection<AMatrixHeaderCell> headerCells = new ArrayList<AMatrixHeaderCell>();
		for (Integer index : indices) {
			AMatrixHeaderCell headerCell = this.m_data.getVisibleCell(index);
			if (headerCell != null) {
				headerCells.add(headerCell);
			}
		}
		
		// The model can veto the whole batch, in which case nothing is deleted.
		if(!getMatrix().getMatrixModel().canDelete(headerCells)){
			return;
		}

		for (AMatrixHeaderCell headerCell : headerCells) {
			deleteHeaderCell(headerCell, true);
		}
		// The matrix data is rebuilt once, after all deletions, and then observers are notified.
		getMatrix().getMatrixData().rebuildCells();
		validate();
	}

	public void moveHeaderCell(int indexFrom, int indexTo) {
		// Moving onto the same index returns early, skipping the rebuild and the notification.
		if (indexFrom == indexTo) {
			return;
		}
		m_data.moveHeaderCell(indexFrom, indexTo);
		getMatrix().getMatrixData().rebuildCells();
		validate();
	}

	public int positionToIndex(int position) {
		return m_data.positionToIndex(position);
	}

	public int indexToPosition(int index) {
		return m_data.indexToPosition(index);
	}

	public void setCellSizeAt(int index, int width) {
		AMatrixHeaderCell cell = getCell(index);
		if (cell == null) {
			// Add Virtual Cells, in case they don't already exist between last
			// item and dragged item
			cell = createEmptyCell(index);
		}

		setCellSize(cell, width);
	}

	public void setCellSize(AMatrixHeaderCell cell, int width) {
		m_data.setSize(cell, width);
		validate();
	}

	public AMatrixHeaderCell createEmptyCell(int index) {
		// The new cell has no definition, the default size and symbol -1; a negative index appends
		// it, any other index lets the holder pad with empty cells up to that index first.
		AMatrixHeaderCell cell = ((AMatrixHeader) getHeader()).createCell(
				null, getDefaultCellSize(), -1);
		addCell(cell, index);
		return cell;
	}

	public void setSizeForAllCells(int sizeForAll) {
		// Cell sizes are set and positions rebuilt before the default changes, so the new default
		// applies to later extrapolation and to new cells.
		m_data.setSizeForAllCells(sizeForAll);
		m_defaultCellSize = sizeForAll;
		validate();
	}

	public int getMaxCellPos() {
		// Returns the end of the last visible cell (position plus size), or 0 when none is
		// visible; e.g. cells at 0 with size 25 and at 25 with size 40 give 65.
		int numberOfVisibleCells = this.getNumberOfVisibleCells();
		if (numberOfVisibleCells == 0) {
			return 0;
		}

		AMatrixHeaderCell cell = getCell(numberOfVisibleCells - 1);
		return cell.getPosition() + cell.getSize();
	}

	public void initializeSavedCellInfo() {
		updateCells();
	}

	public void updateCells() {
		// Replaces the held list with the model's cells (see getAllCells), rebuilds and notifies.
		m_data.updateCells();
		validate();
	}

	public int getNumberOfVisibleCells() {
		return m_data.getNumberOfVisibleCells();
	}
	
	public void layout(int width, boolean matchAllCells) {
		// -1 selects the standard size, and other widths are capped at the extended size, e.g. 200
		// becomes 120 while 50 stays 50. Caches are cleared because extrapolation past the last
		// cell depends on this default.
		m_defaultCellSize = (width == -1) ? DEFAULT_CELLSIZE_STD : Math.min(
				width, DEFAULT_CELLSIZE_EXT);
		m_data.clearCaches();
		// Without matchAllCells, existing cells keep their sizes and no observers are notified.
		if (!matchAllCells) {
			return;
		}
		setSizeForAllCells(m_defaultCellSize);
	}

	public void layoutStd(boolean matchAllCells) {
		layout(DEFAULT_CELLSIZE_STD, matchAllCells);
	}

	public void layoutExt(boolean matchAllCells) {
		layout(DEFAULT_CELLSIZE_EXT, matchAllCells);
	}

	public MatrixHeaderAlignment getTextAlignment() {
		return getHeader().getAlignment();
	}

	public void setTextAlignment(MatrixHeaderAlignment align) {
		getHeader().setAlignment(align);
	}

	public MatrixHeaderOrientation getOrientation() {
		return getHeader().getOrientation();
	}

	public void setOrientation(MatrixHeaderOrientation orientation) {
		getHeader().setOrientation(orientation);
	}

	public void sortHeader(AMatrix.SortType sortAscending) {
		m_data.setSortType(sortAscending);
		validate();
	}

	private void validate() {
		// setChanged must come first, otherwise Observable.notifyObservers does nothing.
		this.setChanged();
		this.notifyObservers();
	}

	/**
	 * Liefert alle Cells des Headers (=alle Zellen, nicht nur sichtbare wie bei
	 * {@link #getAllVisibleCells()})
	 */
	public List<AMatrixHeaderCell> getAllCells() {
		// Visible cells are keyed by node ID, so the model's list is returned with already-held
		// instances substituted; model cells without a visible counterpart stay as the model
		// provides them, and if two visible cells share a node ID the later one wins.
		List<AMatrixHeaderCell> modelCells = getAllVisibleCells();
		Map<Integer, AMatrixHeaderCell> modelCellsMap = new HashMap<Integer, AMatrixHeaderCell>(
				modelCells.size());
		for (AMatrixHeaderCell cell : modelCells) {
			modelCellsMap.put(cell.getNodeID(), cell);
		}

		List<AMatrixHeaderCell> currentCells = new ArrayList<AMatrixHeaderCell>();
		currentCells.addAll(this.getMatrixModel().getHeaderCells(m_isRow));

		for (int i = 0; i < currentCells.size(); i++) {
			AMatrixHeaderCell cell = currentCells.get(i);
			AMatrixHeaderCell cell2 = modelCellsMap.get(cell.getNodeID());
			if (cell2 != null) {
				currentCells.set(i, cell2);
			} 
		}

		return currentCells;
	}

	/**
	 * Liefert alle sichtbaren Cells des Headers, beachtet also zB Folder
	 */
	public List<AMatrixHeaderCell> getAllVisibleCells() {
		return m_data.getVisibleHeaderCells();
	}

	public void setFindNewParent(boolean value){
		// This flag controls whether ADataHolder.addCell re-parents an inserted cell from its
		// neighbours; addCell turns it off temporarily while padding with empty cells.
		m_data.m_findNewParent = value;
	}
	
	public boolean getFindNewParent(){
		return m_data.m_findNewParent;
	}

	/**
	 * Owns the two cell lists and the position caches; every structural change ends in
	 * updatePositionsAndIndices, which rebuilds both lists from the root cells so that their order
	 * follows the parent/child tree.
	 */
	private class ADataHolder {

		/**
		 * Enthaelt die Root-Elemente und alle kinder nacheinander, wobei gilt
		 * list.indexOf(cell)==cell.getIndex()
		 */
		private List<AMatrixHeaderCell> m_allHeaderCells = new ArrayList<AMatrixHeaderCell>();

		/**
		 * Enthaelt nur die sichtbaren Zellen aus m_allHeaderCells in derselben
		 * Reihenfolge (z.B. keine Kinder geschlossener Ordner, keine
		 * ausgeblendeten Symboltypen)
		 * 
		 * Die Liste enthaelt gleiche Objekte wie m_allHeaderCells
		 */
		private List<AMatrixHeaderCell> m_visibleHeaderCells = new ArrayList<AMatrixHeaderCell>();

		
		public AMatrixHeaderCell getVisibleCell(int index) {
			// Out-of-range indices, negative ones included, return null rather than throwing.
			return index < 0 || index >= getNumberOfVisibleCells() ? null
					: m_visibleHeaderCells.get(index);
		}

		/**
		 * Liefert true, wenn zelleSym und alle parents sichtbar sind
		 */
		public boolean isVisible(AMatrixHeaderCell zelleSym) {

			// Walks up the ancestors recursively, so any invisible or collapsed ancestor hides the
			// cell; empty and virtual cells are then visible regardless of their own flag or
			// symbol type.
			AMatrixHeaderCell parent = (AMatrixHeaderCell) zelleSym.getParent();
			if (parent != null && !isVisible(parent)) {
				return false;
			}

			if (parent != null && !parent.isExpanded()) {
				return false;
			}

			return zelleSym.isEmpty() || zelleSym.isVirtual() || !isHidden(zelleSym);
		}

		/**
		 * Liefert true, wenn die Zelle unsichtbar ist oder ihr Symboltyp nicht
		 * zu den sichtbaren Symboltypen gehoert
		 */
		private boolean isHidden(AMatrixHeaderCell zelle) {
			// Symbol visibility is looked up in the model's visible symbol types for this header's
			// side.
			return !zelle.isVisible()
					|| !getMatrix().getMatrixModel()
							.getVisibleObjectSymbolTypes(m_isRow).contains(
							zelle.getSymbolNum());
		}

		public int getIndex(AMatrixHeaderCell zelle) {
			// Returns -1 for null, for cells hidden by an ancestor or a filter, and for cells not
			// matched by equals in the visible list.
			if (zelle == null || !isVisible(zelle)) {
				return -1;
			}

			int index = 0;
			for (AMatrixHeaderCell cell : getVisibleHeaderCells()) {
				if (cell.equals(zelle)) {
					return index;
				}

				++index;
			}

			return -1;
		}

		public void moveHeaderCell(int indexFrom, int indexTo) {
			// Moving from a slot past the last visible cell first creates an empty cell there,
			// padding any gap, so there is always a cell to move.
			AMatrixHeaderCell cellToBeMoved = getVisibleCell(indexFrom);
			if (cellToBeMoved == null) {
				cellToBeMoved = createEmptyCell(indexFrom);
			}

			// The cell is taken out of both lists before re-insertion, so addCell finds the target
			// slot without it; indexTo therefore counts slots after the removal.
			this.m_allHeaderCells.remove(cellToBeMoved);
			this.m_visibleHeaderCells.remove(cellToBeMoved);
			addCell(cellToBeMoved, indexTo);
		}

		private boolean m_findNewParent = true;
		public void addCell(AMatrixHeaderCell cell, int index) {
			// A negative index appends to the end of the full list, with no trimming or padding.
			if (index < 0) {
				m_allHeaderCells.add(cell);
			} else {

				// Fehlende leere Zellen bis zum Zielindex erzeugen, ohne dabei
				// jeweils einen neuen Parent zu suchen
				removeEmptyCellsAtEnd();
				// Trailing empty cells of default size are trimmed first, so padding is counted
				// from the last kept cell. The finally block restores the parent-search flag even
				// if creating a filler cell throws.
				boolean findNewParent = m_findNewParent;
				m_findNewParent = false;
				try {
					ensureCapacity(index);
				} finally {
					m_findNewParent = findNewParent;
				}

				// The cell goes into the full list just before the cell now in the visible target
				// slot, or at the end when the slot is past the last cell; e.g. with 3 visible
				// cells and index 5, two empty cells are padded and the new cell is appended as
				// the sixth.
				AMatrixHeaderCell zelleNachPosition = getVisibleCell(index);
				if (zelleNachPosition == null) {
					m_allHeaderCells.add(cell);
				} else {
					int indexNeu = m_allHeaderCells.indexOf(zelleNachPosition);
					m_allHeaderCells.add(indexNeu, cell);
				}

			}
			if(m_findNewParent){
				// Parent anhand der benachbarten Zellen bestimmen
				cell.setParent(findNewParent(cell));
			}
			// The rebuild walks children through getChildren, so where the cell finally lands also
			// depends on the parent it now has.
			updatePositionsAndIndices();

		}
		private IMatrixHeaderCell findNewParent(AMatrixHeaderCell cell) {
			// Erster Nicht-Verborgener Vorgaenger (falls ein solcher existiert)
			AMatrixHeaderCell vorher = getNextNonEmptyVisibleCell(cell, false);
			if (vorher == null) {
				return null;
			}
			// Erster Nicht-Verborgener Nachfolger (falls ein solcher existiert)
			AMatrixHeaderCell danach = getNextNonEmptyVisibleCell(cell, true);
			if (danach == null) {
				return vorher.getParent();
			}

			
			IMatrixHeaderCell currentParent = cell.getParent();
			IMatrixHeaderCell vorherParent = vorher.getParent();
			IMatrixHeaderCell danachParent = danach.getParent();

			if (AUtilsHelper.safeEquals(vorherParent, danachParent)) {
				return vorherParent;
			}

			if (AUtilsHelper.safeEquals(vorher, danachParent)) {
				return vorher;
			}

			if (vorher.isEmpty())
			{
				if (AUtilsHelper.safeEquals(currentParent, vorherParent) || AUtilsHelper.safeEquals(currentParent, danachParent)) {
					return currentParent;
				}
				
				return danach.getParent();
			}
			
			
			
			return vorherParent;
		}
		private AMatrixHeaderCell getNextNonEmptyVisibleCell(
				AMatrixHeaderCell zelle, boolean suchrichtungNachNachfolgern) {

			// Scans the full list from the cell's slot in the given direction and returns the
			// first visible cell, empty or not; if the cell is absent, indexOf gives -1, so a
			// backward scan finds nothing and a forward scan starts at the first cell.
			int offset = suchrichtungNachNachfolgern ? 1 : -1;

			int index = m_allHeaderCells.indexOf(zelle);
			index += offset;

			while (index >= 0 && index < m_allHeaderCells.size()) {
				AMatrixHeaderCell potentialCandidate = m_allHeaderCells
						.get(index);

				if (potentialCandidate != null
						&& isVisible(potentialCandidate)) {
					return potentialCandidate;
				}

				index += offset;
			}

			return null;
		}

		private void ensureCapacity(int index) {
			// Appends one empty cell per missing slot, e.g. 3 visible cells and index 5 create
			// two, making index 5 the first free slot; each creation goes through the outer
			// addCell and so notifies observers.
			int visibleCellCount = getNumberOfVisibleCells();
			for (int i = 0; i < index - visibleCellCount; i++) {
				createEmptyCell(-1);
			}
		}

		public int getNumberOfVisibleCells() {
			return m_visibleHeaderCells.size();
		}

		/**
		 * Entfernet den Cell aus der jeweiligen Collection
		 * 
		 * @param headerCell
		 * @param deleteChildrenAsWell
		 */
		public void deleteHeaderCell(AMatrixHeaderCell headerCell,
				boolean deleteChildrenAsWell) {

			// Null is ignored. Children are handled first, then the cell is detached from its
			// parent, removed from the full list and deleted only once; the visible list is not
			// edited here but recreated by the rebuild.
			if (headerCell == null) {
				return;
			}
			
			if (deleteChildrenAsWell) {
				deleteChildren(headerCell);
			}

			headerCell.setParent(null);
			m_allHeaderCells.remove(headerCell);
			if (!headerCell.isDeleted()) {
				headerCell.delete();
			}
			updatePositionsAndIndices();
		}

		private void deleteChildren(AMatrixHeaderCell headerCell) {
			// Children that are not hidden are deleted recursively; hidden ones survive and are
			// reattached to the deleted cell's parent, becoming parentless if it has none.
			for (IMatrixHeaderCell child : headerCell.getChildren()) {
				AMatrixHeaderCell children = (AMatrixHeaderCell) child;

				if (!isHidden(children)) {
					this.deleteHeaderCell(children, true);
				} else {
					setNewParentToChildren((AMatrixHeaderCell) headerCell.getParent(), Collections.singleton(children));
				}
			}
		}

		private void setNewParentToChildren(AMatrixHeaderCell parent, Collection<AMatrixHeaderCell> children){
			for (AMatrixHeaderCell childCell : children) {
				childCell.setParent(parent);
			}
		}
		
		/**
		 * Liest alle Zellen des Headers neu ein. Die Liste wird vorher
		 * vollstaendig geloescht.
		 */
		public void updateCells() {

			// The local order is discarded and replaced by the order of the model's cell list.
			List<AMatrixHeaderCell> cells = AHeaderDataModel.this
					.getAllCells();

			m_allHeaderCells.clear();

			for (AMatrixHeaderCell cell : cells) {
				m_allHeaderCells.add(cell);
			}

			updatePositionsAndIndices();
		}

		public void setSortType(AMatrix.SortType sortType) {
			// The sort orders the full list, but the rebuild takes only the root cells from it and
			// reaches children through getChildren, so the sort directly sets only the root order.
			Collections.sort(m_allHeaderCells, AHeaderDataModel.this
					.getMatrix().getHeaderCellComparator(sortType));
			updatePositionsAndIndices();
		}

		/**
		 * Berechnet Index und Position aller Zellen neu, ausgehend von den
		 * Root-Cells (siehe {@link ADataHolder#getRootCells(List)})
		 */
		public void updatePositionsAndIndices() {

			// Caches are cleared first because any change to order, size or visibility invalidates
			// the cached index/position pairs.
			clearCaches();

			new AIndexAndPositionUpdater().update();
		}

		private class AIndexAndPositionUpdater {
			private int m_curIndex = 0;
			private int m_curPos = 0;

			/*
			 * Collection umgehen, es werden wirklich alle Zellen untersucht
			 */
			public void update() {
				// The first pass numbers cells in the current list order; both lists are then
				// emptied and refilled by a depth-first walk from the roots, which assigns the
				// final indices.
				int nodeIndex = 0;
				for (Iterator<AMatrixHeaderCell> iterator = m_allHeaderCells
						.iterator(); iterator.hasNext();) {
					AMatrixHeaderCell zelle = iterator.next();
					zelle.setIndex(nodeIndex++);
				}

				Collection<IMatrixHeaderCell> rootCellsToChangePosition = getRootCells(m_allHeaderCells);

				m_visibleHeaderCells.clear();
				m_allHeaderCells.clear();
				update(rootCellsToChangePosition);

			}

			/**
			 * Depth-first, so each cell is followed directly by all its descendants and a parent's
			 * index is below its children's.
			 */
			private void update(Collection<? extends IMatrixHeaderCell> cells) {
				for (IMatrixHeaderCell iMatrixHeaderCell : cells) {
					AMatrixHeaderCell cell = (AMatrixHeaderCell) iMatrixHeaderCell;

					m_allHeaderCells.add(cell);

					cell.setIndex(m_curIndex++);
					// Hidden cells still get an index and their children are still walked, but
					// they take no position; e.g. visible sizes 25 and 40 give positions 0 and 25
					// even with a hidden cell between them.
					if (isVisible(cell)) {
						cell.setPosition(m_curPos);
						m_curPos += cell.getSize();

						m_visibleHeaderCells.add(cell);
					}

					update(cell.getChildren());
				}

			}
		}

		/**
		 * Liefert alle Zellen der Liste, die keinen Parent haben.
		 */
		private Collection<IMatrixHeaderCell> getRootCells(
				List<AMatrixHeaderCell> list) {
			// List order is kept, and it becomes the root order after the rebuild.
			Collection<IMatrixHeaderCell> rootCellsToChangePosition = new ArrayList<IMatrixHeaderCell>();
			for (AMatrixHeaderCell cell : list) {
				if (cell.getParent() != null) {
					continue;
				}

				rootCellsToChangePosition.add(cell);
			}

			return rootCellsToChangePosition;

		}

		/**
		 * Entfernt leere Zellen mit Standardgroesse am Ende der sichtbaren
		 * Zellen
		 */
		private void removeEmptyCellsAtEnd() {
			int readCellsCount;
			// Stops at the first trailing cell that is not empty or whose size differs from
			// VIRTUAL's, so resized empty cells are kept.
			while ((readCellsCount = getNumberOfVisibleCells()) > 0) {

				int index = readCellsCount - 1;

				AMatrixHeaderCell endZelle = getCell(index);
				if (endZelle.isEmpty()
						&& endZelle.getSize() == VIRTUAL.getSize()) {
					deleteHeaderCell(endZelle, false);
				} else {
					break;
				}
			}
		}

		/**
		 * Both caches are valid only until the next updatePositionsAndIndices or layout, which clear them.
		 */
		private Map<Integer, Integer> m_cachePositionToIndex = new HashMap<Integer, Integer>();
		private Map<Integer, Integer> m_cacheIndexToPosition = new HashMap<Integer, Integer>();

		private void updateCachePositionToIndex(int position, int index) {
			m_cachePositionToIndex.put(position, index);
		}

		private void updateCacheIndexToPosition(int index, int position) {
			m_cacheIndexToPosition.put(index, position);
		}

		private void clearCaches() {
			m_cachePositionToIndex.clear();
			m_cacheIndexToPosition.clear();
		}

		/**
		 * Finds the visible cell whose span from position up to position+size contains pos, and
		 * past the last cell extrapolates with the default size; e.g. with sizes 25 and 40 and
		 * default 25, pos 30 gives 1 and pos 100 gives 2 + 35/25 = 3.
		 */
		public int positionToIndex(int pos) {

			Integer integer = m_cachePositionToIndex.get(pos);
			if (integer != null) {
				return integer;
			}

			int index = 0;
			int position = 0;

			for (AMatrixHeaderCell cell : getVisibleHeaderCells()) {
				int size = cell.getSize();

				if (position <= pos && position + size > pos) {
					updateCachePositionToIndex(pos, index);
					return index;
				} else if (position > pos) {
					// This exits early when pos lies before the current start, e.g. pos -10 at the
					// first cell; the division below then rounds toward zero and gives 0.
					break;
				}

				position += size;
				++index;
			}

			int ret = index + (pos - position) / m_defaultCellSize;

			updateCachePositionToIndex(pos, ret);

			return ret;
		}

		/**
		 * Sums the sizes of the visible cells before index, and past the end adds the default size
		 * for each missing slot; e.g. with sizes 25 and 40 and default 25, index 1 gives 25 and
		 * index 4 gives 65 + 2*25 = 115.
		 */
		public int indexToPosition(int index) {

			Integer integer = m_cacheIndexToPosition.get(index);
			if (integer != null) {
				return integer;
			}

			int position = 0;
			int ind = 0;
			for (AMatrixHeaderCell cell : getVisibleHeaderCells()) {
				if (ind >= index) {
					updateCacheIndexToPosition(index, position);
					return position;
				}

				position += cell.getSize();
				ind++;
			}

			int ret = position + (index - ind) * m_defaultCellSize;

			updateCacheIndexToPosition(index, ret);

			return ret;
		}

		public void setSize(AMatrixHeaderCell zelle, int size) {
			zelle.setSize(size);

			// Every later visible cell shifts, so all positions are rebuilt.
			updatePositionsAndIndices();

		}

		public void setSizeForAllCells(int sizeForAll) {
			// Applies to every held cell, hidden ones included.
			for (AMatrixHeaderCell zelle : m_allHeaderCells) {
				zelle.setSize(sizeForAll);
			}
			updatePositionsAndIndices();
		}

		public List<AMatrixHeaderCell> getVisibleHeaderCells() {
			// Returns the internal list itself, not a copy, so it changes with each rebuild.
			return m_visibleHeaderCells;
		}
	}

}
