package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.AColumnHeaderUI;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;

/**
 * The column header.
 *
 */
public class AColumnHeader extends AHeader {
	
	/**
	 * Column header constructor with {@link AMatrixContainer} as parent
	 * 
	 * @param container the {@link AMatrixContainer} reference
	 * @param matrix the {@link AMatrix}
	 * @param headerDataModel the column header data model
	 * @param cornerWidth width
	 * @param cornerHeight height
	 * @param orientation the header orientation, the column default if <code>null</code>
	 * @param alignment the header alignment, the column default if <code>null</code>
	 */
	public AColumnHeader(final AMatrixContainer container, final AMatrix matrix, final AHeaderDataModel headerDataModel, final int cornerWidth, final int cornerHeight, final MatrixHeaderOrientation orientation, final MatrixHeaderAlignment alignment) {

		// A null orientation or alignment falls back to the column defaults, so the superclass
		// always receives non-null values.
		super(container, matrix, headerDataModel, cornerWidth, cornerHeight,
				(orientation == null) ? IMatrixHeader.DEFAULT_ORIENTATION_COLUMN : orientation,
				(alignment == null) ? IMatrixHeader.DEFAULT_ALIGNMENT_COLUMN : alignment);
	}

	@Override
	public String getToolTipText(final MouseEvent evet) {

		// The mouse point is scaled before it is mapped to a cell; only its x coordinate selects
		// the column.
		final Point p = scale(evet.getPoint());
		return getCellInfoText(positionToIndex(p.x));
	}

	@Override
	protected Shape getCellArea(final Point position) {

		final AMatrixHeaderCell cell = m_dataModel.getCellForDisplaying(positionToIndex(position.x));
		// The hit area is inset 1 pixel on every side; a cell at position 100 with size 50 gives x
		// 101 and width 48.
		return new Rectangle(cell.getPosition() + 1, 1, cell.getSize() - 2, height() - 2);
	}

	@Override
	public Shape getAreaFrom(final int[] index) {

		// An index of -1 means there is no selection, so there is no area.
		if (index[0] == -1) {
			return null;
		}

		final int rect1X = indexToPosition(index[0]);
		// Taking the position of index[2] + 1 gives the right edge of the last selected column.
		// Positions 100 and 180 give x 102 and width 76.
		final int rect2X = indexToPosition(index[2] + 1);
		return new Rectangle(rect1X + 2, 1, ((rect2X - rect1X) - 4), height() - 3);
	}

	@Override
	public int[] getIndex(final Point position) {

		// A column header has no row index, so the second entry is always -1.
		return new int[] { positionToIndex(position.x), -1 };
	}

	@Override
	protected int positionToIndex(final Rectangle rect) {

		return positionToIndex(rect.x);
	}

	@Override
	public int getStartIndexOfSelectedCells() {

		final Shape startOfSelection = getStartOfSelection();
		if (startOfSelection == null) {
			return -1;
		}

		final Rectangle bounds = startOfSelection.getBounds();
		final int result = positionToIndex(bounds.x);
		// Both edges of the selection start shape must map to the same column.
		ADebug.Assert(result == positionToIndex(bounds.x + bounds.width));
		return result;
	}

	@Override
	protected int getEndIndexOfSelectedCells() {

		final Shape endOfSelection = getEndOfSelection();
		if (endOfSelection == null) {
			return -1;
		}

		final Rectangle bounds = endOfSelection.getBounds();
		final int result = positionToIndex(bounds.x);
		// Both edges of the selection end shape must map to the same column.
		ADebug.Assert(result == positionToIndex(bounds.x + bounds.width));
		return result;
	}

	@Override
	public int getHeaderIndex(final Point position) {

		return (positionToIndex(position.x));
	}

	@Override
	protected Point getPoint(final int position) {

		return new Point(position, 0);
	}

	@Override
	protected int getPreferredHeaderSize() {

		return preferredSize().width;
	}

