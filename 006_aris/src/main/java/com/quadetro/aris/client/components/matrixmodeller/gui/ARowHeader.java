/*
 * A row header for the matrix, where a row is picked by its y coordinate. Tooltips, hit tests,
 * selection bounds and resize drags all map vertical positions to row indices through the
 * inherited positionToIndex and indexToPosition. The column part of every index pair and selection
 * point is forced to -1. Layout is handed to the header data model, and the popup menu gets three
 * row-sort items on top of the base items.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.ARowHeaderUI;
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

public class ARowHeader extends AHeader {

    public ARowHeader(AMatrixContainer matrix, AMatrix matrixview, AHeaderDataModel dataModel, int minSize, int defSize,
                      MatrixHeaderOrientation orient, MatrixHeaderAlignment align) {
        // A null orientation or alignment falls back to the row defaults from IMatrixHeader, so
        // the base class never receives null for either.
        super(matrix, matrixview, dataModel, minSize, defSize, orient != null ? orient : IMatrixHeader.DEFAULT_ORIENTATION_ROW,
              align != null ? align : IMatrixHeader.DEFAULT_ALIGNMENT_ROW);
    }

    @Override
    public String getToolTipText(MouseEvent ev) {
        // The event point is passed through scale before its y is mapped to a row index.
        Point scaledPt = scale(ev.getPoint());
        return getCellInfoText(positionToIndex(scaledPt.y));
    }

    @Override
    protected Shape getCellArea(Point pt) {
        AMatrixHeaderCell cell = m_dataModel.getCellForDisplaying(positionToIndex(pt.y));
        // The area is inset by one pixel on every side: a cell at position 40 with size 20 in a
        // 100-wide header gives Rectangle(1, 41, 98, 18).
        return new Rectangle(1, cell.getPosition() + 1, width() - 2, cell.getSize() - 2);
    }

    @Override
    public Shape getAreaFrom(int[] indices) {
        // Only slots 1 and 3 (start and end row) are read, and -1 in slot 1 means there is no row
        // range.
        if (indices[1] == -1) {
            return null;
        }
        int startPos = indexToPosition(indices[1]);
        // The bottom edge is the top of the row after the end row. For {-1, 2, -1, 4} the area
        // runs from row 2's top to row 5's top, inset 2 pixels at the top and 2 at the bottom.
        int endPos = indexToPosition(indices[3] + 1);
        return new Rectangle(1, startPos + 2, width() - 3, endPos - startPos - 4);
    }

    @Override
    public int[] getIndex(Point pt) {
        // The pair is {column, row}, and the column is always -1 here.
        return new int[] { -1, positionToIndex(pt.y) };
    }

    @Override
    protected int positionToIndex(Rectangle bounds) {
        return positionToIndex(bounds.y);
    }

    @Override
    public int getStartIndexOfSelectedCells() {
        Shape selShape = getStartOfSelection();
        if (selShape == null) {
            return -1;
        }
        Rectangle bounds = selShape.getBounds();
        int startIndex = positionToIndex(bounds.y);
        // The shape's top and bottom edges must fall in the same row, so a start marker never
        // spans two rows.
        ADebug.Assert(startIndex == positionToIndex(bounds.y + bounds.height));
        return startIndex;
    }

    @Override
    protected int getEndIndexOfSelectedCells() {
        Shape selShape = getEndOfSelection();
        if (selShape == null) {
            return -1;
        }
        Rectangle bounds = selShape.getBounds();
        int endIndex = positionToIndex(bounds.y);
        ADebug.Assert(endIndex == positionToIndex(bounds.y + bounds.height));
        return endIndex;
    }

    @Override
    public int getHeaderIndex(Point pt) {
        return positionToIndex(pt.y);
    }

    @Override
    protected Point getPoint(int index) {
        return new Point(0, index);
    }

    @Override
    protected int getPreferredHeaderSize() {
        return preferredSize().height;
    }

    @Override
    public void setSelectionArea(Point actSel, Point dragSel) {
        if (actSel != null && dragSel != null) {
            // The x of both points is set to -1 only when both are non-null, so a selection covers
            // whole rows; otherwise the points pass through unchanged.
            dragSel.x = actSel.x = -1;
        }
        super.setSelectionArea(actSel, dragSel);
    }

    /**
     * Resizes the header width and/or the dragged cell's height depending on the current resize cursor.
     *
     * @param pressedPt
     *            the point where the drag started
     * @param actPt
     *            the current drag point
     */
    @Override
    public void changeCellSize(Point pressedPt, Point actPt) {
        // SE_RESIZE has no break, so it falls through: a corner drag sets the header width and
        // then also resizes the row height.
        switch (getCursor().getType()) {
        case Cursor.SE_RESIZE_CURSOR:
            getMatrixContainer().setRowHeaderSize(actPt.x);
        case Cursor.S_RESIZE_CURSOR:
            // While m_draggedIndex is -1, the row is found once from the press point. y - 1 makes
            // a press on a row's bottom border pick that row, and max(0, ...) keeps y at zero or
            // above. The row's top position is cached for the drag calls that follow.
            if (m_draggedIndex == -1) {
                m_draggedIndex = positionToIndex(Math.max(0, pressedPt.y - 1));
                m_cellPosition = indexToPosition(m_draggedIndex);
            }
            // The new height is drag y minus the row top, at least 2. With the top at 100,
            // dragging to 130 gives 30 and dragging to 95 gives 2.
            m_newCellSize = Math.max(m_cellPosition + 2, actPt.y) - m_cellPosition;
            setCellSizeAt(m_draggedIndex, m_newCellSize);
            break;
        case Cursor.E_RESIZE_CURSOR:
            getMatrixContainer().setRowHeaderSize(actPt.x);
            break;
        default:
            break;
        }
    }

    @Override
    protected void layoutHorizontal(boolean doUpdate) {
        m_dataModel.layoutStd(doUpdate);
    }

    @Override
    protected void layoutVertical(boolean doUpdate) {
        int maxCellSize = calcMaxCellSize();
        // When calcMaxCellSize is positive, that size plus 4 pixels of padding is used; otherwise
        // layoutExt is used.
        if (maxCellSize > 0) {
            m_dataModel.layout(maxCellSize + 4, doUpdate);
        }
        else {
            m_dataModel.layoutExt(doUpdate);
        }
    }

    @Override
    public void createPopupAccess(IPopupAccess access, APopupAdapter adapter, INodeId[] id) {
        super.createPopupAccess(access, adapter, id);
        createSortSubMenu(access, adapter);
    }

    @Override
    protected int getCoordinate(Point pt) {
        return pt.y;
    }

    private void createSortSubMenu(IPopupAccess access, APopupAdapter adapter) {
        adapter.addPopupItem(access, APopupActionConfig.SORT_ASCENDING, IOperations.OP_SORT_BY_NAME_UP_ROWS);
        adapter.addPopupItem(access, APopupActionConfig.SORT_DESCENDING, IOperations.OP_SORT_BY_NAME_DOWN_ROWS);
        adapter.addPopupItem(access, APopupActionConfig.SORT_BYTYPE, IOperations.OP_SORT_BY_TYPE_ROWS);
    }

    @Override
    public void updateUI() {
        // A new ARowHeaderUI is installed each time and the layout is invalidated so it gets
        // recomputed.
        setUI(new ARowHeaderUI());
        invalidate();
    }

    @Override
    public boolean isRowHeader() {
        return true;
    }

    @Override
    public Rectangle getCellBounds(AMatrixHeaderCell cell) {
        // Unlike getCellArea, these bounds take the full header width with no inset.
        return new Rectangle(0, cell.getPosition(), width(), cell.getSize());
    }

    @Override
    protected Dimension getDimension(int prefHeaderSize, Dimension viewSize) {
        // The height is at least the preferred header size, and the width follows the view.
        return new Dimension(viewSize.width, Math.max(viewSize.height, prefHeaderSize));
    }

}
