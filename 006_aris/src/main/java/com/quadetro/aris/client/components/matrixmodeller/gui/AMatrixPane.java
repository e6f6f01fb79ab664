package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ACxnOperationHandlerHelper;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.AMatrixCxnDialog;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.ANonUniqueCxnWizard;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixShortCutCxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix.EditMode;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrixDataModel;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JToolTip;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

public class AMatrixPane extends ACustomComponent implements Scrollable{

	/**
	 * Matrix that owns the connections, access rights, header models and brushes; the edit methods
	 * here delegate every change to it.
	 */
	private AMatrix m_matrix;
	/**
	 * Geometry and content source, used for every point-to-index and index-to-point conversion and
	 * for cell text and tooltips.
	 */
	private AMatrixDataModel m_dataModel;
	
	/**
	 * Location of the move marker; null means no marker is shown.
	 */
	private Point m_markerLocation = null;
	/**
	 * Grid step in pixels for scrolling; unit scrolls snap to multiples of it and block scrolls
	 * keep one step of overlap.
	 */
	private int maxUnitIncrement = 20;
	
	public AMatrixPane(AMatrixContainer matrixContainer, AMatrix matrix, AMatrixDataModel dataModel, int width, int height) {
		super(width, height, matrix, matrixContainer);
		m_matrix = matrix;
		m_dataModel = dataModel;
		m_matrix.getMatrixDataHolder().addObserver(this);
		AToolTipManager.registerComponent(this);
	}
	
	@Override
	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	/**
	 * Snaps the scroll offset to the grid: with a step of 20 and offset 45, scrolling back returns
	 * 5 (to 40) and forward returns 15 (to 60); at exactly 40 both directions return a full 20.
	 */
	@Override
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		int ret;
		int val;
		if (orientation == SwingConstants.HORIZONTAL)
			val = visibleRect.x;
		else
			val = visibleRect.y;
		
