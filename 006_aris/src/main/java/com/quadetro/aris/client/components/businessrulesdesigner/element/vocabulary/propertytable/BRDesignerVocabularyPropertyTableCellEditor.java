/*
 * Supplies the editor for the value column of the vocabulary property table. For each edit,
 * getTableCellEditorComponent asks the vocabulary's business-rules logic for an editor type for
 * the current element and row. Types 2 and 3 fill a shared combo box with the list items for that
 * row, and any other type uses a shared text field. getCellEditorValue reads from whichever
 * component the last type selected, so it only gives a meaningful result after
 * getTableCellEditorComponent has run for the same cell. When either component loses focus,
 * editing stops and the edit is committed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * A <code>BRDesignerVocabularyPropertyTableCellEditor</code> provides a cell editor for the
 * Vocabulary Property Table.
 */
public class BRDesignerVocabularyPropertyTableCellEditor extends AbstractCellEditor implements TableCellEditor 
{
	/** The vocabulary property table */
	private BRDesignerVocabularyPropertyTable mPropTable;
	/** The Table model */
	private BRDesignerVocabularyPropertyTableModel mTableModel;

	/** The Combobox Editor */
	private JComboBox mComboBox = new JComboBox();
	/** The TextBox Editor */
	private JTextField mTextField;
	
	/** The current Cell Editor Type */
	private int mCellEditorType;

    /**
     * Inner class - listener.
     */
    private class InnerTreeFocusListener extends FocusAdapter 
    {
        /** @see FocusAdapter#focusLost(FocusEvent) */
        public void focusLost(FocusEvent e) 
        {
            // stopCellEditing from AbstractCellEditor tells the table that editing has ended, and
            // JTable then passes getCellEditorValue to the model's setValueAt, so clicking away
            // commits rather than discards the edit.
            stopCellEditing();
        }
        
        /** @see FocusAdapter#focusGained(FocusEvent) */
        public void focusGained(FocusEvent e) 
        {
        }            
    }
      
    /**
     * The Constructor
     * 
     * @param propTable the current property table
     */
    public BRDesignerVocabularyPropertyTableCellEditor(BRDesignerVocabularyPropertyTable propTable) 
	{
		mComboBox.addFocusListener(new InnerTreeFocusListener());
		
		mTextField = new JTextField();
		// Both editor components get their own copy of the focus listener, so either one commits
		// the edit when it loses focus.
		mTextField.addFocusListener(new InnerTreeFocusListener());
		
        mPropTable = propTable;
        // The model is read from the table once, so the table's model must already be a
        // BRDesignerVocabularyPropertyTableModel when this editor is created; otherwise the cast
        // fails.
        mTableModel = (BRDesignerVocabularyPropertyTableModel) mPropTable.getView().getTable().getModel();
    }

    /** @see TableCellEditor#isCellEditable(EventObject) */
    public boolean isCellEditable(EventObject evt) 
    {
        // Editing starts only on a double mouse click; single clicks, key events and a null event
        // all return false.
        return ((evt instanceof MouseEvent) && (((MouseEvent)evt).getClickCount() == 2));
    }

    /** @see TableCellEditor#getCellEditorValue() */
    public Object getCellEditorValue() 
    {
    	// mCellEditorType is the type stored by the most recent getTableCellEditorComponent call,
    	// which picks the component whose content is returned.
    	switch (mCellEditorType) {
			// combo box editor types
			case 2:
			case 3:
				return mComboBox.getSelectedItem();
			default:
				return mTextField.getText();

		}
    }

    /** @see TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int) */
    public java.awt.Component getTableCellEditorComponent(JTable table,
                                                          Object value,
                                                          boolean isSelected,
                                                          int row,
                                                          int column) 
    {
        IVocabularyTreeModelAPI btlm = mPropTable.getVocabulary().getBusinessRulesLogic();
        IElement elem = mTableModel.getCurrentElement();
        // The cast relies on the table's values being strings, which the property table model's
        // value array provides.
        String valueStr = (String) value;
        
        // The editor type depends only on the element and the row; the column argument is not
        // consulted.
        mCellEditorType = btlm.getPropertyTableCellEditorType(elem, row);
        switch (mCellEditorType) {
			// combo box editor types
			case 2:
			case 3:
				// Because the combo box is reused from row to row, the items from the previous
				// edit are removed before this row's items are added.
				mComboBox.removeAllItems();
				
				for (Object item : btlm.getListPropertyItems(elem, row)) {
					mComboBox.addItem(item);
				}
				// The combo box is not made editable, so a value that is not among the items
				// leaves the current selection unchanged, and that selection is the first item
				// added.
				mComboBox.setSelectedItem(valueStr);
				return mComboBox;
			default:
				mTextField.setText(valueStr);
				return mTextField;
		}
    }
    
    /** Releases the inner objects. */
    public void release()
    {
        // Release drops only the table and model references; the focus listeners stay attached to
        // the two components.
        mPropTable = null;
        mTableModel = null;
    }
}
