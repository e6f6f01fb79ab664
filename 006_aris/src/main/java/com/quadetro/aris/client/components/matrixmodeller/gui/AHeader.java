package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixFrameworkHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.AAddDefDialog;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.ANewDefDialog;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.AHeaderUI;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import javax.swing.JToolTip;

/**
 * Header for the <code>AMatrixContainer</code>. Can be created in horizontal or vertical orientation.
 */
public abstract class AHeader extends ACustomComponent
{
    /**
     * This value is shared by all headers. -1 means the value has not been read yet.
     */
    private static int m_titleMaxSize = -1;
    protected AHeaderDataModel m_dataModel;
    protected int m_draggedIndex = -1;
    protected int m_cellPosition = -1;
	protected int m_newCellSize = 0;
    /**
     * m_lstAddObjs holds entries to create. m_lstObjIds holds ids of existing objects without
     * duplicates. Both are filled during a dialog and emptied at the end of editCell.
     */
    private ArrayList <AObjEntry> m_lstAddObjs = new ArrayList();
    private ArrayList <INodeId> m_lstObjIds = new ArrayList();

    /**
     * Based rendering object AHeader_*.
     * @param parent the matrix container
     * @param matrix the matrix
     * @param dataModel the of type AHeaderDataModel
     * @param headerOrientation the orientation of the header
     * @param axisAlignment the alignment of the labels
     */
    protected AHeader(AMatrixContainer parent, AMatrix matrix, AHeaderDataModel dataModel, int x, int y,
                      MatrixHeaderOrientation headerOrientation,  MatrixHeaderAlignment axisAlignment)
    {
		super(x, y, matrix, parent);

        m_dataModel = dataModel;
        // Model changes reach this header through update().
        m_dataModel.addObserver(this);

		// The abstract layout methods are called from this constructor, so they run before the
		// subclass's own field initializers.
		setOrientation(headerOrientation, false);
		setTextAlignment(axisAlignment);

        // register the custom component for the tooltip manager
        AToolTipManager.registerComponent(this);
        // create maximum title size
        createTitleMaxSize();
    }

    /**
     * Update all matrix cells and redraw the matrix container.<br>
     */
    public void updateAll()
    {
        // The model is updated first, then the matrix cells are rebuilt from it, then the
        // container is repainted.
        m_dataModel.updateAll();
        getMatrix().getMatrixData().rebuildCells();
        getMatrixContainer().repaint();
    }

    /**
     * Get the list of <code>AObjEntry</code> to be created.
     * @return A list of <code>AObjEntry</code> to be created
     */
    public List<AObjEntry> getLstAddObjs()
    {
        return m_lstAddObjs;
    }

    /**
     * return the absolute position for the position on the screen
     * @param position position on the screen plus offset
     * @return position
     */
    public int positionToIndex(int position)
    {
        return m_dataModel.positionToIndex(position);
    }

    /**
     * Get the position for the cell index of the annotation row/column.<br>
     * @param index absolute screen position.<br>
     * @return absolute cell position.<br>
     */
    public int indexToPosition(int index)
    {
        return m_dataModel.getCellForDisplaying(index).getPosition();
    }
    
    /**
     * Get the <code>AMatrixHeaderCell</code> of the header at the given cell position.<br>
     * @param index the index of the cell.<br>
     * @return the <code>AMatrixHeaderCell</code> at this position.<br>
     */
    public AMatrixHeaderCell getCellAt(int index)
    {
        return m_dataModel.getCellForDisplaying(index);
    }

    /**
     * Set the size of the cell at the given cell position.<br>
     * @param index index of the cell to be resized.<br>
     * @param cellSize the new size to be set.<br>
     */
    protected void setCellSizeAt(int index, int cellSize)
    {
        m_dataModel.setCellSizeAt(index, cellSize);
    }

	/**
	 * Set the size of all selected cells.
	 */
	private void setCellsSizeForSelection()
	{
        // When everything is selected, every cell gets the new size, whichever cell was dragged.
        if (isSelectedAll())
        {
            m_dataModel.setSizeForAllCells(m_newCellSize);
        }
        else
        {
            Collection <Integer> cellsToResize = getSelectedCellIndices();

            // resize only if the dragged cell is part of the selection
            boolean doResizing = false;
            // This loop only finds out whether the dragged cell is part of the selection. Null
            // entries are skipped.
            for (Integer index : cellsToResize)
            {
                if (null == index)
                {
                    continue;
                }

                if (!doResizing && index.intValue() != m_draggedIndex)
                {
                    continue;
                }
                // resize the cells
                doResizing = true;
            }

            // Dragging a cell outside the selection resizes no selected cell here.
            if (!doResizing)
            {
                return;
            }

            for (Integer index : cellsToResize)
            {
                setCellSizeAt(index, m_newCellSize);
            }
        }
	}

