/*
 * Connects the framework table to an object table model and column model, answering row and column
 * counts, headers and cell values from them. Double clicks, selection changes and popup requests
 * are passed unchanged to an ITableSelectionChanged callback, which is the panel. Both models may
 * be null at construction and set later through the setters; the counts return 0 while a model is
 * null so the table can exist empty. Column reordering is allowed, and row swapping is refused.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.ITableSelectionChanged;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.awt.event.MouseEvent;
import java.util.Locale;

public class AConsolidationMasterTableDefHandler
    implements ITableDefHandler, ITableSelectionHandler {
    private AObjectTableColumnModel    m_columnModel;
    private AObjectTableModel          m_model;
    private Locale                     m_locale;
    /**
     * Receives every mouse and selection event from the table; it is not checked for null, so each
     * forwarding method depends on it having been supplied.
     */
    private ITableSelectionChanged     m_SelectionChanged;

    public AConsolidationMasterTableDefHandler(
            ITableSelectionChanged selectionChanged,
            Locale currentLocale,
            AObjectTableColumnModel columnModel, 
            AObjectTableModel model) {
        m_columnModel = columnModel;
        m_model = model;
        m_locale = currentLocale;
        m_SelectionChanged = selectionChanged;
    }

    @Override
    public int getAutoResizeMode() {
        return 0;
    }

    @Override
    public IColumnHeader getColumn(int colIndex) {
        // Unlike getColumnCount there is no null check, so this relies on the column model having
        // been set.
        return (IColumnHeader) m_columnModel.getColumn(colIndex);
    }

    @Override
    public int getColumnCount() {
        if (m_columnModel == null) {
            return 0;
        }
        return m_columnModel.getColumnCount();
    }

    @Override
    public Locale getInterfaceLocale() {
        return m_locale;
    }

    @Override
    public boolean getReorderingAllowed() {
        return true;
    }

    @Override
    public int getRowCount() {
        // Returning 0 while no model is set lets the table be built before setTableModels is
        // called.
        if (m_model == null) {
            return 0;
        }
        return m_model.getRowCount();
    }

    @Override
    public int getSelectionMode() {
        return 0;
    }

    @Override
    public ITableValue getTableValue(int rowIndex, int colIndex) {
        // Also unguarded: the row model must be set, and the value it returns must implement
        // ITableValue or the cast fails.
        return (ITableValue) m_model.getValueAt(rowIndex, colIndex);
    }

    @Override
    public void doubleClick(MouseEvent event) {
        m_SelectionChanged.doubleClick(event);
    }

    @Override
    public void selectionChanged(int[] addedIndices, int[] removedIndices) {
        m_SelectionChanged.selectionChanged(addedIndices, removedIndices);
    }

    @Override
    public void showPopupMenu(int row, int column, MouseEvent event) {
        m_SelectionChanged.showPopupMenu(row, column, event);
    }

    public void setColumnModel(AObjectTableColumnModel columnModel) {
        this.m_columnModel = columnModel;
    }

    public void setModel(AObjectTableModel model) {
        this.m_model = model;
    }

    public AObjectTableColumnModel getColumnModel() {
        return m_columnModel;
    }

    public AObjectTableModel getModel() {
        return m_model;
    }

    @Override
    public boolean switchRows(int firstRow, int secondRow) {
        // Always answers false, so no row swap request from the table is carried out.
        return false;
    }
}
