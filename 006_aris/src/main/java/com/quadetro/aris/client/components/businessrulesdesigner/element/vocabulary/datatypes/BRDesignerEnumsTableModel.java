/*
 * Table model for the enum values of the custom data type that the vocabulary tree model API
 * currently holds, with two columns. Every read and write goes to that API with data selector 4,
 * so the rows shown change when updateData switches the current type by GUID and refreshes the
 * table. Only column 1 can be edited. A write there that the API accepts also triggers the
 * change-enum-value action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

public class BRDesignerEnumsTableModel extends AbstractTableModel {
	
	/**
	 * The flag and the names are static and shared, so the first instance's resource bundle
	 * supplies the column names for every later instance.
	 */
	private static boolean initialized = false;
	private static final String[] mColNames = new String[2];
	
    private BRDesignerUserDatatypes mDatatypes;
    private boolean mIsEditable;

    public BRDesignerEnumsTableModel(BRDesignerUserDatatypes p_oBRDesignerUserDatatypes) {
    	
        super();
        
        mDatatypes = p_oBRDesignerUserDatatypes;
        // Writability is read once here, and the model does not see later changes to it.
        mIsEditable = p_oBRDesignerUserDatatypes.getVocabulary().getStateManager().isWritable();
        
        if (!initialized)
        {
        	IResourceBundle oBundle = p_oBRDesignerUserDatatypes.getVocabulary().getBRDesignerComponent().getResourceBundle();
            mColNames[0] = oBundle.getString("BRDESIGNER.Vocabulary.EnumTable.Col0.Name.DBI");
            mColNames[1] = oBundle.getString("BRDESIGNER.Vocabulary.EnumTable.Col1.Name.DBI");
            
            initialized = true;
        }
    }

    @Override
    public int getRowCount() {
        // The row count comes straight from the API's current data type, so it changes only after
        // updateData swaps that type.
        return mDatatypes.getVocabulary().getBusinessRulesLogic().getRowCountActual(4);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return mColNames[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return mDatatypes.getVocabulary().getBusinessRulesLogic().getCellValue(4, columnIndex, rowIndex);
    }

    @Override
    public void setValueAt(Object p_oValueObject, int p_iRow, int p_iColumn) {
    	
        // setCellValue reports whether the API accepted the string; when it returns false, no
        // action is raised.
        if (mDatatypes.getVocabulary().getBusinessRulesLogic().setCellValue(4, p_iColumn, p_iRow, (String) p_oValueObject))
        {
        	if (p_iColumn == 1)
        	{
	   		   // The action carries the new value as its VALUE parameter.
	   		   BRDesignerActionManager.invokeAction(
				EBRDesignerActionType.CHANGE_ENUM_VALUE, 
				mDatatypes.getVocabulary(), 
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, p_oValueObject)});
        	}
        }
    }

    @Override
    public boolean isCellEditable(int p_iRow, int p_iColumn) {
        // All three conditions must hold: the vocabulary is writable, the column is 1, and the API
        // enables that cell, so column 0 is never editable.
        return mIsEditable && (p_iColumn == 1) && mDatatypes.getVocabulary().getBusinessRulesLogic().isCellEnabled(4, p_iColumn, p_iRow);
    }
    
    public void updateData(String p_sGuid)
    {
    	IVocabularyTreeModelAPI oAPI = mDatatypes.getVocabulary().getBusinessRulesLogic();
    	
		CustomDataType oCustomDataType = oAPI.findCustomDataType(p_sGuid);
		
		// When no data type matches the GUID, the current type and the table are left as they
		// were.
		if (null != oCustomDataType)
		{
			oAPI.setCurrentCustomDataType(oCustomDataType);
			
	        // A full data change is fired because the row count can differ from one data type to
	        // the next.
	        this.fireTableDataChanged();
		}
    }
}
