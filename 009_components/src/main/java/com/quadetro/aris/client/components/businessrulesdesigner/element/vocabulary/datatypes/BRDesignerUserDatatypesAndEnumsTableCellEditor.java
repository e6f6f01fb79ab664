/*
 * Cell editor shared by all columns of one datatypes or enum table, choosing per cell between a
 * combo box and a text field as the asset model's editor type dictates.
 * getTableCellEditorComponent must run first for a cell: it stores the editor type that
 * getCellEditorValue and shouldSelectCell then read. Editing starts only on a double-click, and
 * picking a non-empty combo item commits the edit at once.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class BRDesignerUserDatatypesAndEnumsTableCellEditor extends AbstractCellEditor implements TableCellEditor {

    private JComboBox mComboBox;
    private JTextField mTextField;
    /**
     * Editor type of the cell last set up: 2 and 3 mean combo box, anything else text field. It is
     * overwritten for each cell edited.
     */
    private int mCellEditorType;
    private BRDesignerUserDatatypes mDatatypes;
    
    /**
     * Standard Konstruktor
     * @param datatypes
     */
    public BRDesignerUserDatatypesAndEnumsTableCellEditor(BRDesignerUserDatatypes datatypes)
    {
        mDatatypes = datatypes;
        mComboBox = new JComboBox();
        mComboBox.addItemListener(new InnerItemListener());
        mTextField = new JTextField();
    }
    
    /**
     * Gibt an ob die Zelle selektiert werden soll (nur bei Editortyp 1)
     */
	@Override
    public boolean shouldSelectCell(EventObject eo) {
        return 1 == mCellEditorType;
    }
    
    /**
     * Gibt an ob eine Zelle editierbar ist (nur per Doppelklick)
     */
	@Override
    public boolean isCellEditable(EventObject anEvent) {
        // Keyboard input and single clicks never start editing; a mouse event with a click count
        // of 1 returns false.
        return anEvent instanceof MouseEvent
             && ((MouseEvent)anEvent).getClickCount() == 2;
    }

	/**
	 * Wandelt den Zellenwert in einen Objektwert um
	 */
	@Override
    public Object getCellEditorValue() {
        
		Object value;
        switch (mCellEditorType) {
           
        	// combobox editor types
        	case 2:
        	case 3:
        		// Can be null when the combo box has no selected item.
        		value = mComboBox.getSelectedItem();
        		break;
        	default:
        		value = mTextField.getText();
        }

        return value;
    }
    
    /**
     * Gibt die Editor-Komponente retour
     */
	@Override
    public Component getTableCellEditorComponent(JTable t, Object value, boolean isSelected, int row, int col) {
        IVocabularyTreeModelAPI assetModelAPI = mDatatypes.getVocabulary().getAssetModelAPI();
        
        // The matrix id below is picked from the model's class alone: only
        // BRDesignerUserDatatypesTableModel maps to 3, and any other model maps to 4.
        String valueStr = (String) value;
        
        // Get matrix identifier: 3 = datatypes, 4 = enums
        int matrixId = (t.getModel() instanceof BRDesignerUserDatatypesTableModel)
                     ? 3
                     : 4;

        // Get currently displayed cell contents
        mCellEditorType = assetModelAPI.getCellEditorType(matrixId, col, row);
        
        // Render editor element
        switch (mCellEditorType) {
            // combobox editor types
            case 2:
            case 3:
            	List<String> contents = assetModelAPI.getListCellItems(matrixId, col, row);
            	// The items are rebuilt on every edit because the allowed values come from the
            	// asset model per matrix, column and row; the cell's current value is then
            	// preselected.
            	mComboBox.removeAllItems();
            	Iterator<String> it = contents.iterator();
            	while(it.hasNext()) {
            		mComboBox.addItem(it.next());
            	}
            	mComboBox.setSelectedItem(valueStr);
                return mComboBox;
            default:
                mTextField.setText(valueStr);
                return mTextField;
        }
    }

	class InnerItemListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent e) {
			
			// Only SELECTED events count, so deselecting the previous item does not commit; a null
			// or empty item leaves editing open.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				
				Object item = e.getItem(); 
				if (null!=item && ((String)item).length()>0) {					
					stopCellEditing(); 
				}
			}
		}
	}
	
    /**
     * Set Cell Editor in table
     * @param datatypes
     * @param table
     */
    public static void setCellEditorForAllColumns(BRDesignerUserDatatypes datatypes,JTable table) {
        
    	// One editor instance per table serves every column, which is why the editor type is kept
    	// as per-edit state.
    	BRDesignerUserDatatypesAndEnumsTableCellEditor brDesignerUserDatatypesTableCellEditor = 
    		new BRDesignerUserDatatypesAndEnumsTableCellEditor(datatypes);
        TableColumnModel columnModel = table.getColumnModel();
        for (int i=0; i<columnModel.getColumnCount(); i++) {
            columnModel.getColumn(i).setCellEditor(brDesignerUserDatatypesTableCellEditor);
        }
    }
}
