package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * This class customize BRDesignerTable in such way to use BRDesignerRowEditorModel during selecting a cell editor.
 */
public class BRDesignerMultiEditorTable extends BRDesignerTable
{

    /**
     * The editor row model being used during selecting a cell editor
     */
    private BRDesignerRowEditorModel mRowEditors;

    /**
     * Constructs a BRDesignerMultiEditorTable using a default data model.
     */
    public BRDesignerMultiEditorTable() {
        super();
        init();
    }

    /**
     * Constructs a BRDesignerMultiEditorTable that is initialized with <code>inModel</code> as the data model.
     * 
     * @param inModel
     *            a TableModel instance.
     */
    public BRDesignerMultiEditorTable(TableModel inModel) {
        // init runs after the superclass constructor has finished, so the table already holds its
        // model.
        super(inModel);
        init();
    }

    /**
     * Initialize the table's properties.
     */
    private void init() {}

    /**
     * Set the input editor row model as the current row editor model
     * 
     * @param inRowEditors
     *            the input editor row model
     */
    public void setRowEditorModel(BRDesignerRowEditorModel inRowEditors) {
        mRowEditors = inRowEditors;
    }

    /**
     * Get the currently used row editor model
     * 
     * @return a RowEditorModel instance
     */
    public BRDesignerRowEditorModel getRowEditorModel() {
        return mRowEditors;
    }

    /**
     * Return the table cell editor assigned to the row number provided. If there is no editor assigned to the row
     * number, it returns the default table model's table cell editor
     * 
     * @param inRow
     *            current row number
     * @param inColumn
     *            current column number
     * @return a TableCellEditor instance
     */
    public TableCellEditor getCellEditor(int inRow, int inColumn) {
        // A row editor applies to every column of that row and takes priority over any editor
        // registered for a column or class.
        TableCellEditor lEditor = null;
        if (mRowEditors != null) {
            // The lookup uses the row index exactly as JTable passes it. Entries are keyed by row
            // number and are not moved when rows are inserted or removed.
            lEditor = mRowEditors.getEditor(inRow);
        }
        if (lEditor != null) {
            return lEditor;
        }
        return super.getCellEditor(inRow, inColumn);
    }

}