	/**
	 * Calculate the width of the widest cell text.
	 * @return the maximal text width, or -1 if no graphics context is available
	 */
	protected int calcMaxCellSize()
	{
		// Swing returns no graphics for a component that is not displayable.
		Graphics g = getGraphics();
		if(g == null)
			return -1;

		FontMetrics fontMetrics = g.getFontMetrics();

		// calc maximal cell size by taking the maximal size of a cell text
		int width = 0;
        // With no cells, the result is 0.
        for (Iterator<AMatrixHeaderCell> it = m_dataModel.getAllCells().iterator(); it.hasNext();) {
            AMatrixHeaderCell cellData = it.next();
			String name = cellData.getNiceName();
			Rectangle rect = fontMetrics.getStringBounds(name, g).getBounds();

			width = Math.max(width, rect.width);
		}

		g.dispose();
		return width;
	}

    /**
     * Rebuild the header in the horizontal orientation.<br>
     * @param isSizeChange true, if during the rebuild process the resize occur
     *                     (rebuilding the cell by using of the resize mouse action)
     */
    protected abstract void layoutHorizontal(boolean isSizeChange);

    /**
     * Rebuild the header in the vertical orientation.<br>
     * @param isSizeChange true, if during the rebuild process the resize occur
     *                     (rebuilding the cell by using of the resize mouse action)
     */
	protected abstract void layoutVertical(boolean isSizeChange);

    /**
     * Return the orientation of the header.<br>
     * @return the orientation
     */
    public MatrixHeaderOrientation getOrientation()
    {
        return m_dataModel.getOrientation();
    }

    /**
     * The selected indices are cached and reset only here. Until this is called,
     * getSelectedCellIndices keeps returning the same collection, even after the selection has
     * changed.
     */
    public void clearSelectionCache()
    {
        m_cachedSelectedIndices = null;
    }

    /**
     * Set the orientation and rebuild the header, if the header isn't in the given orientation
     * @param headerOrientation the new orientation
     * @param buildMatrix true, if during the rebuild process the matrix should be rebuilt
     *                     (rebuilding of the cell by using of the resize mouse action)
     */
	private void setOrientation(MatrixHeaderOrientation headerOrientation, boolean buildMatrix)
	{
        // before setting the new orientation, relayout the cells, if orientation was changed
        switch (headerOrientation)
        {
            case ANGLE_0:
                layoutHorizontal(buildMatrix);
                break;
            case ANGLE_90:
			case ANGLE_270:
                // This reads the model's orientation before it is overwritten below, so the order
                // matters. A vertical relayout happens only when switching from horizontal, and
                // switching between 90 and 270 keeps the current layout.
                if (getOrientation() == MatrixHeaderOrientation.ANGLE_0)
                {
                    layoutVertical(buildMatrix);
                }
				break;
        }
		m_dataModel.setOrientation(headerOrientation);
       	repaint();
	}

    /**
     * Set the text alignment and repaint.<br>
     * @param headerAlignment the new alignment
     */
	public void setTextAlignment(MatrixHeaderAlignment headerAlignment)
	{
        m_dataModel.setTextAlignment(headerAlignment);
        repaint();
	}

    /**
     * Returns the alignment of the axis labels as <code>MatrixHeaderAlignment</code>.<br>
     * @return the axis alignment
     */
	public MatrixHeaderAlignment getTextAlignment()
	{
		return m_dataModel.getTextAlignment();
	}

    /**
     * Set the size of all affected cells because of the header resizing.
     * <br>Called within <code>mouseReleased</code>.<br>
     */
    public void handleSizeChange()
    {
		// -1 marks that no drag is in progress, so the next resize starts fresh.
		setCellsSizeForSelection();
        // reset dragged index
        m_draggedIndex = -1;
        m_cellPosition = -1;
    }

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent#showInfo(java.awt.Point)
	 */
	public void showInfo(Point location)
	{
	}
	
    private Collection<Integer> m_cachedSelectedIndices;

	/**
	 * Get an collection of all selected cell indices
	 * 
	 * @return collection of selected cell indices with unique entries
	 */
	private Collection<Integer> getSelectedCellIndices()
	{
        // Every caller receives the same cached collection instance.
        if (m_cachedSelectedIndices != null)
            return m_cachedSelectedIndices;

        // An empty result for a null selection is returned without being cached, so it is computed
        // again on the next call.
        Collection selectionAreas = getSelectionAreas();
        Collection <Integer> selectedCellIndices = new ArrayList<Integer>();

        // check if there are selected cells
        if (null == selectionAreas)
            return selectedCellIndices;

        // if ALL is selected, return a list of all cells
		if (isSelectedAll())
		{
            for (AMatrixHeaderCell cell : getHeaderCells())
            {
                selectedCellIndices.add(m_dataModel.getIndex(cell));
            }
		}
		else
		{
            for (Iterator it = selectionAreas.iterator(); it.hasNext();)
            {
                Shape area = (Shape) it.next();
                if (null == area)
                {
                    continue;
                }

                // Each selection area contributes exactly one index, taken from its bounds.
                int index = positionToIndex(area.getBounds());
                selectedCellIndices.add(index);
            }
		}
        m_cachedSelectedIndices = selectedCellIndices;
		return selectedCellIndices;
	}