	@Override
	public void setSelectionArea(final Point startPoint, final Point endPoint) {

		if (startPoint != null && endPoint != null) {
			// Both y values are set to -1 so that the selection only spans columns. This changes
			// the caller's Point objects.
			startPoint.y = endPoint.y = -1;
		}
		super.setSelectionArea(startPoint, endPoint);
	}

	@Override
	public void changeCellSize(final Point startPoint, final Point endPoint) {

		switch (getCursor().getType()) {
		// The SE cursor sets the header height and then falls through to also change the column
		// width.
		case Cursor.SE_RESIZE_CURSOR:
			getMatrixContainer().setColumnHeaderSize(endPoint.y);
			// FALLTHRU (also set the cell width)
		case Cursor.E_RESIZE_CURSOR:
			// The dragged column and its left edge are fixed once, while m_draggedIndex is -1.
			// Later moves only change the width.
			if (m_draggedIndex == -1) {
				// Stepping back 1 pixel, clamped at 0, makes a grab on a boundary pick the column
				// to its left.
				m_draggedIndex = positionToIndex(Math.max(0, startPoint.x - 1));
				m_cellPosition = indexToPosition(m_draggedIndex);
			}
			// The width never drops below 2. With the cell at 100 and endPoint.x at 90, this gives
			// max(102, 90) - 100 = 2.
			m_newCellSize = Math.max(m_cellPosition + 2, endPoint.x) - m_cellPosition;
			setCellSizeAt(m_draggedIndex, m_newCellSize);
			break;
		case Cursor.S_RESIZE_CURSOR:
			getMatrixContainer().setColumnHeaderSize(endPoint.y);
			break;
		}
	}

	/**
	 * The content of the column header are layouted with a variable cell widths.
	 * 
	 * @param force <code>true</code> If the layout is needed.
	 */
	@Override
	protected void layoutHorizontal(final boolean force) {

		final int maxCellSize = calcMaxCellSize();
		if (maxCellSize > 0) {
			// The widest cell gets 4 pixels of padding. A non-positive result uses the extended
			// layout instead.
			m_dataModel.layout(maxCellSize + 4, force);
		} else {
			m_dataModel.layoutExt(force);
		}
	}

	/**
	 * The content of the column header are layouted with a fix row height.
	 * 
	 * @param force <code>true</code> If the layout is needed.
	 */
	@Override
	protected void layoutVertical(final boolean force) {

		m_dataModel.layoutStd(force);
	}

	@Override
	public void createPopupAccess(final IPopupAccess popupManager, final APopupAdapter popupAdapter, final INodeId[] selectedNodes) {

		// The base items are added first, so the sort items always follow them.
		super.createPopupAccess(popupManager, popupAdapter, selectedNodes);
		createSortSubMenu(popupManager, popupAdapter);
	}

	@Override
	protected int getCoordinate(final Point position) {

		return position.x;
	}

	/**
	 * Appends the sort items to the popup menu.
	 * 
	 * @param popupManager the popup access
	 * @param popupAdapter the adapter that adds the items
	 */
	private void createSortSubMenu(final IPopupAccess popupManager, final APopupAdapter popupAdapter) {
		popupAdapter.addPopupItem(popupManager, APopupActionConfig.SORT_ASCENDING, 14);
		popupAdapter.addPopupItem(popupManager, APopupActionConfig.SORT_DESCENDING, 15);
		popupAdapter.addPopupItem(popupManager, APopupActionConfig.SORT_BYTYPE, 16);
	}

	@Override
	public void updateUI() {

		setUI(new AColumnHeaderUI());
		invalidate();
	}

	/**
	 * Informs whether this is a row header (always <code>false</code>)
	 *
	 * @return <code>false</code>
	 */
	@Override
	public boolean isRowHeader() {

		return false;
	}

	@Override
	public Rectangle getCellBounds(final AMatrixHeaderCell cell) {

		return new Rectangle(cell.getPosition(), 0, cell.getSize(), height());
	}

	@Override
	protected Dimension getDimension(final int width, final Dimension d) {

		// The width only grows to the given value and never shrinks below d.width. The height is
		// kept.
		return new Dimension(Math.max(d.width, width), d.height);
	}
}
