/*
 * Table column that carries its own header editor and a flag for whether the header may be edited;
 * a new column gets a text-field editor and is editable. copyValues takes over another column's
 * settings by writing the inherited TableColumn fields, so a plain column's setup can be moved
 * into one of these.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

class AEditableHeaderTableColumn extends TableColumn {

    private TableCellEditor m_headerEditor;
    private boolean m_isHeaderEditable;

    public AEditableHeaderTableColumn() {
        super();
        setHeaderEditor(createDefaultHeaderEditor());
        m_isHeaderEditable = true;
    }

    public void setHeaderEditor(final TableCellEditor headerEditor) {
        this.m_headerEditor = headerEditor;
    }

    public TableCellEditor getHeaderEditor() {
        return m_headerEditor;
    }

    public void setHeaderEditable(final boolean isHeaderEditable) {
        this.m_isHeaderEditable = isHeaderEditable;
    }

    public boolean isHeaderEditable() {
        return m_isHeaderEditable;
    }

    /** Copies all values from the given {@code tableColumn}. */
    public void copyValues(final TableColumn tableColumn) {
        modelIndex = tableColumn.getModelIndex();
        identifier = tableColumn.getIdentifier();
        width = tableColumn.getWidth();
        minWidth = tableColumn.getMinWidth();
        // Other fields are assigned directly and fire no property change. Only the preferred width
        // goes through its setter, which clamps it using the new minWidth but this column's old
        // maxWidth.
        setPreferredWidth(tableColumn.getPreferredWidth());
        maxWidth = tableColumn.getMaxWidth();
        headerRenderer = tableColumn.getHeaderRenderer();
        headerValue = tableColumn.getHeaderValue();
        cellRenderer = tableColumn.getCellRenderer();
        cellEditor = tableColumn.getCellEditor();
        isResizable = tableColumn.getResizable();
    }

    /**
     * A text field wrapped in DefaultCellEditor. The constructor installs whatever this returns,
     * so a subclass can override it to supply another header editor.
     */
    protected TableCellEditor createDefaultHeaderEditor() {
        return new DefaultCellEditor(new JTextField());
    }
}