    /**
     * Return the absolute screen index of the selection area.<br>
     * @param  bounds bounds of the selection area
     * @return absolute screen index of the area
     */
    protected abstract int positionToIndex(Rectangle bounds);

    /**
     * Get the start index of the first selected cell.<br>
     * @return the index of the first selected cell
     */
    public abstract int getStartIndexOfSelectedCells();

    /**
     * Get the end index of the last selected cell.<br>
     * @return the index of the last cell
     */
    protected abstract int getEndIndexOfSelectedCells();

    /**
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent#createToolTip()
     * @return The default tooltip for the trigger component (without adding the component before).
     */
    public JToolTip createToolTip ()
    {
        return AToolTipManager.createToolTip(this);
    }

    /**
     * Return the text of the cell (tool tip for the cell).<br>
     * @param headerCellIndex the cell index
     * @return the text
     */
    protected String  getCellInfoText(int headerCellIndex)
    {
        return m_dataModel.getTooltip(headerCellIndex);
    }

    /**
     *  Add and insert objects to header
     * @param bInsert insert mode
     */
    public void editCell(boolean bInsert)
    {
        // check if matrix has write access
        if (!getMatrixContainer().getMatrix().hasWriteAccess())
        {
            return;
        }

        // get the selected position
        int currentPosition = getStartIndexOfSelectedCells();
        // With no selection, new objects are appended after the last visible cell.
        if (currentPosition == -1)
        {
            currentPosition = m_dataModel.getNumberOfVisibleCells();
        }

        // show the dialog
        List<AObjEntry> lstObjToName = (bInsert ? new ANewDefDialog(getMatrixContainer(), this) : new AAddDefDialog(getMatrixContainer(), this)).showDialog();

        Collection <AMatrixHeaderCell> addedCells;
        // A null list from the dialog is treated as cancel. Even then, the container is refreshed
        // and both pending lists are cleared.
        if (lstObjToName != null)
        {
            if (bInsert)
            {
                insertNewObjects(lstObjToName, currentPosition);
            }
            else
            {
                // add objects to the header
                addedCells = addObjDefsExt(currentPosition, m_lstObjIds.toArray(new INodeId[m_lstObjIds.size()]));
				
                // add just added (!) cells to the selection of the header
                AMatrixHeaderCell[] cells = addedCells.toArray(new AMatrixHeaderCell[addedCells.size()]);
                // The added cells join the existing selection instead of replacing it.
                addSelection(cells);
            }
        }

        // refresh the matrix container
        AMatrixContainer matrixContainer = getMatrixContainer();
        matrixContainer.refresh(false);

        // Both lists are cleared so the next dialog starts empty.
        m_lstAddObjs.clear();
        m_lstObjIds.clear();
    }

    /**
     * Inserts new object at the given header position.<br>
     * @param list list of the new objects
     * @param position the position of the inserted items
     */
    private void insertNewObjects(List<AObjEntry> list, int position)
    {
        Iterator<AObjEntry> i = list.iterator();
        while (i.hasNext()) {
            final AObjEntry entry = i.next();
            // Entries that already carry a node id are skipped in insert mode, and the position
            // does not advance for them.
            matrixLoop: {
                String newTitle = entry.m_name;
                AObjInfo objInfo = entry.m_info;

                if (entry.m_nodeId != null) {
                    ADebug.SoftAssert(false, "should not happen !?");
                    break matrixLoop;
                }
                // insert a new cell at the given position
				getMatrixContainer().getMatrix().createNewObjDefAndOcc(position, objInfo.getTypeNum(), objInfo.getSymbolTypeNum(), newTitle, isRowHeader());
				// Each created object moves the insertion point on, so the list order is kept. For
				// example, three entries at position 3 land at 3, 4 and 5.
				position++;
            }
        }
    }

    /**
     * Check the header size and scroll it to the selected cell index.<br>
     * @param point the clicked point
     * @return absolute screen header index
     */
    public abstract int getHeaderIndex(Point point);

    private boolean isEmpty(Collection<?> collection)
    {
        // Null is treated as empty.
        return (collection == null || collection.size() == 0);
    }