		if (direction < 0) {
			int start = val / this.maxUnitIncrement;
			ret = val - start*this.maxUnitIncrement;
			return (ret != 0) ? ret : this.maxUnitIncrement;
		}
		else {
			int end = val / this.maxUnitIncrement;
			return ((end+1) * this.maxUnitIncrement) - val;
		}
	}

	/**
	 * Scrolls a visible width or height minus one grid step, so one step of the previous view
	 * stays on screen.
	 */
	@Override
	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		if (orientation == SwingConstants.HORIZONTAL)
			return visibleRect.width - this.maxUnitIncrement;
		else
			return visibleRect.height - this.maxUnitIncrement;
	}

	/**
	 * The pane keeps its own preferred size instead of stretching to the viewport, so the viewport
	 * scrolls it in both directions.
	 */
	@Override
	public boolean getScrollableTracksViewportWidth() {
		return false;
	}

	@Override
	public boolean getScrollableTracksViewportHeight() {
		return false;
	}
	
	/**
	 * Positions hold {start, start, end, end} index pairs as built by getIndexes; an unset start
	 * (-1) yields no area. The end indexes are advanced by one to reach the corner of the
	 * following cell, so the range is inclusive, and the rectangle is inset: corners (0,0) and
	 * (40,20) give Rectangle(2, 2, 37, 17).
	 */
	@Override
	public java.awt.Shape getAreaFrom(int[] positions) {
		if (positions[0] == -1 || positions[1] == -1) {
			return null;
		}
		Point p1 = m_dataModel.indexesToPoint(positions[0], positions[1]);
		Point p2 = m_dataModel.indexesToPoint(positions[2] + 1, positions[3] + 1);
		return new Rectangle(p1.x + 2, p1.y + 2, p2.x - p1.x - 3, p2.y - p1.y - 3);
	}
	
	/**
	 * Normalises two arbitrary drag points to top-left and bottom-right first, so the returned
	 * start indexes never exceed the end indexes.
	 */
	public int[] getIndexes(Point p1, Point p2) {
		int minX = Math.min(p1.x, p2.x);
		int minY = Math.min(p1.y, p2.y);
		int maxX = Math.max(p1.x, p2.x);
		int maxY = Math.max(p1.y, p2.y);
		p1 = new Point(minX, minY);
		p2 = new Point(maxX, maxY);
		int[] i1 = getIndex(p1);
		int[] i2 = getIndex(p2);
		return new int[] { i1[0], i1[1], i2[0], i2[1] };
	}

	@Override
	public int[] getIndex(Point p) {
		return m_dataModel.pointToIndexes(p);
	}

	@Override
	protected Shape getCellArea(Point point) {
		int[] indexes = m_dataModel.pointToIndexes(point);
		return m_dataModel.getCellBounds(indexes[0], indexes[1]);
	}
	
	public Rectangle modelCellToView (int row, int column) {
		return m_dataModel.getCellBounds(row, column);
	}
	
	public int modelRowToView(int row) {
		return m_dataModel.modelRowToView(row);
	}
	
	public int modelColumnToView(int column) {
		return m_dataModel.modelColumnToView(column);
	}
	
	public int[] viewToModel(Point point) {
		return m_dataModel.pointToIndexes(point);
	}

	public boolean isEnableAt(int row, int column) {
		return m_matrix.isEnableAt(row, column);
	}
	
	public int getDirectionAt(int row, int column) {
		return m_matrix.getCxnDirectionAt(row, column);
	}
	
	public String getCellTextAt(int row, int column) {
		return m_dataModel.getCellText(row, column);
	}
	
	/**
	 * Occupied cells take the matrix brush for their header pair. Empty cells blend the header
	 * colours: no colour gives null, one colour is used as is, two are combined by
	 * AMatrix.createBrush. A missing header cell also gives null.
	 */
	public AGraphicsBrush getCellBrush(int row, int column) {
    	AMatrixHeaderCell column_ = getMatrix().getHeaderDataModel(true).getCell(column);
    	AMatrixHeaderCell row_  = getMatrix().getHeaderDataModel(false).getCell(row);
    	AMatrixContentCell cell = m_dataModel.getCellAt(row, column);
    	if(cell != null) {
    		return m_matrix.getBrush(column_, row_); 
    	}
    	else if(column_ != null && row_ != null) {
    		AGraphicsBrush columnBrush = column_.getColor();
    		AGraphicsBrush rowBrush = row_.getColor();
    		if(columnBrush == null && rowBrush == null) {
    			return null;
    		}
    		else if(columnBrush == null) {
    			return rowBrush;
    		}
    		else if(rowBrush == null) {
    			return columnBrush;
    		}
    		else {
    			return AMatrix.createBrush(columnBrush, rowBrush);
    		}
    	}
    	else {
    		return null;
    	}
	}
	
	/**
	 * Deliberately empty: this pane shows cell information only through tooltips.
	 */
	@Override
	public void showInfo(Point point) {
	}

	/**
	 * The clicked point is not used; the toggle applies to every selected cell, with dialogs
	 * allowed.
	 */
	@Override
	protected void editCell(Point point) {
		editCell(EditMode.TOGGLE, false);
	}

	/**
	 * Returns quietly without write access or on a disabled cell. Deletion needs no data provider.
	 * Otherwise, if no default connection type exists (provider null or type -1), the
	 * create-connections operation opens instead. When silent is true, neither that operation nor
	 * the failure message is shown.
	 */
	protected void editCell(EditMode editMode, boolean silent, int columnIndex, int rowIndex) {
		if (!getMatrix().hasWriteAccess()) {
			return;
		}
		if(!isEnableAt(rowIndex, columnIndex)) {
			return;
		}
		int[] indexes = new int[]{ rowIndex, columnIndex };
		if(editMode == EditMode.DEL) {
			editCellInternal(null, indexes, editMode);
			return;
		}

		ACxnDataProvider dataProvider = getDefaultCxnDataProvider(indexes[0], indexes[1]);
		if(dataProvider == null || dataProvider.getCxnType() == -1) {
			createCxnsFromDialog(silent);
		}
		else if(!editCellInternal(dataProvider, indexes, editMode)) {
			showErrorMessage(silent);
		}
	}

	/**
	 * Shows the bundle's failure message for deleting connections, but only for non-silent edits.
	 */
	private void showErrorMessage(boolean silent) {
		if (!silent) {
			String errorMessageID = "CANNOT_DELETE_CXNS_WITH.OCCS.Text.STR"; //$NON-NLS-1$
			String errorTitleID = "ID_DELETE_RELATIONSHIP_PAGE.deleteCxnPageTitle.DBT"; //$NON-NLS-1$
			showInfoMessage(errorMessageID, errorTitleID);
		}
	}

	/**
	 * Runs operation handler 33, the same handler offered in the popup menu, to let the user
	 * choose connections.
	 */
	private void createCxnsFromDialog(boolean silent) {
		if (!silent) {
			getMatrixComponent().getGuiManager().getOperationHandler(33).execute();
		}
	}

	private void showInfoMessage(String messageBundleID, String titleBundleID) {
		String message = getMatrixComponent().getBundle().getString(messageBundleID);
		String title = getMatrixComponent().getBundle().getString(titleBundleID);

		AMessageDialog.showInformation(getMatrixComponent().getContainer().getParentFrame(), message, title);
	}

	/**
	 * ADD and DEL act directly on the matrix. TOGGLE does so only for unique connection types;
	 * other types go through role handling. Any other mode throws IllegalArgumentException.
	 */
	private boolean editCellInternal(ACxnDataProvider dataProvider, int[] indexes, EditMode editMode) {
		switch (editMode) {
			case ADD :
			case DEL :
				return m_matrix.editCxn(dataProvider, indexes[0], indexes[1], editMode);
			case TOGGLE :
				if (m_matrix.isUniqueCxn(dataProvider.getCxnType())) {
					return m_matrix.editCxn(dataProvider, indexes[0], indexes[1], editMode);
				}
				return editNonUniqueCxn(dataProvider, indexes[0], indexes[1]);
			default :
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Collects selected cells including virtual ones, so empty cells can receive connections, and
	 * removes duplicates before editing each cell once. The column header is looked up in header
	 * model false and the row header in model true, and the two indexes are passed to the
	 * four-argument editCell in that order.
	 */
	private void editCell(EditMode editMode, boolean silent) {
		Collection<AMatrixContentCell> cells = getSelectedCells();
		shrinkCells(cells);

		for (AMatrixContentCell amcc : cells) {
			AMatrixHeaderCell imhc = (AMatrixHeaderCell) amcc.getColumnHeader();
			int columnIndex = m_matrix.getHeaderDataModel(false).getIndex(imhc);
			imhc = (AMatrixHeaderCell) amcc.getRowHeader();
			int rowIndex = m_matrix.getHeaderDataModel(true).getIndex(imhc);
			editCell(editMode, silent, rowIndex, columnIndex);
		}
	}

	/**
	 * Keeps the first cell for each pair of header definitions and removes later ones through the
	 * iterator, so the collection must support removal. Duplicates are detected through APair
	 * equality in the HashSet.
	 */
	private void shrinkCells(Collection<AMatrixContentCell> cells) {
		Collection<APair> definitions = new HashSet<APair>(cells.size());
		for (Iterator<AMatrixContentCell> iterator = cells.iterator(); iterator.hasNext();) {
			AMatrixContentCell cell = iterator.next();
			IMatrixObjDef defCH = cell.getRowHeader().getDefinition();
			IMatrixObjDef defRH = cell.getColumnHeader().getDefinition();

			APair thisDefinit = new APair(defCH, defRH);
			if (definitions.contains(thisDefinit)) {
				iterator.remove();
			}
			definitions.add(thisDefinit);
		}
	}

	private void addCxn() {
		editCell(EditMode.ADD, false);
	}

	@Override
	public void removeSelectedItems() {
		editCell(EditMode.DEL, false);
	}
	
	/**
	 * The debug assertion requires at least one of the two header cells to be non-empty before the
	 * container picks a default connection type for the pair.
	 */
	private ACxnDataProvider getDefaultCxnDataProvider(int row, int column) {
		AMatrixHeaderCell columnCell = m_matrix.getHeaderDataModel(true).getCell(column);
		AMatrixHeaderCell rowCell = m_matrix.getHeaderDataModel(false).getCell(row);
		ADebug.Assert(!columnCell.isEmpty() || !rowCell.isEmpty());
		return getMatrixContainer().getDefaultCxnDataProvider(columnCell, rowCell);
	}
	
	/**
	 * Without roles there is nothing to choose, so a new connection definition is created and
	 * counted as success.
	 */
	private boolean editNonUniqueCxn(ACxnDataProvider dataProvider, int row, int column) {
		String[] roles = m_matrix.getRolesForCxnType(dataProvider, row, column);
		if(roles == null || roles.length == 0) {
			m_matrix.createCxnDef(dataProvider);
			return true;
		}
		
		return showNonUniqueCxnsDialog(dataProvider, roles, row, column);
	}
	
	/**
	 * A cancelled dialog counts as success, so no error message follows. In delete mode every
	 * chosen role is tried even after a failure, and the result is false if any single deletion
	 * failed.
	 */
	private boolean showNonUniqueCxnsDialog(ACxnDataProvider dataProvider, String[] roles, int row, int column) {
		boolean success = true;
		ANonUniqueCxnWizard dialog = new ANonUniqueCxnWizard(getMatrixContainer(), roles, dataProvider);
		if(!dialog.showDialog()) {
			return true;
		}
    	if(dialog.isNewCxn()) {
    		m_matrix.createCxnDef(dataProvider);
    	} else {
    		for (String role : dialog.getRolesToDelete()) {
    			success &= m_matrix.deleteCxnDef(dataProvider, role, row , column);
			}
    	}
    	return success;
	}
	
	/**
	 * Arrow keys move the single selection: index 0 changes with left and right, index 1 with up
	 * and down. Lower bounds are clamped to 0, while moving up or left from the first row or
	 * column hands the selection to the matching header cell, if that cell is accessible, and
	 * returns without scrolling. Any other key leaves the new indexes at {0, 0}.
	 */
	@Override
	protected void selectionChange(KeyEvent keyEvent) {
		int keyCode = keyEvent.getKeyCode();
		
		int[] newIndexes = new int[2];
		int[] oldIndexes = getOldIndexes();
		boolean jump = false;
		
		switch (keyCode) {
			case KeyEvent.VK_DOWN:
				newIndexes[0] = oldIndexes[0];
				newIndexes[1] = Math.max(0, oldIndexes[1] + 1);
				break;
			case KeyEvent.VK_UP:
				jump = oldIndexes[1] - 1 == -1;
				if(jump) {
					AHeader columnHeader = getMatrixContainer().getColumnView();
					AMatrixHeaderCell headerCell = columnHeader.getCellAt(oldIndexes[0]);
					if(headerCell.hasAccess()) {
						columnHeader.setSelection(headerCell);
						clearSelection();
					}
					return;
				}
				newIndexes[0] = oldIndexes[0];
				newIndexes[1] = Math.max(0, oldIndexes[1] - 1);
				break;
			case KeyEvent.VK_RIGHT:
				newIndexes[0] = Math.max(0, oldIndexes[0] + 1);
				newIndexes[1] = oldIndexes[1];
				break;
			case KeyEvent.VK_LEFT:
				jump = oldIndexes[0] - 1 == -1;
				if(jump) {
					AHeader rowHeader = getMatrixContainer().getRowView();
					AMatrixHeaderCell headerCell = rowHeader.getCellAt(oldIndexes[1]);
					if(headerCell.hasAccess()) {
						rowHeader.setSelection(headerCell);
						clearSelection();
					}
					return;
				}
				newIndexes[0] = Math.max(0, oldIndexes[0] - 1);
				newIndexes[1] = oldIndexes[1];
				break;
			default:
				break;
		}
		
		updateSelection(keyEvent, oldIndexes, newIndexes);
		scrollTo(m_dataModel.getCellBounds(newIndexes[0], newIndexes[1]));
	}

	/**
	 * Falls back to the cell at (0,0) with a soft assertion when no cell has been selected yet, so
	 * navigation never starts from a null point.
	 */
	private int[] getOldIndexes() {
		Point lastSelectedPoint = getLastSelectedPoint();
		if(lastSelectedPoint == null) {
			ADebug.SoftAssert(false, "should not happen");
			lastSelectedPoint = new Point(0,0);
		}
		return m_dataModel.pointToIndexes(lastSelectedPoint);
	}

	/**
	 * With Shift held, moving onto a cell that is already selected removes the cell being left,
	 * which shrinks the range when backtracking; otherwise the target is added. The 2-pixel offset
	 * probes inside the cell rather than on its border. Without Shift the selection becomes just
	 * the target cell.
	 */
	private void updateSelection(KeyEvent keyEvent, int[] oldIndexes, int[] newIndexes) {
		Point newP = m_dataModel.indexesToPoint(newIndexes[0], newIndexes[1]);
		
		if(keyEvent.isShiftDown()) {
			Point localNewP = m_dataModel.indexesToPoint(newIndexes[0], newIndexes[1]);
			if(selectionContains(new Point(localNewP.x + 2, localNewP.y + 2))) {
				Point localOldP = m_dataModel.getCellBounds(oldIndexes[0], oldIndexes[1]).getLocation();
				removeSelection(new Point(localOldP.x + 2, localOldP.y + 2));
			} else {
				addSelectionArea(newP, newP);
			}
		} else {
			setSelectionArea(newP, newP);
		}
	}

	@Override
	public boolean isDragAllowed(ADragDropOptions dragElements) {
		return false;
	}

	/**
	 * The mouse point is scaled before conversion so the lookup works in model coordinates at any
	 * zoom.
	 */
	@Override
	public String getToolTipText(MouseEvent event) {
		int[] indexes = viewToModel(scale(event.getPoint()));
		String tooltip = getCellInfoText(indexes[0], indexes[1]);
		return createTooltip(tooltip);
	}

	@Override
	public JToolTip createToolTip() {
		return AToolTipManager.createToolTip(this);
	}
	
	private String getCellInfoText(int row, int column) {
		return m_dataModel.getTooltip(row, column);
	}
	
	@Override
	public boolean setCursor(Point p) {
		return false;
	}

	/**
	 * Converts through the matrix data rather than the pane's data model before building the
	 * event.
	 */
	@Override
	protected boolean sendVetoableEvent(Point modelPoint) {
    	int[] indexes = getMatrix().getMatrixData().pointToIndexes(modelPoint);
		return sendVetoableEvent(indexes[0], indexes[1]);
	}
	
	/**
	 * A null event means there are no header nodes to report, and the action is then allowed
	 * without asking listeners.
	 */
	private boolean sendVetoableEvent(int row, int column) {
		IVetoableClientEvent event = createVetoableEvent(getMatrixComponent(), row, column);
		return event == null || getMatrixComponent().sendVetoableEvent(event);
	}
	
	@Override
	protected IVetoableClientEvent createVetoableEvent(AMatrixModellerComponent to, int row, int column) {
		INodeId[] nodeIds = getINodeIdForVetoableEvent(row, column);
		if(nodeIds == null) {
			return null;
		}
		return AClientEventFactory.createVetoableEvent(6601, to.getComponentId(), nodeIds);
	}
	
	/**
	 * The event carries the column header node first and the row header node second; if either
	 * header cell is missing, no event is sent.
	 */
	private INodeId[] getINodeIdForVetoableEvent(int row, int column) {
		AHeaderDataModel rowHeader = getMatrix().getHeaderDataModel(false);
		AMatrixHeaderCell columnCell = getMatrix().getHeaderDataModel(true).getCell(column);
		if(columnCell == null) {
			return null;
		}
		AMatrixHeaderCell rowCell = rowHeader.getCell(row);
		if(rowCell == null) {
			return null;
		}
		return new INodeId[] {columnCell.getNodeID(), rowCell.getNodeID()};
	}
	
	@Override
	public void changeCellSize(Point p, Point p2) {
	}

	public Point getMoveMarkerLocation() {
		return m_markerLocation;
	}

	/**
	 * Repaints on every call so the marker follows each move.
	 */
	public void setMarkerLocation(Point markerLocation) {
		this.m_markerLocation = markerLocation;
		repaint();
	}
	
	/**
	 * Repaints only when a marker was actually shown, which avoids needless repaints on repeated
	 * calls.
	 */
	public void hideMarker() {
		if(m_markerLocation != null) {
			m_markerLocation = null;
			repaint();
		}
	}

	/**
	 * Without write access no items are added for this pane; the SAVE item receives the currently
	 * selected connection ids.
	 */
	@Override
	public void createPopupAccess(IPopupAccess popupAccess, APopupAdapter adapter, INodeId[] diagramObjects) {
		INodeId[] cxns = getSelectedItems();
		if (getMatrix().hasWriteAccess()) {
			adapter.addPopupItem(popupAccess, APopupActionConfig.SAVE, 0, cxns);
			adapter.addPopupItem(popupAccess, 33);
			adapter.addPopupItem(popupAccess, 34);
		}
	}

	/**
	 * Collects the node ids of all connections in the selected occupied cells. When there are
	 * none, the matrix model's own node id is returned, so callers always get a non-empty array.
	 */
	@Override
	public INodeId[] getSelectedItems() {
		Collection<AMatrixContentCell> selectedCells = getSelectedNonEmptyCells();
		List<INodeId> selectedItems = new ArrayList<INodeId>();
		for (AMatrixContentCell cell : selectedCells) {
			ACollectionHelper.addAll(selectedItems, getAsNodeId(cell));
		}
		if (selectedItems.isEmpty()) {
			selectedItems.add(getMatrix().getMatrixModel().getNodeId());
		}
		return selectedItems.toArray(new INodeId[selectedItems.size()]);
	}

	/**
	 * Deliberately empty: selected cells are computed from the selection areas on each call, so
	 * there is nothing cached.
	 */
	@Override
	public void clearSelectionCache() {
	}
	
	public Collection<AMatrixContentCell> getSelectedNonEmptyCells() {
		return getSelectedCells(false);
	}
	
	public Collection<AMatrixContentCell> getSelectedCells() {
		return getSelectedCells(true);
	}

	/**
	 * Each selection area is turned into an inclusive index range from its top-left to its
	 * bottom-right corner. Occupied cells are always returned. When getVirtualSelection is true,
	 * an empty position with non-empty row and column headers yields a new cell object that throws
	 * on addDef, so editing can target it without filling it.
	 */
	private Collection<AMatrixContentCell> getSelectedCells(boolean getVirtualSelection) {
		Collection<java.awt.Shape> areas = getSelectionAreas();
		Collection<AMatrixContentCell> ret = new ArrayList<AMatrixContentCell>();
		for (Shape area: areas) {
			if (area == null)
				continue;
			java.awt.Rectangle rectangle = area.getBounds();
			int[] indexes = m_dataModel.pointToIndexes(rectangle.getLocation());
			int[] indexes2 = m_dataModel.pointToIndexes(new Point(rectangle.x + rectangle.width, rectangle.y + rectangle.height));
			for (int x = indexes[0]; x <= indexes2[0]; x++) {
				for (int y = indexes[1]; y <= indexes2[1]; y++) {
					AMatrixContentCell cell = m_dataModel.getCellAt(x, y);
					if (cell != null) {
						ret.add(cell);
					} else if (getVirtualSelection) {
						AHeader columnHeader = getMatrixContainer().getColumnView();
						AMatrixHeaderCell cellRow = getMatrixContainer().getRowView().getCellAt(y);
						AMatrixHeaderCell cellColumn = columnHeader.getCellAt(x);
						if(!(cellRow == null || cellRow.isEmpty()) && !(cellColumn == null || cellColumn.isEmpty())) {
							ret.add(new AMatrixContentCell(cellRow, cellColumn) {
								public void addDef(com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef cxn) {
									throw new UnsupportedOperationException("this is just a virtual content cell, adding cxns will have no effect");
								};
							});
						}
					}
				}
			}
		}
		
		return ret;
	} 
	
	/**
	 * Editing keys work only with write access and on key press. Space toggles silently, so no
	 * dialogs or messages appear, while Insert adds with dialogs. Alias handling runs for every
	 * pressed key. The base handler is always called afterwards, so navigation still works.
	 */
	@Override
	protected void processKeyEvent(KeyEvent keyEvent) {
		if(getMatrix().hasWriteAccess() && keyEvent.getID() == KeyEvent.KEY_PRESSED) {
			switch (keyEvent.getKeyCode()) {
				case KeyEvent.VK_SPACE:
					editCell(EditMode.TOGGLE, true);
					break;
				case KeyEvent.VK_INSERT:
					addCxn();
					break;
				default:
					break;
			}
			handleAliases(keyEvent);
		}
		super.processKeyEvent(keyEvent);
	}

	/**
	 * Every connection in a content cell is expected to be an AMatrixCxnDef; the array is sized
	 * exactly to the cell's connection set.
	 */
	private INodeId[] getAsNodeId(AMatrixContentCell cell) {
		Set<IMatrixCxnDef> cxnsSet = cell.getCxns();
		INodeId[] nodeIds = new INodeId[cxnsSet.size()];
		int i = 0;
		for (IMatrixCxnDef cxn : cxnsSet) {
			AMatrixCxnDef amcd = (AMatrixCxnDef) cxn;
			nodeIds[i++] = amcd.getNodeId();
		}
		return nodeIds;
	}
	
	/**
	 * Counts connection types whose alias equals the typed character. With aliases {5:"a", 7:"a"},
	 * pressing "a" finds two matches and opens the shortcut dialog; a single match creates that
	 * type for every selected connection cell through the wizard. No match (type stays -1) does
	 * nothing. A definition is then created for each provider gathered.
	 */
	private void handleAliases(KeyEvent keyEvent) {
		Map<Integer, String> aliases = getMatrix().getMatrixModel().getCxnAliases();
		Set<Integer> cxnTypes = aliases.keySet();
		String keyChar = String.valueOf(keyEvent.getKeyChar());
		Integer relevantCxnType = -1;
		int timesFound = 0;
		for(Integer cxnType : cxnTypes) {
			if(aliases.get(cxnType).equals(keyChar)) {
				relevantCxnType = cxnType;
				timesFound++;
			}
		}
		Collection<ACxnDataProvider> providers = new ArrayList<ACxnDataProvider>();
		
		if(relevantCxnType != -1) {
			if(timesFound > 1) {
				providers = createShortCutCxns(keyChar);
			} else {
				for (AMatrixContentCell cell : getMatrixContainer().getSelectedCxnCells()) {
					AMatrixHeaderCell columnCH = (AMatrixHeaderCell) cell.getRowHeader();
					AMatrixHeaderCell rowCH = (AMatrixHeaderCell) cell.getColumnHeader();
					providers.addAll(getMatrixContainer().getWizard().createCxnDataProvider(columnCH, rowCH, relevantCxnType, true));
				}
			}
			for(ACxnDataProvider dataProvider : providers){
				getMatrix().createCxnDef(dataProvider);
			}
		}
	}

	/**
	 * When no connection can be created for the key, an information dialog is shown and an empty
	 * list returned. Otherwise the chosen types are made visible and listeners are notified before
	 * they are converted to providers for the selected cells, virtual ones included.
	 */
	private Collection<ACxnDataProvider> createShortCutCxns(String keyChar) {
		AMatrixShortCutCxnInfoProvider provider = new AMatrixShortCutCxnInfoProvider(getMatrixContainer(), keyChar);

		if(provider.getCxnInfos().size() == 0) {
			IResourceBundle bundle = getMatrixContainer().getBundle();
			String message = bundle.getString("ID_CREATE_RELATIONSHIP_PAGE.noCxnToCreate.INF"); //$NON-NLS-1$
			String title = bundle.getString("ID_CREATE_RELATIONSHIP_PAGE.createCxnPageTitle.DBT"); //$NON-NLS-1$
			AMessageDialog.showInformation(getMatrixComponent().getContainer().getParentFrame(), message, title);
			return Collections.emptyList();
		} 
		Collection<ACxnInfo> selectedCxnInfos = AMatrixCxnDialog
				.getSelectedCxnInfosFromShortCutDialog(getMatrixContainer(), provider);
		for(ACxnInfo cxnInfo : selectedCxnInfos) {
			cxnInfo.setVisible(true);
		}
		getMatrixContainer().getWizard().fireVisibleCxnTypesChanged();
		return ACxnOperationHandlerHelper.convertCxnInfoToCxnDataProvider(selectedCxnInfos, getSelectedCells());
	}
	
	/**
	 * Replaces any existing selection, including that of other adapters, with one single-cell area
	 * per pair; the column header position becomes the point's x and the row header position its
	 * y.
	 */
	public void setSelection(Collection<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> cxnHeaderPairs) {
		clearSelectionOfOtherAdapters();
		clearSelection();
		for(ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell> cellPair : cxnHeaderPairs) {
			AMatrixHeaderCell columnHeader = (AMatrixHeaderCell) cellPair.getFirst();
			AMatrixHeaderCell rowHeader = (AMatrixHeaderCell) cellPair.getSecond();
			Point p = new Point(columnHeader.getPosition(), rowHeader.getPosition());
			getSelectionAdapter().addSelectionArea(p,p);
		}
	}
	
	/**
	 * Returns the ids whose deletion failed, so an empty array means every connection was deleted.
	 */
	public INodeId[] deleteCxns(INodeId[] cxns) {
		List<INodeId> cxnsNotDeleted = new ArrayList<INodeId>();
		for(INodeId nodeId : cxns) {
			if(!m_matrix.deleteCxnDef(nodeId)) {
				cxnsNotDeleted.add(nodeId);
			}
		}
		return cxnsNotDeleted.toArray(new INodeId[cxnsNotDeleted.size()]);
	}
	
	public AMatrixContentCell getCell(int row, int column) {
		return m_dataModel.getCellAt(row, column);
	}
	
	protected boolean isSelectedAll() {
		return getSelectionAdapter().isSelectedAll();
	}

	/**
	 * When the model option for connection tooltips is on, the cell's text is shown as is;
	 * otherwise the base class decides.
	 */
	@Override
	protected String createTooltip(String tooltip) {
		if(AModelOption.getOptions().getShowTooltipsCxns()) {
			return tooltip;
		} else {
			return super.createTooltip(tooltip);
		}
	}
	

}
