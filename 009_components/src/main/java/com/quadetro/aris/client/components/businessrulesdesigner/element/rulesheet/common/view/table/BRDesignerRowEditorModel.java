package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

/**
 * Provides TableCellEditor suited for editing specific rows in a table
 */
public class BRDesignerRowEditorModel
{

    /**
     * Hashtable of TableCellEditor objects: key is the row number (Integer)
     */
    private Hashtable mEditorSet;

    /**
     * Constructs a BRDesignerRowEditorModel
     */
    public BRDesignerRowEditorModel() {
        // Hashtable rejects null values, so addEditor with a null editor throws
        // NullPointerException. Use removeEditor to clear a row instead.
        mEditorSet = new Hashtable();
    }

    /**
     * Adds an editor for the specified row number.
     * 
     * @param inRow
     *            The row number
     * @param inEditor
     *            The TableCellEditor instance assigned for this row
     */
    public void addEditor(int inRow, TableCellEditor inEditor) {
        // Adding again for the same row replaces the earlier editor.
        mEditorSet.put(new Integer(inRow), inEditor);
    }

    /**
     * Remove the current row entry from the row editor model
     * 
     * @param inRow
     *            the current row number
     */
    public void removeEditor(int inRow) {
        mEditorSet.remove(new Integer(inRow));
    }

    /**
     * Retrieves a TableCellEditor instance for the specified row number
     * 
     * @param inRow
     *            the row number for which we want the editor
     * 
     * @return a TableCellEditor instance for the row number <b>inRow</b>; may return <code>null</code>.
     */
    public TableCellEditor getEditor(int inRow) {
        // This returns null for any row that has no entry, and the caller then falls back to the
        // default editor.
        return (TableCellEditor) mEditorSet.get(new Integer(inRow));
    }

}