    /**
     * @see ACustomComponent#getSelectedItems()
     */
    public INodeId[] getSelectedItems()
    {
        List <INodeId> result = new ArrayList <INodeId> ();
        Collection<AMatrixHeaderCell> selectedCells = getSelectedCells();
        for (AMatrixHeaderCell cell : selectedCells)
        {
            // The result can therefore be shorter than the cell selection.
            if (cell.isVirtual())
            {
                // skip virtual cells
                continue;
            }
            result.add (cell.getNodeID());
        }
        return result.toArray(new INodeId[result.size()]);
    }

    // -- standard selection handling --

    /**
     * @see ACustomComponent#getSelectedCells()
     */
    public Collection<AMatrixHeaderCell> getSelectedCells()
    {
        List <AMatrixHeaderCell> list = new ArrayList <AMatrixHeaderCell> ();
        Collection<Integer> selCellIndices = getSelectedCellIndices();
        for (Integer index : selCellIndices)
        {
            if (index == null)
                continue;

            final AMatrixHeaderCell cell = m_dataModel.getCellForDisplaying(index);
            list.add(cell);
        }
        return list;
    }

    /**
     * @see ACustomComponent#isInvertSelectionEnabled()
     */
    public boolean isInvertSelectionEnabled()
    {
        return true;
    }

    /**
     * @see ACustomComponent#isSelectAllTypeEnabled()
     */
    public boolean isSelectAllTypeEnabled()
    {
        // At least one selected cell is needed to supply a type.
        return getSelectedCells().size() > 0;
    }

    /**
     * @see ACustomComponent#invertSelection()
     */
    public void invertSelection()
    {
        // The lookup uses a HashSet. Only visible cells can end up selected, and with nothing
        // selected every visible cell is selected.
        Collection <AMatrixHeaderCell> selCells = new HashSet <AMatrixHeaderCell> (getSelectedCells());

        List <AMatrixHeaderCell> allCells = getHeaderCells();
        List <AMatrixHeaderCell> inverted = new ArrayList <AMatrixHeaderCell> ();

        for (AMatrixHeaderCell cell : allCells)
        {
            if (!selCells.contains(cell))
            {
                inverted.add (cell);
            }
        }
        setSelection (inverted.toArray(new AMatrixHeaderCell [inverted.size()]));
    }

    /**
     * @see ACustomComponent#selectAllType()
     */
    public void selectAllType()
    {
        // Several selected types add up, so every visible cell of any of those types is selected.
        Set <Integer> types = new HashSet <Integer> ();
        {
            Collection <AMatrixHeaderCell> selCells = new HashSet <AMatrixHeaderCell> (getSelectedCells());
            for (AMatrixHeaderCell cell : selCells)
            {
                types.add (cell.getType());
            }
        }
        Collection <AMatrixHeaderCell> newSelection = new ArrayList <AMatrixHeaderCell> ();
        List <AMatrixHeaderCell> allCells = getHeaderCells();
        for (AMatrixHeaderCell cell : allCells)
        {
            if (types.contains(cell.getType()))
            {
                // all of same type
                newSelection.add (cell);
            }
        }
        setSelection (newSelection.toArray(new AMatrixHeaderCell [newSelection.size()]));
    }

    /**
     * Sort the displayed header entries ascending (A-Z)
     */
    public void sortByNameUp()
    {
        m_dataModel.sortHeader(AHeaderDataModel.SortType.SORT_NAME_A_Z);
        // refresh view
        getMatrixContainer().refresh(true);
    }

    /**
     * Sort the displayed header entries descending (Z-A)
     */
    public void sortByNameDown()
    {
        m_dataModel.sortHeader(AHeaderDataModel.SortType.SORT_NAME_Z_A);
        // refresh view
        getMatrixContainer().refresh(true);
    }

    /**
     * Sort the displayed header entries ordered by its type
     */
    public void sortByType()
    {
        // sort the elements and sort the selection
        m_dataModel.sortHeader(AHeaderDataModel.SortType.SORT_TYPE);
        getMatrixContainer().refresh(true);
    }

    /**
     * @see ACustomComponent#removeSelectedItems()
     */
    public void removeSelectedItems()
    {
        // The indices must be taken before clearSelection, because they are derived from the
        // current selection.
        Collection selCellIndices = getSelectedCellIndices();
        m_dataModel.deleteHeaderCells(selCellIndices);
        clearSelection();
    }

    /**
     * Ask the mouse adapter, if the dragging is allowed
     * @return true, if dragging is allowed, else false
     */
    public boolean isDragAllowed(ADragDropOptions event)
    {
        // Positions without a cell, and virtual cells, are refused before the mouse adapter is
        // asked.
        int headerIndex = getHeaderIndex(event.getLocation());
        final AMatrixHeaderCell cellAt = getCellAt(headerIndex);
        if (cellAt == null || cellAt.isVirtual())
            return false;

        return m_mouseAdapter.isDragAllowed(event);
    }

