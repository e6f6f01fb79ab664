/*
 * Cell editor shared by the data types and enum values tables that chooses, cell by cell, between
 * a combo box and a text field. When editing starts, it asks the API for the cell's editor type in
 * the matching table. Types 2 and 3 fill the combo box with the API's list items, and any other
 * type uses the text field. The type is stored in a field and later decides which component
 * getCellEditorValue reads, so both calls refer to the most recently started cell. Selecting a
 * non-empty combo item ends editing at once.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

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
     * This is set by each getTableCellEditorComponent call. Before the first call it is 0, which
     * getCellEditorValue handles like the text field case.
     */
    private int mCellEditorType;
    private BRDesignerUserDatatypes mDatatypes;

    public BRDesignerUserDatatypesAndEnumsTableCellEditor(BRDesignerUserDatatypes p_oBRDesignerUserDatatypes) {
        super();

        mDatatypes = p_oBRDesignerUserDatatypes;
        
        mComboBox = new JComboBox();
        // The listener is added once, and the combo box is refilled for each edit, so one listener
        // serves all cells.
        mComboBox.addItemListener(new InnerItemListener());
        mTextField = new JTextField();
    }

    @Override
    public boolean shouldSelectCell(EventObject p_oEventObject) 
    {
        return 1 == mCellEditorType; // only the text field editor selects the cell
    }

    @Override
    public boolean isCellEditable(EventObject p_oEventObject) 
    {
        // Editing starts only on a double click; single clicks and key presses never start it.
        return (p_oEventObject instanceof MouseEvent) && ((MouseEvent) p_oEventObject).getClickCount() == 2; // edit value by double click
    }

    @Override
    public Object getCellEditorValue() {
        
    	Object oValue = null;
    	
        switch (mCellEditorType) 
        {
        	case 2:
        	case 3:
        		oValue = mComboBox.getSelectedItem();
        		break;
        	case 1:
        	default:
        		// Type 1 and any unknown type read the text field, matching the default branch
        		// used when the editor component was returned.
        		oValue = mTextField.getText();
        		break;
        }
        
        return oValue;
    }

    @Override
    public Component getTableCellEditorComponent(JTable p_oTable,
                                                 Object p_oValue,
                                                 boolean p_bSelected,
                                                 int p_iRow,
                                                 int p_iColumn) 
    {                                                    
        IVocabularyTreeModelAPI oAPI = mDatatypes.getVocabulary().getBusinessRulesLogic();
        
        String sText = (String)p_oValue;
        
        // 3: data types table, 4: enum values table
        int iWhichData = (p_oTable.getModel() instanceof BRDesignerUserDatatypesTableModel) ? 3 : 4;
        
        // The table is identified by its model class, so a table with any other model is treated
        // as the enum table.
        mCellEditorType = oAPI.getCellEditorType(iWhichData, p_iColumn, p_iRow);
        
        switch (mCellEditorType) {
        
        	case 3:
	        case 2:
	        {    
	            mComboBox.removeAllItems();

	            // Items are rebuilt for every edit because the API supplies the list per data set,
	            // column and row.
	            for (Object oItem : oAPI.getListCellItems(iWhichData, p_iColumn, p_iRow))
	            {    
	        		mComboBox.addItem(oItem);
	            }
	            
	            // With a non-editable JComboBox, a value that is not among the items leaves the
	            // selection unchanged.
	            mComboBox.setSelectedItem(sText);

	            return mComboBox;
	        }    
	        case 1:
	        default:
	            // Swing's setText treats null as empty text, so a null cell value opens an empty
	            // field.
	            mTextField.setText(sText);

	            return mTextField;
        }
    }
    
    /**
     * Builds one editor and sets it on every column in the column model at the time of the call;
     * columns added later get no editor from this.
     */
    public static void setCellEditorForAllColumns(BRDesignerUserDatatypes p_oBRDesignerUserDatatypes, JTable p_oTable) 
    {
        BRDesignerUserDatatypesAndEnumsTableCellEditor oTableCellEditor = new BRDesignerUserDatatypesAndEnumsTableCellEditor(p_oBRDesignerUserDatatypes);
        TableColumnModel oTableColumnModel = p_oTable.getColumnModel();
        
        for (int i = 0; i < oTableColumnModel.getColumnCount(); i++) 
        {
            oTableColumnModel.getColumn(i).setCellEditor(oTableCellEditor);
        }
    }
    
	class InnerItemListener implements ItemListener {
		 
        @Override
        public void itemStateChanged(ItemEvent p_oItemEvent) {
            
        	if(p_oItemEvent.getStateChange() == ItemEvent.SELECTED) {
            
        		Object oItem = p_oItemEvent.getItem();
            
        		// A null or empty selection leaves editing open. The cast assumes that list items
        		// are Strings.
        		if(null != oItem && ((String)oItem).length() > 0) {
        			stopCellEditing();
                }
            }
        }
    }
}
