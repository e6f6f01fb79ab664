/*
 * Four-column table model for the custom data types that forwards every read and write to the
 * vocabulary tree model API with data selector 3. Column names are loaded once for all instances,
 * writability is fixed when the model is created, and only columns 1 and 3 can be edited. Column 0
 * holds the value that the selection listener passes on as the data type GUID. A write to column 0
 * that the API accepts triggers the rename-data-type action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

public class BRDesignerUserDatatypesTableModel extends AbstractTableModel
{
	/**
	 * Because these are static, the first instance's bundle supplies the names for every later
	 * instance.
	 */
	private static boolean initialized = false;
	private static final String[] mColNames = new String[4];
	
    private BRDesignerUserDatatypes mDatatypes;
    private boolean mIsEditable;

    public BRDesignerUserDatatypesTableModel(BRDesignerUserDatatypes p_oBRDesignerUserDatatypes)
    {
        super();
        
        mDatatypes = p_oBRDesignerUserDatatypes;
        mIsEditable = p_oBRDesignerUserDatatypes.getVocabulary().getStateManager().isWritable();
        
        if (!initialized)
        {
        	IResourceBundle oBundle = p_oBRDesignerUserDatatypes.getVocabulary().getBRDesignerComponent().getResourceBundle();
            mColNames[0] = oBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col0.Name.DBI");
            mColNames[1] = oBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col1.Name.DBI");
            mColNames[2] = oBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col2.Name.DBI");
            mColNames[3] = oBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col3.Name.DBI");
            
            initialized = true;
        }
    }

    @Override
    public int getRowCount()
    {
    	// The count stays 0 when the component has no vocabulary, which gives an empty table.
    	int iRes = 0;
    	
    	BRDesignerVocabulary oVocabulary = mDatatypes.getVocabulary();
    	
    	if (null != oVocabulary)
    	{
    		iRes = oVocabulary.getBusinessRulesLogic().getRowCountActual(3);
    	}
    	
        return iRes;
    }

    @Override
    public int getColumnCount()
    {
        return 4;
    }

    @Override
    public String getColumnName(int p_iColumnIndex)
    {
        return mColNames[p_iColumnIndex];
    }
    
    @Override
    public boolean isCellEditable(int p_iRow, int p_iColumn)
    {
        // Columns 0 and 2 are never editable. Columns 1 and 3 also need a writable vocabulary and
        // a cell that the API enables; with a read-only vocabulary, every cell returns false.
        return mIsEditable && (p_iColumn != 2) && (p_iColumn != 0) && mDatatypes.getVocabulary().getBusinessRulesLogic().isCellEnabled(3, p_iColumn, p_iRow);
    }

    @Override
    public Object getValueAt(int p_iRow, int p_iColumn) {
        return mDatatypes.getVocabulary().getBusinessRulesLogic().getCellValue(3, p_iColumn, p_iRow);
    }

    @Override
    public void setValueAt(Object p_oValueObject, int p_iRow, int p_iColumn) {
    
        // The API decides whether the string is accepted; when it returns false, no action is
        // raised.
        if (mDatatypes.getVocabulary().getBusinessRulesLogic().setCellValue(3, p_iColumn, p_iRow, (String) p_oValueObject))
        {
        	if (p_iColumn == 0)
        	{
	   		   // The rename action carries the new value as its VALUE parameter.
	   		   BRDesignerActionManager.invokeAction(
				EBRDesignerActionType.RENAME_DATATYPE, 
				mDatatypes.getVocabulary(), 
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, p_oValueObject)});
        	}
        }
    }
}