    /**
     * Called in both cases: if double click or popup "cell options" called.
     * @param startEditPosition at which position editing should take place
     */
    public void editCell(Point startEditPosition)
    {
        // A click with no selection first selects the clicked cell, so the option dialog has items
        // to work on.
        if (getSelectionAreas() == null)
        {
            // if there is no selection, select the current position
            setSelectionArea (startEditPosition, startEditPosition);
        }
        // start the option dialog for the selected items
        AMatrixModellerComponent.startOptionDialog (null, getSelectedItems(), getMatrix() );
    }

	public String getHeaderTitle() {
		return m_dataModel.getTitle();
	}

	public static int getTitleMaxSize() {
		return m_titleMaxSize;
	}

	/**
	 * Initialize the maximum length of the matrix title from the attribute type table,
	 * if it isn't set yet.
	 */
	private void createTitleMaxSize()
	{
		// Only the first header reads the value. A failed read stores the fallback, which is never
		// retried because it is no longer -1.
		if (m_titleMaxSize == -1)
		{
			try
			{
				m_titleMaxSize = getMatrixContainer().getMatrix().getMethod().getAttributeMethod().getAttrTypeTblEntry(1620).AttrTypeLen;
			}
			catch (Exception e)
			{
				// in this case fall back to a default title length
				m_titleMaxSize = 81;
				ADebug.printStackTrace (e);
			}
		}
	}

    /**
     * Add an object definition to the matrix.
     * @param index the new index
     * @param objNodeIDs the IDs of the objects to be added
     * @return the created object
     */
    public Collection <AMatrixHeaderCell> addObjDefsExt(int index, INodeId ... objNodeIDs)
    {
        return getMatrix().addObjDefsExt (objNodeIDs, isRowHeader(), index);
    }

    /**
     * Paste cells from clip board.
     *
     * @param index index, where to insert the cells
     * @param cells cells to be inserted
     * @param addInMatrix true if already defined cells (with valid id) should be added in matrix
     * @return List of inserted cells
     */
    public Collection <AMatrixHeaderCell> insertHeaderCells(int index, Collection <AMatrixFrameworkHandler.AMatrixClipboardHeaderCell> cells, boolean addInMatrix)
    {
        return getMatrix().insertHeaderCells(index, cells, isRowHeader(), addInMatrix);
    }

    public void addObjectEntryToListForCreating(AObjEntry objEntry)
    {
        // A null entry is ignored.
        if (null == objEntry)
            return;

        m_lstAddObjs.add(objEntry);
    }

    public void removeEntryForCreating(int index)
    {
        // An index outside the list throws. The entry's id is removed as well, so the two lists
        // stay consistent.
        AObjEntry objEntry = m_lstAddObjs.remove(index);
        if (objEntry.m_nodeId != null)
        {
            m_lstObjIds.remove(objEntry.m_nodeId);
        }
    }

    /**
     * A duplicate id returns false and is not added again.
     */
    public boolean addObjToList(INodeId nodeId)
    {
        if (m_lstObjIds.contains(nodeId))
        {
            return false;
        }
        
        m_lstObjIds.add (nodeId);
        return true;
    }

    /**
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent#createVetoableEvent(com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent, int, int)
     */
    protected IVetoableClientEvent createVetoableEvent(AMatrixModellerComponent source, int startIndex, int endIndex)
    {
        // The header creates no vetoable event, and sendVetoableEvent reports success without
        // sending one.
        return null;
    }

    /**
     * Handles the keyboard selection events in the header.<br>
     * @param keyEvent key event
     */
    protected void selectionChange(KeyEvent keyEvent)
    {
        Collection <Integer> selectedCellIndices = getSelectedCellIndices();
        if (isEmpty(selectedCellIndices))
            return;

        Iterator <Integer> it = selectedCellIndices.iterator();
        if (!it.hasNext())
            return;

        // buffer the start (old) index
        int oldIndex = getOldIndex(it);
        if (oldIndex == -1)
            return;

        int nextIndex = getNextIndex(keyEvent, oldIndex);

        // nextIndex is the new index, if nextIndex is -1, than the next selection should be on the matrix pane
        if (-1 == nextIndex)
        {
            selectMatrixPane(oldIndex, keyEvent.getKeyCode());
            return;
        }

        AMatrixHeaderCell cellAt = m_dataModel.getCellForDisplaying(nextIndex);
        // Cells without access are skipped by stepping again in the same direction. Once a step
        // yields 0 or less, the method returns and the selection is left unchanged.
        while (!cellAt.hasAccess())
        {
            int prevIndex = nextIndex;
            nextIndex = getNextIndex(keyEvent, nextIndex);
            if (nextIndex <= 0 || nextIndex == prevIndex)
            {
                return;
            }
            
            cellAt = m_dataModel.getCellForDisplaying(nextIndex);
        }

        updateSelection(keyEvent, nextIndex, oldIndex);
        // scroll to the bounds of the current selection
        scrollTo(getSelectionBounds());
    }

