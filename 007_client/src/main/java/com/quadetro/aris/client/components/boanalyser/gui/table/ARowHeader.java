/*
 * Row header table shown beside a main multi-span table. Its cells come from the shared span
 * model, and its column widths are read from and written back to the analysis items in each
 * column. changeSelection selects a whole spanned group in the header and the same row range
 * across every column of the main table, while ATableSelectionHandler clears the header when the
 * main table's selection changes by itself. moveRow reorders a group or a single row in both
 * models at once, then renumbers the items' X order and fires a column model event.
 * ARowHeaderHandler drives resizing and drag moves through resizeViewport and moveRow.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.framework.resource.ALocale;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ARowHeader extends AMultiSpanTable {

    /**
     * Main table whose row selection and row order follow this header; every move is applied to
     * its model too.
     */
    private AMultiSpanTable m_table;
    /**
     * Mutes its own listener while this header writes into the main table's selection models.
     */
    private ATableSelectionHandler m_selectionHandler = new ATableSelectionHandler();
    /**
     * First and last row of the block chosen by the last plain click; shift-clicks extend from
     * whichever end of it is farther away.
     */
    private int m_rowAnchorIndex0 = 0;
    private int m_rowAnchorIndex1 = 0;

    /**
     * super(model) builds ARowColumns through the overridden createDefaultColumnsFromModel, so
     * initColumns can cast them; the preferred size must come after initColumns because it reads
     * the resulting total width.
     */
    public ARowHeader(AMultiSpanTableModel model, AMultiSpanTable table) {
        super(model);
        m_table = table;
        initColumns();
        initTable();
        initPreferedSize();
        initHeaderHandler();
        initPopupMenu();
    }

    private void initTable() {
        getTableHeader().setLocale(ALocale.getInterfaceLocale(null));
        setCellSelectionEnabled(true);
        // The grid is drawn in the header's background colour, so it does not show between cells.
        setGridColor(getTableHeader().getBackground());
    }

    private void initPreferedSize() {
        // Height is row count times the fixed row height; width is the sum of the item-derived
        // column widths.
        setPreferredSize(new Dimension(getColumnModel().getTotalColumnWidth(), getRowCount() * getRowHeight()));
    }

    private void initHeaderHandler() {
        ARowHeaderHandler headerHandler = new ARowHeaderHandler(this);
        addMouseListener(headerHandler);
        addMouseMotionListener(headerHandler);
    }

    private void initPopupMenu() {
        APopupMenuHandler.register(this, createPopupAction());
    }

    private AMoveEnableAction createPopupAction() {
        return new AMoveEnableAction(getTableHeader(), 
            "MAINWND.POPUP.MoveRows.MNI");
    }

    private void initColumns() {
        for (int i=0; i<getColumnCount(); ++i) {
            ARowColumn column =  (ARowColumn) getColumnModel().getColumn(i);
            column.setMinWidth(0);
            // Setting the preferred width to the item-derived width also writes that width back to
            // every item in the column.
            column.setPreferredWidth(column.getWidth());
        }
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        // Cells spanning more than one row get the multi-line renderer; a span of 1 gets the plain
        // header renderer.
        return isMultiLine(row,column) ? AMultiLineCellRenderer.ROWS_RENDERER : AHeaderCellRenderer.ROWS_RENDERER;
    }

    private boolean isMultiLine(int row, int column) {
        return getCellHeight(row, column) > getRowHeight();
    }

    private int getCellHeight(int row, int column) {
        // The first span entry is the number of rows the cell covers, e.g. span 3 with row height
        // 16 gives 48.
        return ((ICellSpan)getModel()).getSpan(row, column)[0]*rowHeight;
    }

    /**
     * Swaps the base table's default columns for ARowColumns, one per model column, after removing
     * any already present; with a null model nothing changes.
     */
    public void createDefaultColumnsFromModel() {
        TableModel m = getModel();
        if (m != null) {
            TableColumnModel cm = getColumnModel();
            while (cm.getColumnCount() > 0) {
                cm.removeColumn(cm.getColumn(0));
            }
            for (int i = 0; i < m.getColumnCount(); i++) {
                addColumn(new ARowColumn(i));
            }
        }
    }

    /**
     * Grows the header and its parent by the same delta so a widened column is not clipped; the
     * cast requires the parent to be a JComponent.
     */
    public void resizeViewport(int delta) {
        Dimension d = new Dimension(getSize().width+delta, getSize().height);
        setPreferredSize(d);
        getViewport().setPreferredSize(d);
        revalidate();
    }

    private JComponent getViewport() {
        return (JComponent) getParent();
    }

    private ATableSelectionHandler getSelectionHandler() {
        return m_selectionHandler;
    }

    /**
     * While reordering is on, clicks leave the selection alone. Column selection is reset unless a
     * toggle adds to an existing one, and rows change only when none are selected or the click is
     * in the already selected column.
     */
    public void changeSelection(int row, int column, boolean toggle, boolean extend) {
        if(getTableHeader().getReorderingAllowed())
            return;
        autoScrolling(row, column);
        if (getSelectedColumnCount()==0 || !toggle) {
            changeColumnsSelection(column, toggle, extend);
        }
        if (getSelectedRowCount()==0 || column == getSelectedColumn()) {
            changeRowsSelection(row, toggle, extend);
        }
    }

    private void autoScrolling(int row, int column) {
        if (getAutoscrolls()) {
            Rectangle cellRect = getCellRect(row, column, false);
            if (cellRect != null) {
                scrollRectToVisible(cellRect);
            }
        }
    }

    private void changeColumnsSelection(int column, boolean toggle, boolean extend) {
        changeSelectionModel(getColumnModel().getSelectionModel(), 
            column, 
            getLastColumn(), 
            toggle, 
            extend);
    }

    private void changeRowsSelection(int row, boolean toggle, boolean extend) {
        checkTableSelection();
        int nextRow = getNextRow(row, extend);
        changeRowSelectionModel(getSelectionModel(), row, nextRow, toggle, extend);
        changeTableSelection(row, nextRow, toggle, extend);
    }

    /**
     * Clears leftover rows in the main table when the header has none, so the mirrored selection
     * starts from nothing.
     */
    private void checkTableSelection() {
        if (getSelectionModel().isSelectionEmpty() && !m_table.getSelectionModel().isSelectionEmpty()) {
            m_table.clearSelection();
        }
    }

    /**
     * start and stop wrap the writes so valueChanged does not clear the header in reaction to its
     * own mirroring; selecting every main-table column makes whole rows show as selected.
     */
    private void changeTableSelection(int fromIndex, int toIndex, boolean toggle, boolean extend) {
        getSelectionHandler().start();
        changeRowSelectionModel(m_table.getSelectionModel(), fromIndex, toIndex, toggle, extend);
        setSelectedAllRowsInTable();
        getSelectionHandler().stop();
    }

    private void setSelectedAllRowsInTable() {
        m_table.getColumnModel().getSelectionModel().setSelectionInterval(0, m_table.getColumnCount()-1);
    }

    /**
     * Without extend this applies the click and, for a plain click, stores the block as the new
     * anchors. With extend the range runs from the far end of the stored block: anchors 4..6 and a
     * shift-click on row 2 give anchor 6, lead 2; a shift-click on row 9 with end row 10 gives
     * anchor 4, lead 10.
     */
    private void changeRowSelectionModel(ListSelectionModel model, 
        int startIndex, int endIndex, 
        boolean toggle, boolean extend) {
        changeSelectionModel(model, startIndex, endIndex, toggle, extend);
        if (extend) {
            if (startIndex < m_rowAnchorIndex0) {
                model.setAnchorSelectionIndex(m_rowAnchorIndex1);
                model.setLeadSelectionIndex(startIndex);
            } else {
                model.setAnchorSelectionIndex(m_rowAnchorIndex0);
                model.setLeadSelectionIndex(endIndex);
            }
        } else if (!toggle) {
            m_rowAnchorIndex0 = startIndex;
            m_rowAnchorIndex1 = endIndex;
        }
    }

    /**
     * Does nothing on extend, where the caller sets anchor and lead instead. A toggle removes the
     * block if its first row is selected and adds it otherwise.
     */
    private static void changeSelectionModel(ListSelectionModel model, 
        int startIndex, int endIndex, 
        boolean toggle, boolean extend) {
        if (!extend) {
            if (toggle) {
                if (model.isSelectedIndex(startIndex)) {
                    model.removeSelectionInterval(startIndex, endIndex);
                } else {
                    model.addSelectionInterval(startIndex, endIndex);
                }
            } else {
                model.setSelectionInterval(startIndex, endIndex);
            }
        }
    }

    private int getLastColumn() {
        return getColumnCount()-1;
    }

    /**
     * End row of the clicked block: the index plus its row span minus 1, so row 4 spanning 3 rows
     * gives 6. When extending upward above the selected row, only the clicked row itself is used.
     */
    private int getNextRow(int index, boolean extend) {
        return (extend && index < getSelectedRow()) ? index : index + getRowWidth(index) - 1;
    }

    private int getRowWidth(int index) {
        return ((ICellSpan)getModel()).getSpan(index, getSelectedColumn())[0];
    }

    /**
     * Throws IllegalArgumentException for rows outside 0..rowCount-1. Returns the new first row of
     * the moved block, or fromIndex when nothing moved; in that case order numbers and listeners
     * are left untouched.
     */
    public int moveRow(int fromIndex, int toIndex) {
        if (isIndexOutOfRange(fromIndex, toIndex)) {
            throw new IllegalArgumentException("moveRow() - Index out of range");
        }
        if (fromIndex == toIndex) {
            return fromIndex;
        }
        int newIndex = moveRows(fromIndex, toIndex);
        if (newIndex == fromIndex) {
            return fromIndex;
        }
        updateXOrderNums();
        notifyChanges();
        return newIndex;
    }

    /**
     * Column 0 groups always move. In a deeper column a move happens only if source and target
     * share the same cell in the column to their left: a group moves in middle columns and a
     * single row moves in the last one. Otherwise fromIndex is returned, meaning no move.
     */
    private int moveRows(int fromIndex, int toIndex) {
        int colCount = getColumnCount();
        if(colCount > 1) {
            int column = getSelectedColumn();
            if (column == 0) {
                return moveGroup(fromIndex, toIndex);
            }
            if (rowAt(getSelectedRow(), column-1) == rowAt(toIndex, column-1)) {
                if (column < colCount-1) {
                    return moveGroup(fromIndex, toIndex);
                } else {
                    return moveTableRow(fromIndex, toIndex);
                }
            }
        } else {
            return moveTableRow(fromIndex, toIndex);
        }
        return fromIndex;
    }

    public int getPrevRowIndex(int fromIndex) {
        ICellSpan model = (ICellSpan)getModel();
        for (int i = fromIndex-1; i>=0; --i) {
            if (model.isVisible(i, getSelectedColumn())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns getRowCount() when no group follows, which lets getRowCount(int) size the last
     * group.
     */
    public int getNextRowIndex(int fromIndex) {
        ICellSpan model = (ICellSpan)getModel();
        for (int i = fromIndex+1; i<getRowCount(); ++i) {
            if (model.isVisible(i, getSelectedColumn())) {
                return i;
            }
        }
        return getRowCount();
    }

    /**
     * Visible cells map to themselves and hidden ones are shifted by the span the model reports,
     * so moveRows can compare results to see whether two rows share a left-hand cell.
     */
    private int rowAt(int rowIndex, int col) {
        ICellSpan model = (ICellSpan)getModel();
        if (model.isVisible(rowIndex, col)) {
            return rowIndex;
        }
        return rowIndex + model.getSpan(rowIndex, col)[0];
    }

    /**
     * Size of the group starting at rowIndex: visible at 4 and next visible at 7 gives 3.
     */
    private int getRowCount(int rowIndex) {
        return getNextRowIndex(rowIndex) - rowIndex;
    }

    /**
     * Sets the X order of items in the selected column and every column to its right to their
     * current row, so the items record the order after a move.
     */
    private void updateXOrderNums() {
        int frozenX = getSelectedColumn();
        for (int row=0; row<getRowCount(); ++row) {
            for (int col=frozenX; col<getColumnCount(); ++col) {
                AAnalysisItem item = getAnalysisItem(row, col);
                if (item != null) {
                    item.setOrderNumX(row);
                }
            }
        }
    }

    private AAnalysisItem getAnalysisItem(int row, int col) {
        Object obj = getValueAt(row, col);
        return (obj instanceof AAnalysisItem) ? (AAnalysisItem)obj : null;
    }

    private int moveGroup(int fromIndex, int toIndex) {
        return moveTableRows(fromIndex, getRowCount(fromIndex), toIndex);
    }

    private int moveTableRow(int fromIndex, int toIndex) {
        return moveTableRows(fromIndex, 1, toIndex);
    }

    /**
     * count is cut to the number of extra rows; an empty group returns fromIndex. Upward the block
     * lands at toIndex; downward it ends on the last row of the target group. Rows 2..3 moved down
     * onto a two-row group at 4 give row 5, new block 4..5, return 4.
     */
    private int moveTableRows(int fromIndex, int count, int toIndex) {
        if (--count<0) {
            return fromIndex;
        }
        boolean up = fromIndex > toIndex;
        int start = fromIndex;
        int end = fromIndex + count;
        int row = up ? toIndex : toIndex + getRowCount(toIndex) - 1;
        deselectRows(start, end);
        getModel(this).moveRow(start, end, row, getSelectedColumn());
        getModel(m_table).moveRow(start, end, row, 0);
        start = up ? toIndex : row - count;
        end  =  up ? toIndex + count: row;
        selectRows(start, end);
        return start;
    }

    private static AMultiSpanTableModel  getModel(AMultiSpanTable table) {
        return (AMultiSpanTableModel)table.getModel();
    }

    private void selectRows(int start, int end) {
        getSelectionHandler().start();
        getSelectionModel().addSelectionInterval(start, end);
        m_table.getSelectionModel().addSelectionInterval(start, end);
        getSelectionHandler().stop();
    }

    private void deselectRows(int start, int end) {
        getSelectionHandler().start();
        getSelectionModel().removeSelectionInterval(start, end);
        m_table.getSelectionModel().removeSelectionInterval(start, end);
        getSelectionHandler().stop();
    }

    /**
     * Moving column 0 onto itself reorders nothing but makes the column model notify its
     * listeners.
     */
    private void notifyChanges() {
        getColumnModel().moveColumn(0, 0);
    }

    private boolean isIndexOutOfRange(int fromIndex, int toIndex) {
        return fromIndex  < 0 || fromIndex >= getRowCount() ||
               toIndex < 0 || toIndex >= getRowCount();
    }

    /**
     * Header column whose width lives in the AAnalysisItem cells of its model column rather than
     * in the column itself.
     */
    private class ARowColumn extends TableColumn {

        ARowColumn(int index) {
            super(index);
        }

        /**
         * Width of the first item in the column with a non-zero width, or 120 when none has one,
         * including an empty table.
         */
        public int getWidth() {
            for (int row=0; row<getRowCount(); ++row) {
                AAnalysisItem item = getAnalysisItem(row);
                if (item != null && item.getColumnWidht() != 0) {
                    return item.getColumnWidht();
                }
            }
            return 120;
        }

        private AAnalysisItem getAnalysisItem(int row) {
            return ARowHeader.this.getAnalysisItem(row, getModelIndex());
        }

        /**
         * Calls the base setter only when the width differs from the item-derived one.
         */
        public void setWidth(int width) {
            if (getWidth() != width) {
                super.setWidth(width);
            }
        }

        public void setPreferredWidth(int width) {
            super.setPreferredWidth(width);
            setColumnWidthOnItems(width);
        }

        private void setColumnWidthOnItems(int width) {
            for (int row=0; row<getRowCount(); ++row) {
                AAnalysisItem item = getAnalysisItem(row);
                if (item != null) {
                    item.setColumnWidth(width);
                }
            }
        }

    }

    /**
     * Listens on the main table's row and column selection models and clears the header when they
     * change. start detaches it and allows multiple intervals for mirrored writes; stop restores
     * single selection and reattaches it, so each start needs a matching stop.
     */
    private class ATableSelectionHandler implements ListSelectionListener {

        private void start() {
            start(m_table.getSelectionModel());
            start(m_table.getColumnModel().getSelectionModel());
        }

        private void start(ListSelectionModel model) {
            model.removeListSelectionListener(this);
            model.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }

        private void stop() {
            stop(m_table.getSelectionModel());
            stop(m_table.getColumnModel().getSelectionModel());
        }

        private void stop(ListSelectionModel model) {
            model.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            model.addListSelectionListener(this);
        }

        public void valueChanged(ListSelectionEvent e) {
            if (!getSelectionModel().isSelectionEmpty()) {
                getSelectionModel().clearSelection();
                getColumnModel().getSelectionModel().clearSelection();
            }
        }

    }

}