    /**
     * Update the current selection.<br>
     * @param keyEvent key event
     * @param nextIndex index of the next cell to be in the selection
     * @param oldIndex index of the previously selected cell
     */
    private void updateSelection(KeyEvent keyEvent, int nextIndex, int oldIndex)
    {
        Point nextPoint = getPoint(indexToPosition(nextIndex));
        if (keyEvent.isShiftDown())
        {
            // The hit-test point lies 2 pixels inside the cell's top-left corner so that it falls
            // inside the cell. With Shift, moving onto an already selected cell deselects the old
            // cell, which shrinks the range. When both indices are 0, the next cell is added
            // instead.
            Rectangle rectangleForSelectedCell = getCellArea(nextPoint).getBounds();
            Point samplePoint = rectangleForSelectedCell.getLocation();
            samplePoint.setLocation(samplePoint.x + 2, samplePoint.y + 2);

            // if the next cell is already selected, deselect the old cell,
            // otherwise add the next cell to the current selection
            if (selectionContains(samplePoint)
                    && (oldIndex > 0 || oldIndex == 0 && nextIndex > 0))
            {
                AMatrixHeaderCell cellForDisplaying = m_dataModel.getCellForDisplaying(oldIndex);
                Rectangle bounds = getCellBounds(cellForDisplaying);
                Point javaPoint = bounds.getLocation();
                Point deselectionPoint = new Point(javaPoint.x + 2, javaPoint.y + 2);
                removeSelection(deselectionPoint);
            }
            else
            {
                addSelectionArea(nextPoint, nextPoint);
            }
        }
        else
        {
            // Without Shift, the selection is replaced by the single next cell.
            setSelectionArea(nextPoint, nextPoint);
        }
    }

    /**
     * Get the old index, which is also the new starting point, after pressing the Shift key<br>
     * @param it iterator
     * @return the old index
     */
    private int getOldIndex(Iterator<Integer> it)
    {
        // get the old index
        Point currentPoint = getLastSelectedPoint();
        // if there is no old position, use the first item in the collection
        if (null == currentPoint)
        {
            // Without a last selected point, the first entry in the collection's iteration order
            // is used.
            return it.hasNext() ? it.next() : -1;
        }

        // get the index from the point
        int[] pointIndexes = getIndex(currentPoint);

        // The larger of the two indices returned for the point is used.
        return Math.max(pointIndexes[0], pointIndexes[1]);
    }

    /**
     * Get the next index, which will be the next header cell at the current position considering the current key event.<br>
     * @param keyEvent the keyEvent
     * @param oldIndex the last index
     * @return the next index
     */
    private int getNextIndex(KeyEvent keyEvent, int oldIndex)
    {
        int nextCurrentIndex= -1;
        switch (keyEvent.getKeyCode())
        {
            case KeyEvent.VK_LEFT:
                // Left and Up stop at index 0 instead of going negative.
                nextCurrentIndex = (oldIndex == 0) ? oldIndex : oldIndex - 1;
                break;

            case KeyEvent.VK_UP:
                nextCurrentIndex = (oldIndex == 0) ? oldIndex : oldIndex - 1;
                break;

            case KeyEvent.VK_RIGHT:
                // stop selecting, if row header is selected and the next cell lies on the matrix pane
                if (isRowHeader())
                {
                    return -1;
                }
                // Both forward keys stop at getMaxIndexY.
                nextCurrentIndex = (oldIndex == getMaxIndexY()) ? oldIndex : oldIndex + 1;
                break;

            case KeyEvent.VK_DOWN:
                // stop selecting, if column header is selected and the next cell lies on the matrix pane
                if (!isRowHeader())
                {
                    return -1;
                }

                nextCurrentIndex = (oldIndex == getMaxIndexY()) ? oldIndex : oldIndex + 1;
                break;
        }
        return nextCurrentIndex;
    }

    /**
     * Deselect the current header cell and select the matrix panel cell
     * @param oldIndex last selected index at the header panel.<br>
     * @param vKey the key code (right or down)<br>
     */
    private void selectMatrixPane(int oldIndex, int vKey)
    {
        Collection <ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> selection = new ArrayList <ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> (1);

        AMatrixHeaderCell axis;
        AMatrixHeaderCell side;

        int axisPosition;
        int sidePosition;

        switch (vKey)
        {
		// Down keeps oldIndex as the side position and pairs it with the first axis cell. Right
		// does the reverse. The pair is built in (side, axis) order.
		case KeyEvent.VK_DOWN:
			sidePosition = oldIndex;
			axisPosition = 0;
			break;
			
		case KeyEvent.VK_RIGHT:
			axisPosition = oldIndex;
			sidePosition = 0;
			break;
        	
        default:
			ADebug.SoftAssert(false);
			return;
        }

        // get the cells
        axis = getMatrix().getHeaderDataModel(true).getCellForDisplaying (axisPosition);
        side = getMatrix().getHeaderDataModel(false).getCellForDisplaying (sidePosition);

        // create the selection pair and clear the components
        ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell> selectionPair = new ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>(side, axis);
        selection.add (selectionPair);
        getMatrixContainer().getMatrixPane().setSelection (selection);
        // The header selection is cleared so that only the matrix pane cell stays selected.
        clearSelection();
    }

    protected boolean sendVetoableEvent(Point location)
    {
        // do not send vetoable event for matrix header!
        return true;
    }

    public abstract boolean isRowHeader();

    // --

    /**
     * Check if the point hit the collapse/expand region of an entry.
     * @param point pixel coordinate
     * @return <code>true</code> when collapse/expand region hit, else <code>false</code>.
     */
    public boolean isHierarchyControlHit(Point point)
    {
        // A point without a cell is never a hit.
        AMatrixHeaderCell cell = m_dataModel.getCell(getHeaderIndex(point));
        return cell != null && AHeaderUI.isHierarchyControlHit(cell, this, point);
    }

    public abstract Rectangle getCellBounds(AMatrixHeaderCell cell);

    public void setExpanded(AMatrixHeaderCell cellData, boolean expand)
    {
        // Cells are rebuilt and repainted only when the state actually changes.
        if (cellData.isExpanded() != expand)
        {
            cellData.setExpanded(expand);
            updateAll();
            repaint();
        }
    }

    // --

    protected void addIndentMenuItems(APopupAdapter menu, IPopupAccess access)
    {
        menu.addPopupItem(access, 26);
        menu.addPopupItem(access, 25);
    }

    // ---

    protected List<AMatrixHeaderCell> getHeaderCells()
    {
        return m_dataModel.getAllVisibleCells();
    }

    /**
     * The items are appended after the base items in this order: cell options, clipboard, indent,
     * insert.
     */
    @Override
    public void createPopupAccess(IPopupAccess access, APopupAdapter bridge, INodeId[] selectedItems)
    {
        super.createPopupAccess(access, bridge, selectedItems);

        // add "cell options" action
        bridge.addPopupItem(access, 32);

        // add clipboard
        addClipboardActions(bridge, access);

        // add indent and outdent groups
        addIndentMenuItems(bridge, access);

        // add insert items
        addInsertObjectsItems(bridge, access);
    }

    private void addInsertObjectsItems(APopupAdapter bridge, IPopupAccess access)
    {
        // add or insert items
        bridge.addPopupItem(access, 12);
        bridge.addPopupItem(access, 13);
    }

    /**
     * Add the clipboard actions to the given popup.
     *
     * @param popup the popup to manage the items.
     */
    private void addClipboardActions(APopupAdapter popup, IPopupAccess access)
    {
        popup.addPopupItem(access, 29);
        popup.addPopupItem(access, 30);
        popup.addPopupItem(access, 31);
    }

    public int getIndex(AMatrixHeaderCell headerCell)
    {
        return m_dataModel.getIndex(headerCell);
    }

    public INodeId[] removeCells(INodeId[] ids)
    {
        List <INodeId> invalidIds = new ArrayList <INodeId> ();
        for (INodeId id : ids)
        {
            AMatrixHeaderCell visibleCell = getMatrix().getVisibleHeaderCell(id, isRowHeader());
            // Thanks to short-circuit evaluation, ids without a visible cell are never deleted.
            // Ids that are not deleted are returned. An empty result means every id was removed.
            if (visibleCell == null || !getMatrix().deleteHeaderCell(id, isRowHeader()))
            {
                invalidIds.add (id);
            }
        }
        return invalidIds.toArray(new INodeId [invalidIds.size()]);
    }

    /**
     * Get the coordinate of the point relevant for this header
     * @param point screen coordinate.
     * @return the coordinate
     */
    protected abstract int getCoordinate(Point point);

    /**
     * Get the index of all cells within the given cell area
     * @param p1	first selected point
     * @param p2	second selected point
     * @param filter filter out the indexes of the cell, which have no access
     * @return collection with the index
     */
    public Collection<Integer> getIndexes(Point p1, Point p2, boolean filter)
    {
		// Taking the min and max makes the range independent of drag direction.
		int startPoint = Math.min(getCoordinate(p1), getCoordinate(p2));
		int endPoint = Math.max(getCoordinate(p1), getCoordinate(p2));

		int indexStart = positionToIndex(startPoint);
		int indexEnd = positionToIndex(endPoint);

        List <Integer> result = new ArrayList <Integer> (indexEnd - indexStart);
        // Both ends are included. For example, start 2 and end 4 give 2, 3 and 4.
        for (int i = indexStart; i <= indexEnd; ++i)
		{
            result.add(i);
		}

		if (filter)
			return filterIndexes(result);

		return result;
    }

    /**
     * return only the indexes, of the cell, which has write access
     * @param indexes the the collection of all indexes within a selection
     * @return collection with indexes of the cell, which has write access
     */
    public Collection<Integer> filterIndexes(Collection<Integer> indexes)
    {
    	// The input order is kept, and only indices whose cell has access remain.
    	Collection<Integer> filteredIndexes = new ArrayList<Integer>(indexes.size());
    	
    	for (Integer index : indexes)
		{
    		if (hasAccess(index))
				filteredIndexes.add(index);
		}
    	
    	return filteredIndexes;
    }
    
    /**
     * Return if the cell at the given index has write access.
     * @param index the given cell
     * @return true, if the cell has write access, else false.
     */
    public boolean hasAccess(int index)
    {
    	return getCellAt(index).hasAccess();
    }

    protected abstract Point getPoint(int index);

    public void setSelection(AMatrixHeaderCell ... cells)
    {
        Collection <APair<Point, Point>> newSelection = new ArrayList <APair<Point, Point>> (cells.length);
        for (AMatrixHeaderCell cell : cells)
        {
			// Cells that the model does not know (index -1) are dropped. The previous selection is
			// replaced, with each cell becoming a single-point area.
			int index = m_dataModel.getIndex(cell);
            if (index != -1)
            {
				newSelection.add (new APair <Point, Point>(getPoint(indexToPosition(index)), getPoint(indexToPosition(index))));
            }
        }

        getSelectionAdapter().setSelectionAreas(newSelection);
    }

    private void addSelection(AMatrixHeaderCell ... cells)
    {
        for (AMatrixHeaderCell cell : cells)
        {
            // This uses the cell's own position and keeps the existing selection.
            Point point = getPoint(cell.getPosition());
            getSelectionAdapter().addSelectionArea(point , point);
        }
    }

    /**
     * The warning is shown only once while the cells overflow. The flag is set again only when an
     * update finds that the cells fit the preferred size.
     */
    private boolean m_showMaxSizeExceedDialog = true;
    public void update(Observable o, Object arg)
    {
        AHeaderDataModel dataModel = (AHeaderDataModel) o;
        // If the furthest cell position still fits, nothing is resized. Otherwise the component
        // grows first, and the base update runs in either case, even when growing failed.
        int i = dataModel.getMaxCellPos();
		if(i <= getPreferredHeaderSize()){
            m_showMaxSizeExceedDialog = true;
			super.update(o, arg);
            return;
        }
        try{
			increaseComponentSize(i);
		} catch (IllegalArgumentException e){
            if(m_showMaxSizeExceedDialog){
				AMessageDialog.showWarning(getMatrixComponent().getParentFrame(), getBundle().getString("EXCEED_MAX_SIZE.INF"), getBundle().getString("EXCEED_MAX_SIZE.TITLE.INF"));
                m_showMaxSizeExceedDialog = false;
			}
		}
		super.update(o, arg);
    }

    protected abstract int getPreferredHeaderSize();

	/**
	 * The buffer is spare room of five default cells beyond the last cell. For example, a default
	 * cell size of 20 gives 100 pixels.
	 */
	private static int NUMBER_OF_BUFFER_CELLS = 5;
    protected int getBuffer() {
        return m_dataModel.getDefaultCellSize() * NUMBER_OF_BUFFER_CELLS;
    }

	protected abstract Dimension getDimension(int size, Dimension old);

	/**
	 * The limit test compares the raw extent against 200000 plus the buffer, and the buffer is
	 * then added again to get the applied size. For example, an extent of 1000 with a buffer of
	 * 100 sets a size of 1100, and an extent of 200150 with the same buffer throws. The thrown
	 * IllegalArgumentException is caught in update().
	 */
	protected void increaseComponentSize(final int componentCount)
	{
        // components are limited to 200000 pixels
        if (componentCount > 200000 + getBuffer())
        {
			throw new IllegalArgumentException();
		}
        int i = componentCount + getBuffer();
        AMatrixPane matrixPane = getMatrixContainer().getMatrixPane();
        Dimension matrixPanePreferredSize = matrixPane.preferredSize();

		Dimension requestedHeaderDimension = getDimension(i, preferredSize());
        setPreferredSize(requestedHeaderDimension);

		// The matrix pane gets the same extent along the header axis, computed by getDimension
		// from the pane's own current preferred size. Both components are revalidated afterwards
		// so the new sizes take effect together.
		Dimension requestedMatrixPaneDimension = getDimension(i, matrixPanePreferredSize);
        matrixPane.setPreferredSize(requestedMatrixPaneDimension);

        revalidate();
        matrixPane.revalidate();
    }
}
